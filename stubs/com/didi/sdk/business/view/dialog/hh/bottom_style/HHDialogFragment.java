// Stand-in for the business view SDK's bottom-style dialog: a DialogFragment showing a DialogInfo as an image, its
// title, its message and its buttons (a press tracks the button's click event and closes the dialog). The views are
// handed out through the getters, so a subclass restyles them by overriding one.
package com.didi.sdk.business.view.dialog.hh.bottom_style;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.didi.sdk.business.api.DialogServiceProvider;
import com.didi.sdk.business.api.Tracker;
import com.didi.sdk.tools.widgets.KfTextView;

public class HHDialogFragment extends DialogFragment {

    private final DialogServiceProvider.DialogInfo dialogInfo;
    private ImageView imageView;
    private KfTextView titleView;
    private KfTextView messageView;

    public HHDialogFragment(DialogServiceProvider.DialogInfo dialogInfo) {
        this.dialogInfo = dialogInfo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        imageView = new ImageView(context);
        root.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleView = new KfTextView(context, null);
        titleView.setText(dialogInfo.title);
        root.addView(titleView);
        messageView = new KfTextView(context, null);
        messageView.setText(dialogInfo.msg);
        root.addView(messageView);
        for (DialogServiceProvider.DialogInfo.DialogButtonInfo button : dialogInfo.button) {
            KfTextView buttonView = new KfTextView(context, null);
            buttonView.setText(button.text);
            buttonView.setOnClickListener(v -> {
                if (button.clickTrackEvent != null) {
                    Tracker.getInstance().trackEvent(button.clickTrackEvent.name, button.clickTrackEvent.params);
                }
                dismiss();
            });
            root.addView(buttonView);
        }
        getImageView();
        getTitleView();
        getMessageView();
        return root;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public KfTextView getTitleView() {
        return titleView;
    }

    public KfTextView getMessageView() {
        return messageView;
    }
}
