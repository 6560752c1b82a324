/*
 * Checks that trackOrderEvent fills an event's attributes from the order held in OrderStore. A
 * listener set on the tracker collects each event sent into the list. clear resets both the store
 * and the listener so that neither outlives the test.
 */
package com.kf.universal.base.omega;

import static org.junit.Assert.assertEquals;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;
import com.kf.universal.open.param.UniversalPayParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OmegaUtilsTest {

    private final List<Event> events = new ArrayList<>();

    @After
    public void clear() {
        OrderStore.INSTANCE.setParams(null);
        Omega.setListener(null);
    }

    @Test
    public void orderEventCarriesTheOrderOfTheStore() {
        Omega.setListener(events::add);
        UniversalPayParams order = new UniversalPayParams();
        order.bid = 260;
        order.oid = "o1";
        order.orderStatus = 5;
        order.carLevel = "600";
        order.source = 3;
        order.isPrepay = true;
        OrderStore.INSTANCE.setParams(order);
        Map<String, Object> params = new HashMap<>();
        // The caller's order id "caller" is replaced by the stored order's "o1", while the
        // caller's pay channel of 150 passes through unchanged.
        params.put(OmegaConstant.EventKey.KEY_ORDER_ID, "caller");
        params.put(OmegaConstant.EventKey.KEY_PAY_CHANNEL, 150);
        OmegaUtils.trackOrderEvent("pay_ck", params);

        Map<String, Object> sent = new HashMap<>(events.get(0).getAllAttrs());
        assertEquals("pay_ck", events.get(0).getEventId());
        assertEquals("o1", sent.get("order_id"));
        assertEquals(260, sent.get("business_id"));
        // The stored order's source is 3 but the event carries 1, so this attribute is not copied
        // straight from that field.
        assertEquals(1, sent.get("source"));
        assertEquals(150, sent.get("pay_channel"));
    }
}
