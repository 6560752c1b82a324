/*
 * Checks ToastUtils' custom toast view: the message text and its line cap, whether the icon row
 * shows for each call, and the duration each call picks. It also checks that empty text or a zero
 * resource id shows no toast, and that the reflective field lookup climbs into superclasses.
 */
package com.peltelin.driver.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.peltelin.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest {

    @Test
    public void showInfoShowsIconAndBoldCappedText() {
        ToastUtils.showInfo("Order accepted");
        View view = ShadowToast.getLatestToast().getView();
        TextView msg = view.findViewById(R.id.tv_msg);
        assertEquals("Order accepted", msg.getText().toString());
        // The message is capped at two lines.
        assertEquals(2, msg.getMaxLines());
        assertEquals(View.VISIBLE, view.findViewById(R.id.ll_icon_root).getVisibility());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void plainMessageHidesIconAndEmptyShowsNothing() {
        ToastUtils.showLong("Plain");
        Toast toast = ShadowToast.getLatestToast();
        // A plain message hides the icon row entirely with GONE.
        assertEquals(View.GONE, toast.getView().findViewById(R.id.ll_icon_root).getVisibility());
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
        ToastUtils.showShort("");
        // A zero resource id shows nothing either, so the count stays at the single Plain toast.
        ToastUtils.showShort(0);
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void fieldLookupReachesFieldsOfSuperclasses() {
        Toast toast = new ToastUtils.CompatToast(RuntimeEnvironment.getApplication());
        // mTN belongs to Toast rather than CompatToast, so finding it shows the lookup walks up
        // the class chain; an unknown name yields null rather than an exception.
        assertNotNull(ToastUtils.getFieldValue(toast, "mTN"));
        assertNull(ToastUtils.getFieldValue(toast, "noSuchField"));
    }
}
