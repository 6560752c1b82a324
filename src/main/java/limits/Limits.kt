/*
 * Clamps from below only: limit(10, 3) gives 10 and limit(10, 30) gives 30, with no upper bound.
 */
package limits

/** Lower bounds for configured values. */
object Limits {
    /** The value, but at least [min]. */
    @JvmStatic
    fun limit(min: Int, value: Int): Int = maxOf(min, value)

    @JvmStatic
    fun limitDouble(min: Double, value: Double): Double = maxOf(min, value)
}
