/*
 * Shows UniversalPayErrorDialog in a bare FragmentActivity with an ErrorMessage that has a message
 * and both buttons, then checks what the dialog's views hold and what a click does. showError must
 * get the message before show is called. executePendingTransactions makes the fragment's views
 * exist before they are read.
 */
package com.kf.universal.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.kf.universal.pay.biz.model.ErrorMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UniversalPayErrorDialogTest {

    @Test
    public void errorShowsDetailAndCancelButtonThatCloses() {
        List<String> clicks = new ArrayList<>();
        ErrorMessage message = new ErrorMessage();
        message.message = "Balance too low";
        message.confirmBtn = new ErrorMessage.Button("Pay", v -> clicks.add("confirm"));
        message.cancelBtn = new ErrorMessage.Button("Later", v -> clicks.add("cancel"));
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        UniversalPayErrorDialog dialog = new UniversalPayErrorDialog();
        dialog.showError(message);
        dialog.show(activity.getSupportFragmentManager(), "error");
        activity.getSupportFragmentManager().executePendingTransactions();

        assertEquals("Balance too low", dialog.detailView.getText().toString());
        assertEquals(View.GONE, dialog.titleView.getVisibility());
        // The view exposed as confirmButton shows the cancel button's label and runs the cancel
        // listener, so the click records only cancel.
        assertEquals("Later", dialog.confirmButton.getText().toString());
        dialog.confirmButton.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertEquals(List.of("cancel"), clicks);
        // The click also removes the dialog, once its pending transaction has run.
        assertFalse(dialog.isAdded());
    }
}
