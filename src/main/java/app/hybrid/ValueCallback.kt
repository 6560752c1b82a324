/*
 * Declares a typed callback that receives one value and also offers getValue.
 */
package app.hybrid

interface ValueCallback<T> : ValueHolder {
    fun onReceiveValue(value: T)
}
