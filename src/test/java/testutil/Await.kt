/*
 * Holds a polling helper for tests that wait on work done on other threads.
 */
package testutil

import org.robolectric.shadows.ShadowLooper

/** Runs the main looper until done() holds (a reply from another thread has been delivered), for up to 5 s. */
fun awaitUntil(done: () -> Boolean) {
  // 500 rounds of 10 ms make the limit. On timeout it returns without failing, so the caller's
  // assertion reports it.
  for (i in 0 until 500) {
    if (done()) return
    Thread.sleep(10)
    ShadowLooper.idleMainLooper()
  }
}
