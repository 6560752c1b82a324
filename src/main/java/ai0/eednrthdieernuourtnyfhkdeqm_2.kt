package ai0

/**
 * Marker annotation the interfaces of this package carry; nothing reads it.
 */
annotation class eednrthdieernuourtnyfhkdeqm_2
