package ai0

@eednrthdieernuourtnyfhkdeqm_2
@ei0.eednrthdieernuourtnyfhgjxur_2
@SinceKotlin("1.3")
interface eednrthdieernuourtnyfhmlvtoys_2 : eednrthdieernuourtnyfhueaej_2 {
    /**
     * Both eednrthdieernuourtnyfhjzyguyb and eednrthdieernuourtnyfhuxxac_2 inherit this method
     * unchanged.
     */
    @eednrthdieernuourtnyfhkdeqm_2
    @ei0.eednrthdieernuourtnyfhgjxur_2
    fun eednrthdieernuourtnyfhwcigpkh(booleanExpression: Boolean): eednrthdieernuourtnyfhgjxur_2
}
