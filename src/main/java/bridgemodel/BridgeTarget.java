/*
 * Holds the extra text a bridge action came with, unchanged; nothing here parses or checks it.
 */
package bridgemodel;

/**
 * What a bridge action is aimed at, with the extra JSON text the page sent along (may be empty).
 */
public class BridgeTarget {
    private final String extraString;

    public BridgeTarget(String extraString) {
        this.extraString = extraString;
    }

    public String getExtraString() {
        return extraString;
    }
}
