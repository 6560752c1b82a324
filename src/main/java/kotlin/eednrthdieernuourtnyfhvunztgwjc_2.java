package kotlin;

/** Empty part class that a renamed multi-file facade extends; it holds nothing. */
class eednrthdieernuourtnyfhvunztgwjc_2 {
}
