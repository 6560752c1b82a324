/*
 * A bridge request is a BridgeTarget carrying the page's extra text.
 */
package bridgemodel;

/**
 * A page's request through the JS bridge.
 */
public class BridgeRequest extends BridgeTarget {
    public BridgeRequest(String extraString) {
        super(extraString);
    }
}
