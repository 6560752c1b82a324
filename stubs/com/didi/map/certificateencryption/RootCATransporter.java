// Stand-in for the map SDK's RootCATransporter: the transport an RPC service names in @Transportation.
package com.didi.map.certificateencryption;

public class RootCATransporter {
}
