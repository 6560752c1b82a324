// Stand-in for the order-selector SDK's grab-dialog pages: the pages an order dialog goes through.
package com.didi.sdk.business.core.orderselector.constants;

public enum GrabDialogRes {
    CHECK_INTERCEPT_STATUS,
    GRAB_NORMAL,
    PK,
    GRAB_NUTUAL_SELECTION,
    ASK_IF_PSG_AGREE,
    QUERY_IF_PSG_AGREE
}
