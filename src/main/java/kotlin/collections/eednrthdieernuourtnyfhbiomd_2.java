package kotlin.collections;

/**
 * Kind 4 facade over ten part classes; it extends the last, CollectionsKt___CollectionsKt, so
 * their static members are reachable through this class.
 */
@kotlin.Metadata(
        d1 = {"kotlin/collections/eednrthdieernuourtnyfhrbfnnu", "kotlin/collections/CollectionsKt__CollectionsKt", "kotlin/collections/eednrthdieernuourtnyfhomezucuv", "kotlin/collections/eednrthdieernuourtnyfhjtpsgqcus", "kotlin/collections/eednrthdieernuourtnyfhjekhgps", "kotlin/collections/eednrthdieernuourtnyfhhhpxabgqc", "kotlin/collections/eednrthdieernuourtnyfhqqiarvuu", "kotlin/collections/eednrthdieernuourtnyfhxucgvcwo", "kotlin/collections/eednrthdieernuourtnyfhtkzdhqmf", "kotlin/collections/CollectionsKt___CollectionsKt"},
        d2 = {}, xi = 49, k = 4, mv = {1, 9, 0}
)
public final class eednrthdieernuourtnyfhbiomd_2 extends CollectionsKt___CollectionsKt {
}
