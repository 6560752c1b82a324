// Stand-in for the broad-order SDK's technical tracking: hands each event to the Tracker.
package com.didi.sdk.business.core.broadorder.track;

import com.didi.sdk.business.api.Tracker;

import java.util.Collections;

public class BroadOrderTechOmegaUtil {
    public static void trackRecovery(String orderId) {
        Tracker.getInstance().trackEvent("tech_broad_order_recovery", Collections.singletonMap("oid", orderId));
    }
}
