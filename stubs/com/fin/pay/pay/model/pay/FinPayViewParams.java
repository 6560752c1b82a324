// Stand-in for the finance pay SDK's pay-page params: the ext info the host passes with a payment.
package com.fin.pay.pay.model.pay;

import java.util.Map;

public class FinPayViewParams {

    public Map<String, String> extInfo;
}
