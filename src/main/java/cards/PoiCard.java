/*
 * Pairs a POI with a wait flag that starts as true.
 */
package cards;

import com.sdk.poibase.model.RpcPoi;

/** A card about one POI that waits for the map to arrive at it. */
public class PoiCard {

    private final RpcPoi poi;
    private boolean waitingArrival = true;

    public PoiCard(RpcPoi poi) {
        this.poi = poi;
    }

    public RpcPoi getPoi() {
        return poi;
    }

    public boolean isWaitingArrival() {
        return waitingArrival;
    }

    /** The map has arrived at the POI; the card waits no more. */
    public void onArrival() {
        // This is one way: nothing here sets the flag back to true, so a card waits for only one
        // arrival.
        waitingArrival = false;
    }
}
