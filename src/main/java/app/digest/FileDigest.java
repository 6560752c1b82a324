/*
 * Computes a file's MD5 as 32 lowercase hex characters by streaming its contents through
 * MessageDigest.
 */
package app.digest;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileDigest {
    /**
     * 获取文件MD5值
     *
     * @param file 目标文件
     * @return 返回Md5值，如果不是文件，则返回null
     */
    public static String computeMd5(File file) throws NoSuchAlgorithmException, IOException {
        // Directories and missing paths return null instead of throwing.
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest;
        FileInputStream in;
        byte[] buffer = new byte[1024];
        int len;
        digest = MessageDigest.getInstance("MD5");
        in = new FileInputStream(file);
        // The finally block closes the stream even when a read throws.
        try {
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
        } finally {
            in.close();
        }
        // Padded to 32 hex characters, so a digest starting 0x0a yields "0a...".
        return String.format("%032x", new BigInteger(1, digest.digest()));
    }

}
