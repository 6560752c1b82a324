package kotlin;

/** Empty part class that a renamed multi-file facade extends; it holds nothing. */
class eednrthdieernuourtnyfhddafzrfs_2 {
}
