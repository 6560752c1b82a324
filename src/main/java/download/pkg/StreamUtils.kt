package download.pkg

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset
import kotlin.math.max

/**
 * Utility methods for working with streams.
 */
object StreamUtils {

    /**
     * Flush and close are guarded separately, so a failed flush still closes the stream; errors
     * from both are dropped.
     */
    internal fun flushAndClose(outStream: OutputStream?) {
        try {
            outStream?.flush()
        } catch (e: IOException) {
        }
        try {
            outStream?.close()
        } catch (e: IOException) {
        }
    }

    const val DEFAULT_BUFFER_SIZE = 8 * 1024
    val EMPTY_BYTES = byteArrayOf()

    /**
     * Returns a byte array containing the bytes from the data stream.
     *
     * @param estimatedSize the estimated number of bytes that will be read. Since
     * buffers are manipulated in-place, this may be larger or smaller than the
     * final buffer size, but should be as accurate as possible. Passing a
     * grossly inaccurate value may have an impact on performance.
     */
    @Throws(IOException::class)
    @JvmOverloads
    @JvmStatic
    fun readBytes(input: InputStream, estimatedSize: Int = input.available()): ByteArray {
        // available() may be 0 or a poor guess, so it is clamped to zero because a negative
        // initial size would throw.
        val output = ExposedBufferStream(max(0, estimatedSize))
        copyWithSize(input, output, DEFAULT_BUFFER_SIZE)
        return output.toByteArray()
    }

    /**
     * Returns a string containing the data from the stream, decoded with the
     * specified charset.
     */
    @Throws(IOException::class)
    @JvmOverloads
    internal fun readStringWithCharset(
        input: InputStream,
        approxStringLength: Int = input.available(),
        charsetName: String = "UTF-8"
    ): String {
        val expBuf = ExposedBufferStream(max(0, approxStringLength))
        copyWithSize(
            input, expBuf, if (approxStringLength <= 0) DEFAULT_BUFFER_SIZE else approxStringLength)
        val charset = Charset.forName(charsetName)
        // The exposed buffer can be longer than the data, so only the first size() bytes are
        // decoded.
        return String(expBuf.buffer, 0, expBuf.size(), charset)
    }

    /**
     * Copies all bytes from [input] to [output] using a buffer of [bufferSize] bytes.
     */
    @Throws(IOException::class)
    @JvmOverloads
    internal fun copyWithSize(input: InputStream, output: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE) {
        // bufferSize must be positive; zero never reaches -1, and a negative size throws.
        val buffer = ByteArray(bufferSize)
        var rlen = input.read(buffer)
        while (rlen != -1) {
            output.write(buffer, 0, rlen)
            rlen = input.read(buffer)
        }
    }

    /**
     * Copies all bytes from [input] to [output] through [buffer], or through a
     * new buffer of the default size when [buffer] is null.
     */
    @Throws(IOException::class)
    internal fun copyWithBuffer(input: InputStream, output: OutputStream, buffer: ByteArray?) {
        if (buffer == null) {
            copyWithSize(input, output)
            return
        }

        // A caller-supplied buffer must be non-empty for the same reason.
        var rlen = input.read(buffer)
        while (rlen != -1) {
            output.write(buffer, 0, rlen)
            rlen = input.read(buffer)
        }
    }

    /**
     * Closes quietly, ignoring any errors.
     */
    internal fun closeQuietly(c: Closeable?) {
        try {
            // Catches every Exception, not only IOException.
            c?.close()
        } catch (e: Exception) {
            // swallow
        }
    }

    /**
     * Use this class's [toByteArray] method instead of
     * [ByteArrayOutputStream.toByteArray] to avoid copying the underlying buffer in
     * the fixed size case.
     */
    class ExposedBufferStream(initialSize: Int) : ByteArrayOutputStream(initialSize) {
        val buffer: ByteArray
            get() = buf

        /** Returns the byte array containing the written data. */
        @Synchronized
        override fun toByteArray(): ByteArray {
            // The array is returned without copying only when the data fills it exactly, for
            // example an estimate of 100 with 100 bytes read; otherwise a trimmed copy is
            // returned.
            return if (count == buf.size) {
                buf
            } else {
                super.toByteArray()
            }
        }
    }
}
