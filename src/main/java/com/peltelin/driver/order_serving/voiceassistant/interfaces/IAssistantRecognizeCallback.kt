/*
 * Receives each recognize request's outcome, keyed by its processId: either the captured audio or
 * an error code.
 */
package com.peltelin.driver.order_serving.voiceassistant.interfaces

interface IAssistantRecognizeCallback {
    /** The voice taken for one recognize request. */
    fun onRecognizeResult(processId: String?, audio: ByteArray)

    fun onRecognizeError(processId: String?, errorCode: Int)
}
