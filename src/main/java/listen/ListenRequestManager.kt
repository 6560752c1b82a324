/*
 * Keeps each listener paired with its once flag in a copy-on-write list, so results can arrive
 * while listeners are added or removed. The shared instance also hands out a page-name provider
 * that returns null.
 */
package listen

import com.didi.sdk.business.api.PageNameProvider
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands the result of a listen-card change to the listeners waiting for it; a listener added with
 * once = true is dropped after its first result.
 */
class ListenRequestManager private constructor() {

  private val callbacks = CopyOnWriteArrayList<Pair<ListenRequestCallbacks.ListenResultListener, Boolean>>()

  /** The listen card lives on the home page and has no page of its own to name. */
  private val pageNameProvider = PageNameProvider { null }

  fun getPageNameProvider(): PageNameProvider = pageNameProvider

  fun addCallback(callback: ListenRequestCallbacks.ListenResultListener, once: Boolean) {
    callbacks.add(callback to once)
  }

  /** The listen result arrived: errno 0 is success. */
  fun onListenResult(errno: Int, errmsg: String?) {
    for (entry in callbacks) {
      // The loop walks a snapshot, so a one-shot entry removed here still gets this result. A
      // listener added twice is called twice.
      if (entry.second) callbacks.remove(entry)
      if (errno == 0) entry.first.onSuccess() else entry.first.onError(errno, errmsg)
    }
  }

  companion object {
    private val INSTANCE = ListenRequestManager()

    @JvmStatic
    fun getInstance(): ListenRequestManager = INSTANCE
  }
}
