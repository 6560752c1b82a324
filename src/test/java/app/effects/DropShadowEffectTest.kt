/*
 * Loads a one-layer Lottie composition whose solid layer carries a drop shadow, builds
 * DropShadowEffect over the drawable's composition layer, and checks the shadow it puts on a
 * Paint. It then overrides opacity and direction with value callbacks and checks again.
 */
package app.effects

import android.graphics.Color
import android.graphics.Paint
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation
import com.airbnb.lottie.model.layer.BaseLayer
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.LottieValueCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class DropShadowEffectTest {

    /**
     * The shadow values are static: color 0,0,1,1 as fractions, opacity 128, direction 90,
     * distance 10 and softness 4.
     */
    private val json = """{"v":"5.7.0","fr":30,"ip":0,"op":30,"w":100,"h":100,"layers":[{"ty":1,"ind":1,"ip":0,"op":30,
        "sw":100,"sh":100,"sc":"#ff0000","ks":{},"ef":[{"ty":25,"ef":[
        {"nm":"Shadow Color","v":{"a":0,"k":[0,0,1,1]}},{"nm":"Opacity","v":{"a":0,"k":128}},
        {"nm":"Direction","v":{"a":0,"k":90}},{"nm":"Distance","v":{"a":0,"k":10}},{"nm":"Softness","v":{"a":0,"k":4}}]}]}]}"""

    @Test
    fun layerShadowPropertiesBecomePaintShadowAndCallbacksOverrideThem() {
        val composition = LottieCompositionFactory.fromJsonStringSync(json, null).value!!
        val drawable = LottieDrawable().apply { setComposition(composition) }
        val layer = ReflectionHelpers.getField<BaseLayer>(drawable, "compositionLayer")
        val effect = DropShadowEffect(BaseKeyframeAnimation.AnimationListener { }, layer,
            composition.layers[0].dropShadowEffect)
        val paint = Paint()
        effect.applyShadow(paint)
        val shadow = shadowOf(paint)
        // Direction 90 with distance 10 puts the whole offset in dx, softness 4 becomes the
        // radius, and opacity 128 becomes alpha 128 on the blue color.
        assertEquals(10f, shadow.shadowDx, 0.01f)
        assertEquals(4f, shadow.shadowRadius, 0f)
        assertEquals(Color.argb(128, 0, 0, 255), shadow.shadowColor)

        effect.setOpacity(object : LottieValueCallback<Float>() {
            override fun getValue(frameInfo: LottieFrameInfo<Float>) = 20f
        })
        effect.setDirection(LottieValueCallback(180f))
        // The opacity animation's listeners are fired before the shadow is applied again; the next
        // checks expect both callback values in effect.
        effect.opacity.notifyListeners()
        effect.applyShadow(paint)
        // The callback's 20 gives alpha 51, which is 20% of 255, and direction 180 moves the
        // distance of 10 into dy.
        assertEquals(Color.argb(51, 0, 0, 255), shadowOf(paint).shadowColor)
        assertEquals(10f, shadowOf(paint).shadowDy, 0.01f)
    }
}
