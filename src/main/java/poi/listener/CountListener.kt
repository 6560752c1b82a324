/*
 * Defines a callback through which a listener is handed a new count.
 */
package poi.listener

interface CountListener{


    fun onCountChanged(count: Int)
}
