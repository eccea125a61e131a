package com.gardatec.dortavio.utility

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Md5Utils {
    private const val TAG = "MD5"

    /**
     * Kotlin's toByteArray encodes as UTF-8. The result is always 32 uppercase hex characters.
     */
    fun computeMd5(input: String): String {
        val md = MessageDigest.getInstance("MD5")
        val bytes = md.digest(input.toByteArray())
        // Each byte is formatted as two hex digits, so bytes below 0x10 keep their leading zero,
        // e.g. 0x0a becomes "0A".
        return bytes.joinToString("") { "%02x".format(it) }.uppercase()
    }

    /**
     * Returns lowercase hex, unlike computeMd5. Returns null if MD5 is unavailable or the file
     * cannot be opened. A read error is rethrown as RuntimeException.
     */
    fun computeFileMd5(file: File): String? {
        var digest: MessageDigest
        try {
            digest = MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
            return null
        }
        var inputStream: FileInputStream
        try {
            inputStream = FileInputStream(file)
        } catch (e: FileNotFoundException) {
            return null
        }
        val buffer = ByteArray(1024)
        try {
            var numRead: Int
            // The loop ends when read returns -1 at end of stream.
            while (inputStream.read(buffer).also { numRead = it } > 0) {
                digest.update(buffer, 0, numRead)
            }
            val md5Bytes = digest.digest()
            // Signum 1 keeps the value positive. Leading zero bytes are dropped, e.g. a digest
            // starting 0x0a gives only 31 digits.
            var md5String = BigInteger(1, md5Bytes).toString(16)
            // Left-pad with zeros to the full 32 hex digits
            while (md5String.length < 32) {
                md5String = "0$md5String"
            }
            return md5String
        } catch (e: IOException) {
            throw RuntimeException("Unable to process file for MD5", e)
        } finally {
            try {
                inputStream.close()
            } catch (e: IOException) {
                // Ignored
            }
        }
    }
}
