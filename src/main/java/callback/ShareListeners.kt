/*
 * Groups the share callbacks; being a fun interface, the listener can be given as a Kotlin lambda.
 */
package callback

import com.didi.onekeyshare.entity.SharePlatform

/** Callbacks of the app's shares. */
class ShareListeners {

    /** Told once the content was handed to the platform. */
    fun interface ShareListener {
        fun onShared(platform: SharePlatform)
    }
}
