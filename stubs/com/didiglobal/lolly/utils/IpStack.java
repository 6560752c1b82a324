// Stand-in for the HTTP-DNS SDK's IP stack kinds of a network.
package com.didiglobal.lolly.utils;

public enum IpStack {
    NONE, IPV4, IPV6, DAUL
}
