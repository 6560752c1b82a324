/*
 * Holds one process-wide dispatch id that any thread may set and read; the private constructor
 * keeps INSTANCE the only copy.
 */
package com.didi.sdk.foundation.passport

/**
 * The driver's passport state: the id of the dispatch that is running ("" when none).
 */
class PassportManager private constructor() {

  @Volatile
  private var dispatchId: String = ""

  fun setDispatchId(id: String) {
    dispatchId = id
  }

  fun getDispatchId(): String = dispatchId

  companion object {
    private val INSTANCE = PassportManager()

    @JvmStatic
    fun getInstance(): PassportManager = INSTANCE
  }
}
