package kotlin.collections;

/**
 * Multi-file facade over two parts; extends the second, pnhep_2.
 */
@kotlin.Metadata(
        d1 = {"kotlin/collections/eednrthdieernuourtnyfhsxbhyzp", "kotlin/collections/eednrthdieernuourtnyfhpnhep"},
        d2 = {}, xi = 49, k = 4, mv = {1, 9, 0}
)
public final class eednrthdieernuourtnyfhpljmv_2 extends eednrthdieernuourtnyfhpnhep_2 {
}
