/*
 * Drives image loads through GlideWrapper into a recording target and checks the callback order
 * for a good file, a missing file and a paused request manager. Each test writes a small PNG to a
 * temp file and hands a request to the recorder through GlideWrapper.intoTarget. It then waits on
 * the recorder until the load settles as ready or failed.
 */
package glide

import android.graphics.drawable.Drawable
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import wrapper.TargetWrapper
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class GlideWrapperTest {

    /**
     * Records every lifecycle callback by name in arrival order and keeps the delivered resource,
     * so tests can assert the exact sequence and not just the outcome.
     */
    private class Recorder<T> : TargetWrapper<T> {
        val events = mutableListOf<String>()
        var resource: T? = null
        override fun onStart() { events += "start" }
        override fun onStop() { events += "stop" }
        override fun onDestroy() { events += "destroy" }
        override fun onLoadStarted(placeholder: Drawable?) { events += "started" }
        override fun onLoadFailed(errorDrawable: Drawable?) { events += "failed" }
        override fun onLoadCleared(placeholder: Drawable?) { events += "cleared" }
        override fun onResourceReady(resource: T) { events += "ready"; this.resource = resource }
    }

    /**
     * Pumps the main looper every 20 ms until the recorder sees ready or failed, or 10 seconds
     * pass. It never fails on its own, so a timeout shows up as a wrong event list in the next
     * assertion.
     */
    private fun <T> await(recorder: Recorder<T>) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && "ready" !in recorder.events && "failed" !in recorder.events) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun loadsFileThroughGlideIntoTarget() {
        val png = File.createTempFile("img", ".png")
        ImageIO.write(BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", png)
        val recorder = Recorder<Drawable>()
        GlideWrapper.intoTarget(GlideWrapper.with(RuntimeEnvironment.getApplication()).load(png.path), recorder)
        await(recorder)
        assertEquals(listOf("started", "ready"), recorder.events)
        // The drawable keeps the 8-pixel width of the 8 by 6 image written above.
        assertEquals(8, recorder.resource!!.intrinsicWidth)
    }

    @Test
    fun missingFileFails() {
        val recorder = Recorder<Drawable>()
        GlideWrapper.intoTarget(GlideWrapper.with(RuntimeEnvironment.getApplication()).load("/no/such.png"), recorder)
        await(recorder)
        assertEquals(listOf("started", "failed"), recorder.events)
    }

    @Test
    fun pausedRequestsWaitForResume() {
        val png = File.createTempFile("img", ".png")
        ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png)
        val requests = GlideWrapper.with(RuntimeEnvironment.getApplication())
        requests.pauseRequests()
        val recorder = Recorder<Drawable>()
        GlideWrapper.intoTarget(requests.load(png.path), recorder)
        shadowOf(Looper.getMainLooper()).idle()
        // While requests are paused, the request only clears the target. Start and ready follow
        // once resumeRequests lets it run.
        assertEquals(listOf("cleared"), recorder.events)
        requests.resumeRequests()
        await(recorder)
        assertEquals(listOf("cleared", "started", "ready"), recorder.events)
    }
}
