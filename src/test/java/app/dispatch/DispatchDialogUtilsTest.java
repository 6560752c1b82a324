/*
 * Uses a Robolectric FragmentActivity to run four checks on DispatchDialogUtils. Hook info in a
 * dispatch message is parsed to a DialogInfo and shown as an alert with a "Got it" button. Bad or
 * empty hook info parses to null. An untitled DialogInfo shows nothing. Pop info shows a popup
 * only when its text is not empty.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo;
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData;
import com.didi.sdk.foundation.protobuf.UnifyReq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.message.DmcMessage;
import app.push.MessageListener;

@RunWith(RobolectricTestRunner.class)
public class DispatchDialogUtilsTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * Builds a message of type 15000 whose body is a JSON object holding hookInfo as a string; the
     * listener only supplies the target type and ignores deliveries.
     */
    private static DmcMessage<DispatchDmcData.Data> dmc(String hookInfo) {
        MessageListener<DispatchDmcData.Data> listener = new MessageListener<DispatchDmcData.Data>() {
            public int[] getTargetMsgTypes() {
                return new int[]{15000};
            }

            public void onReceived(DmcMessage<DispatchDmcData.Data> dmcMsg) {
            }
        };
        // Parsing the quoted text and printing it back yields a JSON string literal, so hookInfo
        // is embedded as a string value, including in the malformed and empty cases.
        String body = "{\"hookInfo\":" + com.google.gson.JsonParser.parseString("\"" + hookInfo + "\"") + "}";
        return new DmcMessage<>(new UnifyReq.Builder().id(15000).msg_body(body).build(), listener);
    }

    @Test
    public void hookInfoShownAsDialogWithKnowButton() {
        // The hook info uses single quotes, and the title assertion below shows that parseHookInfo
        // accepts that.
        DialogInfo info = DispatchDialogUtils.INSTANCE.parseHookInfo(dmc("{'title':'Order moved','content':'C'}"));
        DispatchDialogUtils.INSTANCE.showDialog(activity, info);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Order moved", org.robolectric.Shadows.shadowOf(dialog).getTitle().toString());
        assertEquals("Got it", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The hook info lists no buttons, yet the parsed info holds one of type 2.
        assertEquals(2, info.button.get(0).type);
    }

    @Test
    public void badOrEmptyHookInfoAndUntitledDialogShowNothing() {
        assertNull(DispatchDialogUtils.INSTANCE.parseHookInfo(dmc("{not json")));
        assertNull(DispatchDialogUtils.INSTANCE.parseHookInfo(dmc("")));
        // A DialogInfo with no title shows no alert, so the latest alert stays null.
        DispatchDialogUtils.INSTANCE.showDialog(activity, new DialogInfo());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void popInfoWithTextIsShownAsPopup() {
        DispatchDmcData.PopInfo info = new DispatchDmcData.PopInfo();
        info.text = "";
        DispatchDialogUtils.INSTANCE.showPopInfo(activity.getSupportFragmentManager(), activity, info);
        assertNull(ShadowDialog.getLatestDialog());

        info.text = "Busy area ahead";
        DispatchDialogUtils.INSTANCE.showPopInfo(activity.getSupportFragmentManager(), activity, info);
        // The popup is an AlertDialog, and it is the same one that the alert shadow reports as
        // latest.
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        assertSame(popup, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Got it", popup.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }
}
