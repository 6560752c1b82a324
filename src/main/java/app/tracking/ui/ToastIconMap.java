/*
 * Maps each MapPublicToastHelper.IconType constant's ordinal to a case number from 1 to 4,
 * assigned in the order INFO, WARING, ERROR, COMPLETE. The table is filled once at class load so
 * code can switch on an icon type by int.
 */
package app.tracking.ui;

import com.didi.map.lib.toast.MapPublicToastHelper;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 1, 16})
public final class ToastIconMap {
    // Any icon type that is not assigned below keeps the default 0.
    public static final int[] $SwitchMap$com$didi$map$lib$toast$MapPublicToastHelper$IconType = new int[MapPublicToastHelper.IconType.values().length];

    static {
        $SwitchMap$com$didi$map$lib$toast$MapPublicToastHelper$IconType[MapPublicToastHelper.IconType.INFO.ordinal()] = 1;
        $SwitchMap$com$didi$map$lib$toast$MapPublicToastHelper$IconType[MapPublicToastHelper.IconType.WARING.ordinal()] = 2;
        $SwitchMap$com$didi$map$lib$toast$MapPublicToastHelper$IconType[MapPublicToastHelper.IconType.ERROR.ordinal()] = 3;
        $SwitchMap$com$didi$map$lib$toast$MapPublicToastHelper$IconType[MapPublicToastHelper.IconType.COMPLETE.ordinal()] = 4;
    }
}
