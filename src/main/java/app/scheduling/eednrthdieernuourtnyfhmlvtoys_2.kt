package app.scheduling

/**
 * A queued task; [b] tells the kind of work it does (1: blocking).
 */
open class eednrthdieernuourtnyfhmlvtoys_2(@JvmField val b: B) {
    fun interface B {
        fun eednrthdieernuourtnyfhoamgbd(): Int
    }
}
