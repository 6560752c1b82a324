/*
 * Immutable: the constructor sets the three values once and the getters only read them back;
 * rotation is stored as given.
 */
package preview;

/**
 * How the preview sits on the screen: the scale of recorded frames to the preview, landscape or
 * not, and the display rotation (Surface.ROTATION_*).
 */
public class PreviewParams {
    private final float scale;
    private final boolean landscape;
    private final int rotation;

    public PreviewParams(float scale, boolean landscape, int rotation) {
        this.scale = scale;
        this.landscape = landscape;
        this.rotation = rotation;
    }

    public float getScale() {
        return scale;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public int getRotation() {
        return rotation;
    }
}
