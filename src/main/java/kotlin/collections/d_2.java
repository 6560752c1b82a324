package kotlin.collections;

/**
 * Multi-file facade over e, f and g; extends g_2, the last.
 */
@kotlin.Metadata(
        d1 = {"kotlin/collections/e", "kotlin/collections/f", "kotlin/collections/g"},
        d2 = {}, xi = 49, k = 4, mv = {1, 9, 0}
)
public final class d_2 extends g_2 {
}
