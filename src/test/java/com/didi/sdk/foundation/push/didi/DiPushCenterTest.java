/*
 * Tests DiPushCenter through the TPushManager link: outgoing frames are read from link.outbox, and
 * incoming traffic is injected with link.receive, tagged by MsgType. The login state drives the
 * connection and the text of its foreground notification. Sends fill in the city from LocService
 * when the message has none. Incoming DMC, common and realtime fee pushes are routed to listeners
 * registered for their type, to tracking events and to charge receivers. setUp logs out, empties
 * the outbox and registers listeners; tearDown removes the fee receiver and resets the city to -1.
 */
package com.didi.sdk.foundation.push.didi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.didi.sdk.business.api.DriverStatusApi;
import com.didi.sdk.business.api.LocService;
import com.didi.sdk.business.api.ServiceListeners;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.foundation.protobuf.OrderRealtimeFeeReqV2;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didi.sdk.foundation.push.didi.connection.PushConnService;
import com.didi.sdk.tpush.contrl.TPushManager;
import com.didi.sdk.tpush.protobuf.BinaryMsg;
import com.peltelin.driver.order_serving.charge.ChargeReceiverManager;
import com.peltelin.driver.order_serving.charge.NOrderRealTimeFee;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;
import com.squareup.wire.Wire;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.message.DmcMessage;
import app.push.MessageListener;
import app.push.PushMessage;
import okio.ByteString;

@RunWith(RobolectricTestRunner.class)
public class DiPushCenterTest {
    /**
     * Shared singleton link whose outbox holds the frames DiPushCenter sends.
     */
    private final TPushManager link = TPushManager.getInstance();
    /**
     * Each tracking event is flattened to its name, oid and order_status, so one string comparison
     * checks all three.
     */
    private final List<String> events = new ArrayList<>();
    private final List<NOrderRealTimeFee> fees = new ArrayList<>();
    private final ChargeReceiverManager.ChargeReceiver feeReceiver = fees::add;

    @Before
    public void setUp() {
        // Starts logged out so that each test decides when the connection comes up.
        DriverStatusApi.getInstance().setLogin(false);
        link.outbox.clear();
        ServiceListeners.getInstance().registerListener((name, params) ->
                events.add(name + " " + params.get("oid") + " " + params.get("order_status")));
        ChargeReceiverManager.addReceiver(feeReceiver);
    }

    @After
    public void tearDown() {
        ChargeReceiverManager.removeReceiver(feeReceiver);
        LocService.getInstance().setCityId(-1);
    }

    /**
     * Finds the notification posted under PushConnService.NOTIFICATION_ID and returns its text, or
     * null if none is posted.
     */
    private String notificationText() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        for (android.service.notification.StatusBarNotification n : nm.getActiveNotifications()) {
            if (n.getId() == PushConnService.NOTIFICATION_ID) {
                return String.valueOf(n.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        }
        return null;
    }

    @Test
    public void loginConnectsAndSendsWithCity() throws Exception {
        // Logging in is expected to connect at once and post the connected notification.
        DriverStatusApi.getInstance().setLogin(true);
        assertTrue(DiPushCenter.INSTANCE.isConnected());
        assertEquals("Connected, receiving orders", notificationText());

        LocService.getInstance().setCityId(7);
        BinaryMsg msg = new BinaryMsg.Builder().type(3).payload(ByteString.encodeUtf8("hi")).build();
        // sendMessage returns the frame id as a BigInteger, which must equal the id of the frame
        // in the outbox.
        BigInteger id = DiPushCenter.sendMessage(42, msg);

        TPushManager.Frame frame = link.outbox.poll();
        assertEquals(42, frame.type);
        assertEquals(frame.id, id.longValue());
        BinaryMsg sent = new Wire().parseFrom(frame.data, BinaryMsg.class);
        // The message had no city, so the current city 7 is written both as a number and as text.
        assertEquals(Long.valueOf(7), sent.city_id);
        assertEquals("7", sent.location_cityid);
        assertEquals("hi", sent.payload.utf8());

        // Logging out is expected to disconnect and change the notification text.
        DriverStatusApi.getInstance().setLogin(false);
        assertFalse(DiPushCenter.INSTANCE.isConnected());
        assertEquals("Offline, not receiving orders", notificationText());
    }

    @Test
    public void sendKeepsCityOfMessageAndBytesWithoutCity() throws Exception {
        DriverStatusApi.getInstance().setLogin(true);
        LocService.getInstance().setCityId(7);
        // A city already set on the message (9) wins over the current city 7.
        DiPushCenter.sendBinaryMessage(1, new BinaryMsg.Builder().type(1).city_id(9L).build());
        assertEquals(Long.valueOf(9), new Wire().parseFrom(link.outbox.poll().data, BinaryMsg.class).city_id);

        LocService.getInstance().setCityId(-1);
        // With the city at -1, assertEquals on two arrays compares identity, so the very same byte
        // array is expected to reach the outbox.
        byte[] raw = new BinaryMsg.Builder().type(1).build().toByteArray();
        DiPushCenter.sendBytes(1, raw);
        assertEquals(raw, link.outbox.poll().data);
    }

    @Test
    public void startPushWhileLoggedOutStaysOffline() {
        DiPushCenter.INSTANCE.startPush(false);
        assertFalse(DiPushCenter.INSTANCE.isConnected());
        // With no connection, sendBytes returns zero rather than a frame id.
        assertEquals(BigInteger.ZERO, DiPushCenter.sendBytes(1, new byte[0]));
    }

    /**
     * Builds a UnifyReq with the given id, msg_id m1 and a JSON body.
     */
    private static byte[] dmc(int id, String body) {
        return new UnifyReq.Builder().id(id).msg_id("m1").msg_body(body).build().toByteArray();
    }

    @Test
    public void noLocationDmcIsTracked() {
        // A DMC with this id is expected to fire the no-location tracking event, carrying the oid
        // and order_status from the body.
        link.receive(MsgType.kMsgTypeDmc.getValue(), dmc(991005, "{\"oid\":\"o1\",\"order_status\":4}"));
        assertTrue(events.contains("hh_tech_serving_no_location_push_resp_ck o1 4"));
    }

    @Test
    public void dmcMessageCarriesHeaderAndTypedBody() {
        List<DmcMessage<Map<String, Object>>> got = new ArrayList<>();
        MessageListener<Map<String, Object>> listener = new MessageListener<Map<String, Object>>() {
            @Override
            public int[] getTargetMsgTypes() {
                return new int[]{16000};
            }

            @Override
            public void onReceived(DmcMessage<Map<String, Object>> dmcMsg) {
                got.add(dmcMsg);
            }
        };
        // This listener targets type 16000 only.
        DiPushCenter.INSTANCE.addDmcListener(listener);
        link.receive(MsgType.kMsgTypeHhDmc.getValue(), dmc(16000, "{\"a\":\"b\"}"));
        link.receive(MsgType.kMsgTypeDmc.getValue(), dmc(15000, "{}"));
        link.receive(MsgType.kMsgTypeDmc.getValue(), dmc(16000, "{not json"));
        DiPushCenter.INSTANCE.removeDmcListener(listener);
        link.receive(MsgType.kMsgTypeDmc.getValue(), dmc(16000, "{}"));

        // Trace: the 16000 message on the Hh DMC channel is delivered, 15000 is not targeted, the
        // body that is not JSON is dropped, and after removal nothing arrives. One message
        // remains, carrying msg_id m1, id 16000 and the parsed body.
        assertEquals(1, got.size());
        assertEquals("m1", got.get(0).msgId);
        assertEquals(Integer.valueOf(16000), got.get(0).id);
        assertEquals("b", got.get(0).body.get("a"));
    }

    @Test
    public void commonPushGoesToHandlerOfItsType() {
        List<String> payloads = new ArrayList<>();
        PushMessage handler = new PushMessage() {
            @Override
            public void setPayload(String msg) {
                payloads.add(msg);
            }

            @Override
            public int getMsgType() {
                return 5;
            }
        };
        DiPushCenter.INSTANCE.addCommonListener(handler);
        // Type 5 reaches the handler and type 6 has none; after removal, type 5 on the Hh common
        // channel is not delivered either.
        link.receive(MsgType.kMsgTypeCommon.getValue(),
                new BinaryMsg.Builder().type(5).payload(ByteString.encodeUtf8("x")).build().toByteArray());
        link.receive(MsgType.kMsgTypeCommon.getValue(), new BinaryMsg.Builder().type(6).build().toByteArray());
        DiPushCenter.INSTANCE.removeCommonListener(handler);
        link.receive(MsgType.kMsgTypeHhCommon.getValue(),
                new BinaryMsg.Builder().type(5).payload(ByteString.encodeUtf8("y")).build().toByteArray());
        // Only the first payload arrives, as UTF-8 text.
        assertEquals(List.of("x"), payloads);
    }

    /**
     * Fee push with a fixed timestamp, plutus_data of p- plus the order id, and the total as text.
     */
    private static byte[] fee(String oid, String total) {
        return new OrderRealtimeFeeReqV2.Builder().oid(oid).timestamp(1734300000123L)
                .plutus_data("p-" + oid).total_fee(total).build().toByteArray();
    }

    @Test
    public void realtimeFeeReachesChargeReceivers() {
        link.receive(MsgType.kMsgTypeOrderRealtimeFee.getValue(), fee("o2", "12.5"));
        // Each app start of the test run adds its listener, so every fee may come more than once.
        assertEquals("o2", fees.get(0).getOrderId());
        // The total text 12.5 is parsed to a double, and the timestamp passes through unchanged.
        assertEquals(12.5, fees.get(0).getFee(), 0);
        assertEquals(1734300000123L, fees.get(0).getTimestamp());
        // The plutus_data is also cached under the order id.
        assertEquals("p-o2", OrderCache.getInstance().getFeeData("o2"));
    }

    @Test
    public void realtimeFeeWithoutOrderOrWithBadTotalIsNotHandled() {
        // An empty order id is not handled at all, so nothing is cached.
        link.receive(MsgType.kMsgTypeOrderRealtimeFee.getValue(), fee("", "1"));
        assertNull(OrderCache.getInstance().getFeeData(""));
        // A total that is not a number still caches the fee data, but it must not reach the
        // receivers.
        link.receive(MsgType.kMsgTypeOrderRealtimeFee.getValue(), fee("o3", "abc"));
        assertEquals("p-o3", OrderCache.getInstance().getFeeData("o3"));
        // An empty total reaches the receivers with a fee of 0.0. The loop checks that only o4
        // arrived, possibly more than once.
        link.receive(MsgType.kMsgTypeOrderRealtimeFee.getValue(), fee("o4", ""));
        assertFalse(fees.isEmpty());
        for (NOrderRealTimeFee handled : fees) {
            assertEquals("o4", handled.getOrderId());
            assertEquals(0.0, handled.getFee(), 0);
        }
    }
}
