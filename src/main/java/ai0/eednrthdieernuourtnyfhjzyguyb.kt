package ai0

/**
 * Inherits the one method of eednrthdieernuourtnyfhmlvtoys_2 and adds none.
 */
@eednrthdieernuourtnyfhkdeqm_2
@ei0.eednrthdieernuourtnyfhgjxur_2
@SinceKotlin("1.3")
interface eednrthdieernuourtnyfhjzyguyb : eednrthdieernuourtnyfhmlvtoys_2
