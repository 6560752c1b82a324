/*
 * Callback contract that receives an event key with a map of details.
 */
package download.callback

interface EventListener {
    fun onEvent(key:String,info:Map<String,Any>)
}
