/*
 * Holds the listener that a listen-card change reports to: onSuccess, or onError with the server's
 * errno and an optional message.
 */
package listen

/**
 * Callbacks of a listen-card request.
 */
interface ListenRequestCallbacks {

  /** The outcome of a listen-card change, reported once the server has applied it. */
  interface ListenResultListener {
    fun onSuccess()

    fun onError(errno: Int, errmsg: String?)
  }
}
