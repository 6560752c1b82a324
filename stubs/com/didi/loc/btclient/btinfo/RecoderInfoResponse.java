// Stand-in for the recorder-info reply of the location SDK (a reply type parsed from JSON).
package com.didi.loc.btclient.btinfo;

public class RecoderInfoResponse {
}
