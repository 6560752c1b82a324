// Stand-in for the business SDK's popup manager: shows each popup's dialog at once (no queue).
package com.didi.sdk.business.view;

import android.app.Dialog;

import androidx.fragment.app.FragmentManager;

public class PopupManager {
    private static final PopupManager INSTANCE = new PopupManager();

    public interface Popup {
        Dialog createDialog();
    }

    public static PopupManager getInstance() {
        return INSTANCE;
    }

    public void show(FragmentManager fragmentManager, Popup popup, int priority) {
        popup.createDialog().show();
    }
}
