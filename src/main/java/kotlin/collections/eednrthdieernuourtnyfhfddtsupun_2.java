package kotlin.collections;

/**
 * Multi-file facade (k = 4) over five parts; extends the last listed entry.
 */
@kotlin.Metadata(
        d1 = {"kotlin/collections/eednrthdieernuourtnyfhvunztgwjc", "kotlin/collections/eednrthdieernuourtnyfhtcicja", "kotlin/collections/eednrthdieernuourtnyfhmjjwgwwl", "kotlin/collections/eednrthdieernuourtnyfhklayn", "kotlin/collections/eednrthdieernuourtnyfhntjflwqm"},
        d2 = {}, xi = 49, k = 4, mv = {1, 9, 0}
)
public final class eednrthdieernuourtnyfhfddtsupun_2 extends eednrthdieernuourtnyfhntjflwqm_2 {
}
