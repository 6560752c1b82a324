package com.peltelin.driver.order_serving.voiceassistant.interfaces

/**
 * Voice audio, 16 kHz mono 16-bit PCM.
 */
interface IVoiceDataSource {
    /** Fills buffer from the start; returns the bytes read, or a negative error. */
    fun read(buffer: ByteArray): Int
}
