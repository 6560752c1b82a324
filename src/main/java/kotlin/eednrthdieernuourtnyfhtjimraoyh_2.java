package kotlin;

/**
 * Kind 4 facade; extends a_2, matching the final d1 entry.
 */
@Metadata(
        d1 = {"kotlin/eednrthdieernuourtnyfhkvbgt", "kotlin/a"},
        d2 = {}, xi = 49, k = 4, mv = {1, 9, 0}
)
public final class eednrthdieernuourtnyfhtjimraoyh_2 extends a_2 {
}
