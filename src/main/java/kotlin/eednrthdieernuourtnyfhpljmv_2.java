package kotlin;

/**
 * Facade over five parts; it extends the last one to inherit members.
 */
@Metadata(
        d1 = {"kotlin/eednrthdieernuourtnyfhsxbhyzp", "kotlin/eednrthdieernuourtnyfhpnhep", "kotlin/eednrthdieernuourtnyfhozwwsk", "kotlin/eednrthdieernuourtnyfhlamqusgf", "kotlin/eednrthdieernuourtnyfhvxitzlh"},
        d2 = {}, xi = 49, k = 4, mv = {1, 9, 0}
)
public final class eednrthdieernuourtnyfhpljmv_2 extends eednrthdieernuourtnyfhvxitzlh_2 {
}
