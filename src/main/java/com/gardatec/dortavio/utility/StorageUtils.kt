/*
 * Helpers for the app-specific external Downloads folder and for formatting byte counts as text.
 */
package com.gardatec.dortavio.utility

import android.content.Context
import android.os.Environment
import app.analytics.mapping.DebugLogging
import java.io.File
import java.text.DecimalFormat

object StorageUtils {

    fun getExternalDownloadDir(context: Context): File? {
        val state = Environment.getExternalStorageState()

        if (Environment.MEDIA_MOUNTED == state) {
            // READ AND WRITE
            val externalDir =
                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)

            if (externalDir != null) {
                // mkdirs() also returns false when the folder already exists, so this log alone
                // does not mean failure; the folder is returned either way.
                if (!externalDir.mkdirs()) {
                    DebugLogging.log("FileUtil", "Directory not created")
                }
            }
            return externalDir
        }
        return null
    }

    fun formatBytesAsGb(bytes: Double): String {
        // The pattern always prints two decimals and at least one integer digit, using the default
        // locale's decimal separator.
        val decimalFormat = DecimalFormat("0.00")

        val bytesInKb = bytes / 1024.0
        val bytesInMb = bytesInKb / 1024.0
        val gb = bytesInMb
        return decimalFormat.format(gb) + " GB"
    }
}
