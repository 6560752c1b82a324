package ai0

/**
 * Root of these interfaces; declares nothing, so it only groups types.
 */
@eednrthdieernuourtnyfhkdeqm_2
@ei0.eednrthdieernuourtnyfhgjxur_2
@SinceKotlin("1.3")
interface eednrthdieernuourtnyfhueaej_2
