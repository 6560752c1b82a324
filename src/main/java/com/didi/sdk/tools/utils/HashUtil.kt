/*
 * Turns text, as UTF-8 bytes, into a lowercase hex digest.
 */
package com.didi.sdk.tools.utils

import java.security.MessageDigest

/**
 * Hex digests of text: hash for file names (MD5), hashKey for in-memory keys (SHA-1).
 */
class HashUtil {
    companion object {
        @JvmStatic
        fun hash(text: String): String = digest("MD5", text)

        fun hashKey(text: String): String = digest("SHA-1", text)

        /**
         * %02x prints a negative byte unsigned, so -1 becomes ff; MD5 gives 32 characters and
         * SHA-1 gives 40.
         */
        private fun digest(algorithm: String, text: String): String =
            MessageDigest.getInstance(algorithm).digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
