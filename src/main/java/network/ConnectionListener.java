/*
 * Implementers receive a ConnectionEvent through separate callbacks for a connection being opened
 * and closed.
 */
package network;

import com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.api.v1.ConnectionEvent;

public interface ConnectionListener {

    void onConnectionOpened(ConnectionEvent connectionEvent);

    void onConnectionClosed(ConnectionEvent connectionEvent);
}
