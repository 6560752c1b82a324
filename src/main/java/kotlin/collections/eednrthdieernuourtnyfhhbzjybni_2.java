package kotlin.collections;

/**
 * Kind 4 facade over four parts; extends ArraysKt___ArraysKt, the last listed.
 */
@kotlin.Metadata(
        d1 = {"kotlin/collections/eednrthdieernuourtnyfhhnfgk", "kotlin/collections/eednrthdieernuourtnyfhgttyiljuf", "kotlin/collections/eednrthdieernuourtnyfhdtenwkkcb", "kotlin/collections/ArraysKt___ArraysKt"},
        d2 = {}, xi = 49, k = 4, mv = {1, 9, 0}
)
public final class eednrthdieernuourtnyfhhbzjybni_2 extends ArraysKt___ArraysKt {
}
