package com.didi.sdk.tools.utils

import android.content.Context
import android.net.Uri
import com.didi.sdk.tools.utils.closeQuietly as topLevelCloseQuietly
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Reader
import java.io.StringWriter

/**
 * IO 流操作相关方法
 */
class IOUtil {

    companion object {
        /**
         * @hide
         *
         * Return the file path by a uri
         */
        @JvmStatic
        fun getFilePath(context: Context, uri: Uri): String? {
            if ("file" == uri.scheme) {
                return uri.path
            } else {
                var cursor = context.contentResolver.query(uri, arrayOf("_data"), null, null, null)
                if (cursor != null && cursor.moveToFirst()) {
                    try {
                        // The "_data" column of the first row holds the file path.
                        return cursor.getString(0)
                    } finally {
                        cursor.close()
                    }
                }
                cursor?.close()

            }

            return null
        }

        /**
         * @hide
         *
         * Returns the contents of the <code>Reader</code> as a String
         * <p/>
         * This method buffers the input internally, so there is no need to use a
         * <code>BufferedReader</code>.
         *
         * @param reader the <code>Reader</code> to read from
         * @return the requested String
         * @throws IOException          if an I/O error occurs
         */
        @Throws(IOException::class)
        private fun readAll(reader: Reader): String {
            val buffer = CharArray(1024)
            val sw = StringWriter()
            while (true) {
                val n = reader.read(buffer)
                if (-1 == n) {
                    break
                }
                sw.write(buffer, 0, n)
            }
            return sw.toString()
        }

        /**
         * @hide
         *
         * Read the contents of the <code>Reader</code> as a String and close it.
         * <p/>
         * This method buffers the input internally, so there is no need to use a
         * <code>BufferedReader</code>.
         *
         * @param reader the <code>Reader</code> to read and close
         * @return the requested String
         * @throws IOException          if an I/O error occurs
         */
        @Throws(IOException::class)
        private fun readAllAndClose(reader: Reader): String {
            // The reader is closed even when reading throws.
            return reader.use { readAll(it) }
        }

        /**
         * @hide
         *
         * Copy bytes from an <code>InputStream</code> to an
         * <code>OutputStream</code>.
         * <p/>
         * This method buffers the input internally, so there is no need to use a
         * <code>BufferedInputStream</code>.<br />
         * Make sure to close both the <code>InputStream</code> and <code>OutputStream</code>
         * after this call, since no automatic closing is done.
         *
         * @param in  the <code>InputStream</code> to read from
         * @param out the <code>OutputStream</code> to write to
         * @return the number of bytes copied
         * @throws IOException if an I/O error occurs
         */
        @JvmStatic
        @Throws(IOException::class)
        fun copy(`in`: InputStream, out: OutputStream): Int {
            try {
                val buffer = ByteArray(8 * 1024)
                var count = 0
                var n = 0
                // Kotlin assignments are not expressions, so run stores the read count in n and
                // yields it for the end-of-stream test.
                while (-1 != run { n = `in`.read(buffer); n }) {
                    out.write(buffer, 0, n)
                    // count is an Int, so totals past Int.MAX_VALUE bytes wrap.
                    count += n
                }
                return count
            } finally {
                // Flush runs even when a read or write throws. Neither stream is closed here; the
                // caller owns both.
                out.flush()
            }
        }

        /**
         * read the file and return its trimmed content, or null on failure
         */
        @JvmStatic
        fun readFile(path: String): String? {
            try {
                // Any failure, including a missing file, gives null. Leading and trailing
                // whitespace is removed.
                return readAllAndClose(FileReader(path)).trim()
            } catch (e: Throwable) {
                return null
            }

        }
    }

    /**
     * @hide
     */
    class FileUtil {
        companion object {
            /**
             * delete the file when satisfy certain judgment.
             */
        @JvmStatic
        fun deleteFilesIf(file: File?, acceptAction: (Long) -> Boolean) {
            // A null or nonexistent file is a no-op.
            if (file == null || !file.exists()) {
                return
            }
            // Recursion deletes only files. Directories are kept, even when they end up empty.
            if (file.isDirectory) {
                val files = file.listFiles()
                // listFiles returns null when the directory cannot be listed, and such a directory
                // is skipped.
                if (files != null) {
                    for (child in files) {
                        deleteFilesIf(child, acceptAction)
                    }
                }
            } else {
                deleteIfOldEnough(file, acceptAction)
            }
        }

        /**
         * save bytes data to file.
         */
        @JvmStatic
        fun saveBytes(bytes: ByteArray?, fileName: String?): Boolean {
            return saveStream(ByteArrayInputStream(bytes), fileName)
        }

        /**
         * save input stream to file.
         */
        @JvmStatic
        fun saveStream(`in`: InputStream?, fileName: String?): Boolean {
            if (`in` == null || fileName == null) {
                return false
            }
            // the result is decided once the copy has finished, before the stream is closed
            var saved = false
            try {
                // use closes only the output file; the input stream stays open for the caller to
                // close.
                FileOutputStream(fileName).use { output ->
                    IOUtil.copy(`in`, output)
                    saved = true
                }
            } catch (e: Throwable) {
            }
            return saved

        }

        /**
         * save the data to the local path of the Uri
         */
        @JvmStatic
        fun writeBytesToUri(uri: Uri, data: ByteArray?) {
            try {
                // Only the Uri path is used, and an existing file there is overwritten. An
                // IOException is printed, not rethrown.
                BufferedOutputStream(FileOutputStream(uri.path)).use { bos -> bos.write(data) }
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }


        @JvmStatic
        private fun deleteIfOldEnough(file: File, acceptAction: (Long) -> Boolean) {
            // lastModified is 0 when the time cannot be read, so the predicate must decide that
            // case too. The result of delete is ignored.
            if (file.exists() && acceptAction(file.lastModified())) {
                file.delete()
            }
        }
        }
    }

    /**
     * @hide
     */
    class UriUtil {
        companion object {

            @JvmStatic
            fun openInputStream(context: Context, uri: Uri): InputStream? {
                return try {
                    // A missing target maps to null. The caller closes any stream returned.
                    context.contentResolver.openInputStream(uri)
                } catch (e: FileNotFoundException) {
                    null
                }

            }

            @JvmStatic
            fun closeQuietly(closeable: Closeable?): Closeable? {
                // The alias calls the top-level closeQuietly rather than this member of the same
                // name.
                return closeable.topLevelCloseQuietly()
            }
        }

    }
}
