package kotlin;

/**
 * Multi-file facade (k = 4); superclass is the last d1 entry.
 */
@Metadata(
        d1 = {"kotlin/eednrthdieernuourtnyfhfddtsupun", "kotlin/eednrthdieernuourtnyfhvunztgwjc"},
        d2 = {}, xi = 49, k = 4, mv = {1, 9, 0}
)
public final class eednrthdieernuourtnyfhmdyipri_2 extends eednrthdieernuourtnyfhvunztgwjc_2 {
}
