/*
 * BasePickerDialog calls it once, with null, to fill its single wheel.
 */
package pu

/** Gives a picker dialog the items of a wheel, from the items chosen on the wheels before it (none for the first). */
interface PickerDataProvider<T> {
    fun provideData(level: List<T>?): List<T>
}
