/*
 * A process-wide flag, volatile so that any thread reads the latest value.
 */
package com.didi.sdk.business.core.carstatus

/**
 * Whether the end-off intervene dialog is showing, so that a second one is not stacked on it.
 */
object EndOffInterveneDialog {

  @Volatile
  private var showing = false

  @JvmStatic
  fun setShowing(showing: Boolean) {
    this.showing = showing
  }

  @JvmStatic
  fun isShowing(): Boolean = showing
}
