package ai0

/**
 * Declares no members; only its type and inherited supertype matter.
 */
@eednrthdieernuourtnyfhkdeqm_2
@ei0.eednrthdieernuourtnyfhgjxur_2
@SinceKotlin("1.3")
interface eednrthdieernuourtnyfhgjxur_2 : eednrthdieernuourtnyfhueaej_2
