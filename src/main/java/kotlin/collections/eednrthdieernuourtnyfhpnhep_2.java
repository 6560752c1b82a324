package kotlin.collections;

/** Empty part class that a renamed multi-file facade extends; it holds nothing. */
class eednrthdieernuourtnyfhpnhep_2 {
}
