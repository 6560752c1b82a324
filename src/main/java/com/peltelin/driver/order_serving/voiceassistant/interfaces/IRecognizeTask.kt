/*
 * Lifecycle contract for tasks: init returns a task, release ends it, and callbacks can be
 * toggled.
 */
package com.peltelin.driver.order_serving.voiceassistant.interfaces

interface IRecognizeTask {
    fun setNeedCallback(needCallback: Boolean)
    fun init(): IRecognizeTask
    fun release()
}
