/*
 * Converts between ints and four big-endian bytes, reading each byte unsigned.
 */
package codec;

/**
 * Big-endian conversions: element 3 of intToBytes is the low byte.
 */
public final class ByteConverter {

    private ByteConverter() {
    }

    public static byte[] intToBytes(int value) {
        return new byte[] {(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    /** Up to four bytes, high byte first, read unsigned. */
    public static int bytesToInt(byte[] bytes) {
        int value = 0;
        for (byte b : bytes) {
            // [0x01, 0x02] gives 258. With more than four bytes, the earliest ones shift out; four
            // 0xFF bytes give -1, and an empty array gives 0.
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    public static int toUnsigned(byte b) {
        return b & 0xFF;
    }
}
