/*
 * Creates hex trace ids from 16 bytes. The local address is copied to the front, or 4 random bytes
 * when no address is given. The current Unix time in seconds, the process id and a shared counter
 * are then written big-endian into bytes 4-7, 8-11 and 12-15. The counter is atomic, so concurrent
 * calls in one process each get a separate sequence value.
 */
package app.net;

import android.os.Process;

import com.peltelin.driver.util.IpAddressUtil;

import java.net.InetAddress;
import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds a 16-byte id (address, seconds, pid, sequence) and returns it as hex.
 */

public final class TraceIdGenerator {

    /**
     * Starts at a random int rather than 0; getAndIncrement wraps from Integer.MAX_VALUE to
     * Integer.MIN_VALUE.
     */
    public static final AtomicInteger sequence = new AtomicInteger(new SecureRandom().nextInt());

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte aByte : bytes) {
            // Masking with 0xff stops negative bytes from sign-extending: byte -1 becomes 255 and
            // prints "ff", not "ffffffff", so 16 bytes give 32 hex characters.
            sb.append(String.format("%02x", aByte & 0xff));
        }
        return sb.toString();
    }

    public static String generateTraceId(InetAddress localInetAddress) {
        byte[] address;
        if (localInetAddress != null) {
            address = IpAddressUtil.toBytes(localInetAddress);
        } else {
            address = new byte[4];
            new SecureRandom().nextBytes(address);
        }
        byte[] target = new byte[16];
        System.arraycopy(address, 0, target, 0, address.length);
        // Milliseconds divided by 1000 give whole seconds, which are then truncated to an int.
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        target[4] = (byte) ((timestamp >> 24) & 0xFF);
        target[5] = (byte) ((timestamp >> 16) & 0xFF);
        target[6] = (byte) ((timestamp >> 8) & 0xFF);
        target[7] = (byte) (timestamp & 0xFF);
        int pid = Process.myPid();
        target[8] = (byte) ((pid >> 24) & 0xFF);
        target[9] = (byte) ((pid >> 16) & 0xFF);
        target[10] = (byte) ((pid >> 8) & 0xFF);
        target[11] = (byte) (pid & 0xFF);
        int seq = sequence.getAndIncrement();
        target[12] = (byte) ((seq >> 24) & 0xFF);
        target[13] = (byte) ((seq >> 16) & 0xFF);
        target[14] = (byte) ((seq >> 8) & 0xFF);
        target[15] = (byte) (seq & 0xFF);
        return toHex(target);
    }
}
