/*
 * Resolves app storage directories and formats sizes as text. The three getAppExternal…Dir methods
 * return null unless external storage is mounted. Otherwise they attempt mkdirs and return the
 * directory even when that reports false, only logging it. folderDir only builds a path string.
 * readableFileSize picks the unit from a byte count's magnitude, whereas getSize takes kB and lets
 * the caller pick the unit through the MATRIX_TYPE constants.
 */
package com.gardatec.dortavio.utility

import android.content.Context
import android.os.Environment
import java.io.File
import java.text.DecimalFormat
import dortavio.core.analytics.util.DebugLogging

class FileUtil {
    companion object {
        const val MATRIX_TYPE_KB = 10
        const val MATRIX_TYPE_MB = 20
        const val MATRIX_TYPE_GB = 30
        const val MATRIX_TYPE_TB = 40
        private const val TAG = "FileUtil"

        private const val MEDIA_FOLDER_NAME = "DriveSmarter"

        private const val BYTES = "Bytes"

        private const val KILO_BYTE = "kB"

        private const val MEGA_BYTE = "MB"

        private const val GIGA_BYTE = "GB"

        private const val TERA_BYTE = "TB"

        private const val BYTE = "B"

        /**
         * @return Media directory inside the app's external DCIM folder, or null when
         * external storage isn't mounted.
         */
        fun getAppExternalMediaDir(context: Context): File? {
            var mediaDir: File? = null
            if (isExternalStorageMounted()) {
                // If getExternalFilesDir returns null, File(null, name) falls back to a relative
                // path made of the folder name alone.
                mediaDir = File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM), MEDIA_FOLDER_NAME)
                if (!mediaDir.mkdirs()) {
                    DebugLogging.logger(TAG, "Directory not created")
                }
            }
            return mediaDir
        }

        fun getAppExternalDownloadDir(context: Context): File? {
            var downloadDir: File? = null
            if (isExternalStorageMounted()) {
                downloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                // getExternalFilesDir may return null, in which case null is returned without
                // logging.
                if (downloadDir != null && !downloadDir.mkdirs()) {
                    DebugLogging.logger(TAG, "Directory not created")
                }
            }
            return downloadDir
        }

        fun getAppExternalThumbnailDir(context: Context): File? {
            var thumbnailDir: File? = null
            if (isExternalStorageMounted()) {
                thumbnailDir = context.getExternalFilesDir("Thumbnail")
                if (thumbnailDir != null && !thumbnailDir.mkdirs()) {
                    DebugLogging.logger(TAG, "Directory not created")
                }
            }
            return thumbnailDir
        }

        private fun isExternalStorageMounted(): Boolean {
            return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
        }

        fun folderDir(userEmail: String, type: String): String {
            return Environment.getExternalStorageDirectory().path + File.separator + "DortaVio" + File.separator + userEmail + File.separator + type
        }

        fun readableFileSize(size: Long): String? {
            // Zero and negative sizes return "0" with no unit.
            if (size <= 0) return "0"
            val units = arrayOf("B", "kB", "MB", "GB", "TB")
            // The integer part of log base 1024 picks the unit: 1536 gives 1.058, so index 1 (kB),
            // and 1536/1024 prints as "1.5 kB". Grouping separators follow the default locale.
            val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
            return DecimalFormat("#,##0.#").format(size / Math.pow(1024.0, digitGroups.toDouble())) + " " + units[digitGroups]
        }

        /*
         * size is given in kB; matrix selects the output unit:
         * 10 -> kB, 20 -> MB, 30 -> GB, 40 -> TB, anything else -> Bytes
         */
        fun getSize(size: Double, matrix: Int): String? {
            // Each value divides the previous one by 1024, so with a kB input kbValue holds MB,
            // mbValue GB and gbValue TB. For example, getSize(2048.0, MATRIX_TYPE_MB) gives "2.00
            // MB".
            val kbValue = size / 1024
            val mbValue = kbValue / 1024
            val gbValue = mbValue / 1024
            val df = DecimalFormat("0.00")
            return when (matrix) {
                MATRIX_TYPE_KB -> {
                    df.format(size) + ' ' + KILO_BYTE
                }
                MATRIX_TYPE_MB -> {
                    df.format(kbValue) + ' ' + MEGA_BYTE
                }
                MATRIX_TYPE_GB -> {
                    df.format(mbValue) + ' ' + GIGA_BYTE
                }
                MATRIX_TYPE_TB -> {
                    df.format(gbValue) + ' ' + TERA_BYTE
                }
                else -> {
                    // The fallback converts kB back to bytes, so 1.5 becomes "1536.00 Bytes".
                    df.format(size * 1024) + ' ' + BYTES
                }
            }
        }

    }

}
