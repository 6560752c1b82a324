/*
 * Static helpers that build and cut the byte arrays of frames. Every call except readType returns
 * a new array; readType fills the array it is given.
 */
package codec;

import java.util.Arrays;
import java.util.List;

/**
 * Byte-array helpers of the frame codecs: joining, cutting, and the one-byte type prefix.
 */
public final class ByteArrayUtils {

    private ByteArrayUtils() {
    }

    public static byte[] append(byte[] head, byte[] tail) {
        // copyOf pads the copy with zeros to the full length, then the tail overwrites them. For
        // example, [1, 2] and [3] give [1, 2, 3].
        byte[] out = Arrays.copyOf(head, head.length + tail.length);
        System.arraycopy(tail, 0, out, head.length, tail.length);
        return out;
    }

    /** Up to length bytes from offset, fewer at the end of src; null when offset lies outside src. */
    public static byte[] subBytes(byte[] src, int offset, int length) {
        if (src == null || offset < 0 || offset > src.length || length < 0) {
            return null;
        }
        // Offset 3 with length 4 on five bytes gives two bytes. An offset equal to the length
        // gives an empty array.
        return Arrays.copyOfRange(src, offset, Math.min(src.length, offset + length));
    }

    public static byte[] copyRange(byte[] src, int offset, int length) {
        // Unlike subBytes, this does not clamp. Positions past the end of src come back as zeros,
        // and an offset past the end throws.
        return Arrays.copyOfRange(src, offset, offset + length);
    }

    /** The parts one after another, null parts skipped; null for no list. */
    public static byte[] concat(List<byte[]> parts) {
        if (parts == null) {
            return null;
        }
        byte[] out = new byte[0];
        for (byte[] part : parts) {
            if (part != null) {
                out = append(out, part);
            }
        }
        return out;
    }

    /** The type byte followed by the fields. */
    public static byte[] wrapWithType(byte[] fields, int type) {
        // Only the low eight bits of type are kept, so 300 is written as 44.
        return append(new byte[] {(byte) type}, fields == null ? new byte[0] : fields);
    }

    /** Copies the bytes after the type byte into fields and returns the type. */
    public static int readType(byte[] data, byte[] fields) {
        System.arraycopy(data, 1, fields, 0, fields.length);
        // The mask undoes the sign, so a type byte of 0x81 reads back as 129. fields must hold at
        // most data.length - 1 bytes.
        return data[0] & 0xFF;
    }

    /** The one-byte field at index. */
    public static byte[] readField(byte[] fields, int index) {
        return new byte[] {fields[index]};
    }
}
