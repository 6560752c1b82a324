/*
 * Static pass-throughs to InetAddress and Context; each result is exactly what the wrapped call
 * returns.
 */
package com.peltelin.driver.util;

import android.content.Context;

import java.net.InetAddress;

/** Text and byte forms of IP addresses, and system services. */
public final class IpAddressUtil {
    private IpAddressUtil() {
    }

    /** "1.2.3.4" for IPv4, the full hex groups for IPv6; null for a null address. */
    public static String toIpString(InetAddress address) {
        return address == null ? null : address.getHostAddress();
    }

    /** The raw address: 4 bytes for IPv4, 16 for IPv6. */
    public static byte[] toBytes(InetAddress address) {
        // Unlike toIpString, there is no null check here, so the address must be non-null.
        return address.getAddress();
    }

    /** The system service of that name, as Context.getSystemService gives it. */
    public static Object getSystemService(Context context, String name) {
        // Returns null for a name the system does not know; the caller casts the result to the
        // service's type.
        return context.getSystemService(name);
    }
}
