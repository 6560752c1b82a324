/*
 * Runs a payment method through its two activity hops. First, startPay on a host activity starts
 * the transparent activity with the order info; second, that activity starts a control screen for
 * a result. pay() checks the first hop and builds the transparent activity from the captured
 * intent. Each test then answers the second hop and reads which PayCallBack method fired.
 */
package com.kf.universal.pay.sdk.method.unionpay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.kf.universal.pay.sdk.method.internal.PayMethod;
import com.kf.universal.pay.sdk.method.model.PrepayInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnionPayMethodTest {

    /**
     * The callback fills this list, and JUnit creates a new test instance for each test, so each
     * test starts with it empty.
     */
    private final List<String> results = new ArrayList<>();

    private Activity pay(String orderInfo) {
        Activity host = Robolectric.setupActivity(Activity.class);
        UnionPayMethod<PrepayInfo> method = new UnionPayMethod<>(host);
        method.setCallBack(new PayMethod.PayCallBack() {
            @Override public void onComplete() { results.add("complete"); }
            @Override public void onError(int code, String message) { results.add("error " + code); }
        });
        PrepayInfo prepay = new PrepayInfo();
        prepay.unionPayParams = new PrepayInfo.UnionPayParams();
        prepay.unionPayParams.orderInfo = orderInfo;
        assertEquals(209, method.getPayType());
        method.startPay(prepay);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(orderInfo, started.getStringExtra("orderInfo"));
        // The captured intent is turned into a real activity so that its own start for result can
        // be answered.
        return Robolectric.buildActivity(UnionPayTransparentActivity.class, started).setup().get();
    }

    @Test
    public void paidControlCompletesThePayment() {
        Activity activity = pay("tn-1");
        Intent control = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("tn-1", control.getStringExtra("orderInfo"));
        // A RESULT_OK whose pay_result is "success" completes the payment and finishes the
        // transparent activity.
        shadowOf(activity).receiveResult(control, Activity.RESULT_OK, new Intent().putExtra("pay_result", "success"));
        assertEquals(List.of("complete"), results);
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void closedControlIsCancel() {
        Activity activity = pay("tn-2");
        Intent control = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A cancel with no data is reported as onError with code 1.
        shadowOf(activity).receiveResult(control, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("error 1"), results);
    }
}
