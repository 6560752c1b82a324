// Stand-in for the network SDK's NAT64 prefix reader: takes the prefix Android reports for the link.
package com.didiglobal.teemo.ipstack;

import android.net.IpPrefix;
import android.net.LinkProperties;

public class Nat64PrefixUtil {
    private String prefix = "";
    private String error = "";

    /** True when the link has a /96 NAT64 prefix; its first six groups are kept as "g1:g2:g3:g4:g5:g6:". */
    public boolean hasNat64Prefix(LinkProperties linkProperties) {
        IpPrefix nat64 = linkProperties == null ? null : linkProperties.getNat64Prefix();
        if (nat64 == null || nat64.getPrefixLength() != 96) {
            error = nat64 == null ? "no nat64 prefix" : "unsupported prefix length " + nat64.getPrefixLength();
            return false;
        }
        byte[] bytes = nat64.getRawAddress();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 12; i += 2) {
            sb.append(Integer.toHexString(((bytes[i] & 0xff) << 8) | (bytes[i + 1] & 0xff))).append(':');
        }
        prefix = sb.toString();
        return true;
    }

    public String nat64Prefix() {
        return prefix;
    }

    public String errorMessage() {
        return error;
    }
}
