// Stand-in for the location SDK's VDR extra of a fix (DLocationExtraVDRInfo): slope (0 tunnel out,
// 1 tunnel in) and confidence (0 high, 1 low) as the native engine reports them.
package com.didichuxing.bigdata.dp.locsdk.common;

public class DLocationExtraVDRInfo {
    private final int slopeStatus;
    private final int lowConfidenceStatus;

    public DLocationExtraVDRInfo(int slopeStatus, int lowConfidenceStatus) {
        this.slopeStatus = slopeStatus;
        this.lowConfidenceStatus = lowConfidenceStatus;
    }

    public int getSlopeStatus() {
        return slopeStatus;
    }

    public int getLowConfidenceStatus() {
        return lowConfidenceStatus;
    }
}
