/*
 * Turns a string set into bytes with Java serialization, or into Base64 text, and compresses or
 * decompresses byte arrays in zlib format; deflate and inflate are inverses of each other.
 */
package app.serial;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

public class SetCodec {
    // 用于将HashSet序列化为字节数组
    public static byte[] serializeSet(HashSet<String> set) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(bos);
        oos.writeObject(set);
        // Needed because ObjectOutputStream buffers data; reading bos without flushing could
        // return incomplete bytes.
        oos.flush();
        return bos.toByteArray();
    }

    // 用于将压缩后的字节数组解压
    public static byte[] inflate(byte[] data) throws IOException {
        InflaterInputStream inflaterInputStream = new InflaterInputStream(new ByteArrayInputStream(data));
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int bytesRead;
        try {
            // Reads up to 4096 bytes per pass until read returns -1; malformed input throws
            // IOException, and finally still closes the stream.
            while ((bytesRead = inflaterInputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
        } finally {
            inflaterInputStream.close();
        }
        return outputStream.toByteArray();
    }

    // 用于对字节数组进行压缩
    public static byte[] deflate(byte[] data) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DeflaterOutputStream dos = new DeflaterOutputStream(bos);
        dos.write(data);
        // close must come before toByteArray: it finishes compression and writes the trailing
        // bytes.
        dos.close();
        return bos.toByteArray();
    }

    // 用于将HashSet<String>序列化为Base64字符串
    public static String serializeSetToBase64(HashSet<String> set) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(bos);
        oos.writeObject(set);
        oos.flush();
        // Same bytes as serializeSet, encoded with NO_WRAP so the text has no line breaks.
        return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
    }
}
