package ai0

/**
 * Shares its name stem with a method elsewhere but declares nothing.
 */
@eednrthdieernuourtnyfhkdeqm_2
@ei0.eednrthdieernuourtnyfhgjxur_2
@SinceKotlin("1.3")
interface eednrthdieernuourtnyfhwcigpkh_2 : eednrthdieernuourtnyfhueaej_2
