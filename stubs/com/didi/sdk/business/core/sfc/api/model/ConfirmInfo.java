// Stand-in for the SFC SDK's order-confirm reply model: its seat information.
package com.didi.sdk.business.core.sfc.api.model;

public class ConfirmInfo {
    public SeatInfo seatInfo;

    public static class SeatInfo {
        public Integer maxSeats;
        public Integer seatCount;
    }
}
