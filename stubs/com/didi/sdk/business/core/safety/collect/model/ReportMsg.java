// Stand-in for the safety SDK's collected device message: what was collected, keyed by name.
package com.didi.sdk.business.core.safety.collect.model;

import java.util.HashMap;
import java.util.Map;

public class ReportMsg {
    public Map<String, Object> msg = new HashMap<>();
}
