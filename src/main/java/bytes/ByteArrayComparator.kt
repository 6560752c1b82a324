package bytes

/**
 * Compares two entries of [entrySize] bytes, one starting at [o1Index] in [o1Array]
 * and the other at [o2Index] in [o2Array].
 */
internal interface ByteArrayComparator {
    fun compare(entrySize: Int, o1Array: ByteArray, o1Index: Int, o2Array: ByteArray, o2Index: Int): Int
}
