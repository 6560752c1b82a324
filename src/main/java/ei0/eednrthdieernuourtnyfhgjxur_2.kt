package ei0

/**
 * Marker annotation the ai0 interfaces carry; nothing reads it.
 */
annotation class eednrthdieernuourtnyfhgjxur_2
