package kotlin;

/**
 * Kind 4 marks a multi-file facade extending its last listed part.
 */
@Metadata(
        d1 = {"kotlin/eednrthdieernuourtnyfhweoim", "kotlin/eednrthdieernuourtnyfhddafzrfs"},
        d2 = {}, xi = 49, k = 4, mv = {1, 9, 0}
)
public final class eednrthdieernuourtnyfhgiutx_2 extends eednrthdieernuourtnyfhddafzrfs_2 {
}
