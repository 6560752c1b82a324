package app.effects;

import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.Nullable;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

/**
 * dropshadow effect
 *
 */
public class DropShadowEffect implements BaseKeyframeAnimation.AnimationListener {
  /**
   * Multiplier from degrees to radians, equal to PI / 180; 90 degrees times this gives about
   * 1.5708.
   */
  public static final double DEGREES_TO_RADIANS = 0.017453292519943295;

  public final BaseKeyframeAnimation<Integer, Integer> color;
  public final BaseKeyframeAnimation<Float, Float> opacity;
  public final BaseKeyframeAnimation<Float, Float> direction;
  public final BaseKeyframeAnimation<Float, Float> distance;
  public final BaseKeyframeAnimation<Float, Float> blurRadius;
  public final BaseKeyframeAnimation.AnimationListener callback;
  /**
   * Starts true so the first applyShadow call always sets the shadow layer, even before any
   * animation reports a change.
   */
  public boolean dirty = true;

  /**
   * Builds one animation per shadow property, registers this object as the update listener of
   * each, and passes each one to the layer in the same order.
   */
  public DropShadowEffect(BaseKeyframeAnimation.AnimationListener callback, BaseLayer layer,
      com.airbnb.lottie.parser.DropShadowEffect properties) {
    this.callback = callback;
    color = properties.getColor().createAnimation();
    color.addUpdateListener(this);
    layer.addAnimation(color);
    opacity = properties.getOpacity().createAnimation();
    opacity.addUpdateListener(this);
    layer.addAnimation(opacity);
    direction = properties.getDirection().createAnimation();
    direction.addUpdateListener(this);
    layer.addAnimation(direction);
    distance = properties.getDistance().createAnimation();
    distance.addUpdateListener(this);
    layer.addAnimation(distance);
    blurRadius = properties.getRadius().createAnimation();
    blurRadius.addUpdateListener(this);
    layer.addAnimation(blurRadius);
  }

  /**
   * This can be used to change the color of the drop shadow.
   */
  public void setColor(@Nullable final LottieValueCallback<Integer> colorCallback) {
    color.setValueCallback(colorCallback);
  }

  /**
   * This can be used to change the blur radius of the drop shadow.
   */
  public void setBlurRadius(@Nullable LottieValueCallback<Float> blurRadiusCallback) {
    blurRadius.setValueCallback(blurRadiusCallback);
  }

  /**
   * This can be used to change the alpha of the drop shadow.
   */
  public void setOpacity(@Nullable final LottieValueCallback<Float> opacityCallback) {
    // A null callback removes any override from the opacity animation rather than wrapping null.
    if (opacityCallback == null) {
      opacity.setValueCallback(null);
    } else {
      // Make sure the range is 0 to 255 instead of 0 to 100.
      LottieValueCallback<Float> newCallback = new LottieValueCallback<Float>() {
        @Override @Nullable public Float getValue(LottieFrameInfo<Float> frameInfo) {
          Float value = opacityCallback.getValue(frameInfo);
          // A null from the caller's callback stays null instead of being scaled.
          if (value == null) {
            return null;
          }
          // 50 becomes 127.5, which applyShadow rounds to alpha 128.
          return value * 2.55f;
        }
      };
      opacity.setValueCallback(newCallback);
    }
  }

  /**
   * This can be used to change the distance of the drop shadow.
   */
  public void setDistance(@Nullable LottieValueCallback<Float> distanceCallback) {
    distance.setValueCallback(distanceCallback);
  }

  /**
   * This can be used to change the direction of the drop shadow.
   */
  public void setDirection(@Nullable LottieValueCallback<Float> directionCallback) {
    direction.setValueCallback(directionCallback);
  }

  /**
   * Any of the five animations lands here; it marks the shadow for recomputation and passes the
   * change on to the outer listener.
   */
  @Override public void onValueChanged() {
    dirty = true;
    callback.onValueChanged();
  }

  /**
   * Sets the shadow only when a value changed since the last call; otherwise it returns early and
   * leaves the given paint untouched, even if it is a different paint.
   */
  public void applyShadow(Paint layerPaint) {
    if (!dirty) {
      return;
    }
    dirty = false;

    // Direction is in degrees, clockwise from straight up on screen: 0 gives dx 0 and dy
    // -distance, while 90 gives dx distance and dy about 0. With distance 10 and direction 180, dx
    // is about 0 and dy is 10.
    double angle = direction.getValue() * DEGREES_TO_RADIANS;
    float distanceValue = distance.getValue();
    float dx = (float) Math.sin(angle) * distanceValue;
    // Shifting the angle by PI negates the Y offset
    float dy = (float) Math.cos(angle + Math.PI) * distanceValue;
    int colorValue = color.getValue();
    // Opacity is read as an alpha on the 0 to 255 scale and rounded to the nearest int.
    int alpha = Math.round(opacity.getValue());
    // Keeps the color's red, green and blue channels and replaces its alpha with the opacity
    // value.
    int adjustedColor = Color.argb(alpha, Color.red(colorValue), Color.green(colorValue), Color.blue(colorValue));
    layerPaint.setShadowLayer(blurRadius.getValue(), dx, dy, adjustedColor);
  }
}
