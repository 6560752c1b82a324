/*
 * Shows a full-width dialog pinned to the bottom of the screen, with an optional title, a detail
 * text, one action button and a close control. Callers set the title, detail and button through
 * the setters before the dialog is shown. onCreateView styles the window and inflates the layout,
 * onViewCreated looks up the views and copies the stored fields into them once, and onStart sizes
 * and positions the window. Changing a field after the view exists does not update what is on
 * screen.
 */
package com.kf.universal.base.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.kf.universal.pay.onecar.R;

public class UniversalPayCommonDialog extends BaseDialogFragment {
    public interface OnBtnClickListener {
        void onButtonClick(DialogFragment dialogFragment, int position);
    }

    /**
     * Run by the confirm button just before the dialog dismisses itself; when null, the button
     * only dismisses.
     */
    public View.OnClickListener buttonListener;

    public View closeButton;// 关闭按钮
    public TextView titleView;
    public TextView detailView;
    public TextView confirmButton;

    public String title;
    public String detail;
    public String buttonText;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The window is set up here because requestWindowFeature only takes effect before the
        // dialog's content is set, and DialogFragment sets that content after onCreateView
        // returns.
        final Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the inflated layout supply the visible
        // background, and tapping outside the dialog does not close it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.universal_pay_common_dialog_anim_style;

        return inflater.inflate(R.layout.universal_pay_common_dialog, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        if (d != null) {
            // Width comes from the activity's display. For example, a 1080-pixel-wide screen gives
            // a 1080-pixel window whose height wraps the content, anchored to the bottom edge.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            d.getWindow().getAttributes().gravity = Gravity.BOTTOM;
            d.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first, because bindData writes into the views it finds.
        initViews(view);
        bindData();
    }

    private void initViews(View view) {
        closeButton = view.findViewById(R.id.universal_common_dialog_close);
        titleView = view.findViewById(R.id.universal_common_dialog_title);
        detailView = view.findViewById(R.id.universal_common_dialog_detail);
        confirmButton = view.findViewById(R.id.universal_common_dialog_btn);

        // The close control dismisses without calling buttonListener.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    private void bindData() {
        confirmButton.setText(buttonText);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss is called.
                if (buttonListener != null) buttonListener.onClick(v);
                dismiss();
            }
        });
        // A null detail or button text shows as empty text.
        detailView.setText(detail);

        // When the title is null or empty it is set to GONE rather than INVISIBLE, so it takes no
        // space in the layout.
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }

    }

    /**
     * The setters only store values. Call them before the dialog is shown, since bindData reads
     * these fields once, when the view is created.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setButton(String buttonText, View.OnClickListener listener) {
        this.buttonText = buttonText;
        this.buttonListener = listener;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
