/*
 * Callback interface that receives a new title bar height as an Int.
 */
package home.titlebar

interface TitleBarHeightListener {
    fun onTitleBarHeightChanged(height: Int)
}
