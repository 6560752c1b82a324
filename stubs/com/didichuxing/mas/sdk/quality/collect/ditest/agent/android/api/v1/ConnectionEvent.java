// Stand-in for the quality agent's ConnectionEvent: one connection that opened or closed.
package com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.api.v1;

public class ConnectionEvent {
}
