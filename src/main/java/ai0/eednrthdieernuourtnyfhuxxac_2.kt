package ai0

/**
 * Same shape as eednrthdieernuourtnyfhjzyguyb: inherits one method, adds nothing.
 */
@eednrthdieernuourtnyfhkdeqm_2
@ei0.eednrthdieernuourtnyfhgjxur_2
@SinceKotlin("1.3")
interface eednrthdieernuourtnyfhuxxac_2 : eednrthdieernuourtnyfhmlvtoys_2
