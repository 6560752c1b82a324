/*
 * Overrides resolveResourceId to look up keys by name through Resources.getIdentifier in the app's
 * own package. The inherited enabled flag gates the whole lookup.
 */
package app.navigation2;

import android.content.Context;
import android.content.res.Resources;

/**
 * The app's navigation skin: a key resolves to the drawable, or else the colour, of the same name in the app's
 * resources. While the skin is disabled, and for a key it has no resource for, the default id is returned.
 */
public class SkinResourceKeys extends NavResourceKeys {

    private final Context context;

    public SkinResourceKeys(Context context) {
        this.context = context;
    }

    @Override
    public int resolveResourceId(String key, int defId) {
        if (!enabled) {
            return defId;
        }
        Resources resources = context.getResources();
        int id = resources.getIdentifier(key, "drawable", context.getPackageName());
        // getIdentifier returns 0 for an unknown name, so the drawable is tried first. A key that
        // names both a drawable and a colour gets the drawable.
        if (id == 0) {
            id = resources.getIdentifier(key, "color", context.getPackageName());
        }
        return id != 0 ? id : defId;
    }
}
