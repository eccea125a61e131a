/*
 * Extracts zip archives on a background thread into the directory each archive sits in and reports
 * the extracted file names through ZipCallback, once per archive. Every entry path passes through
 * resolveEntry, which rejects paths that leave that directory. getInstance hands out one shared
 * instance.
 */
package com.gardatec.dortavio.utility.zip

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import dortavio.core.analytics.util.DebugLogging

class ZipHandler {

    companion object {
        private val TAG = "ZipHandler"
        @Volatile
        private var instance: ZipHandler? = null

        fun getInstance(): ZipHandler {
            return instance ?: synchronized(this) {
                instance ?: ZipHandler().also { instance = it }
            }
        }
    }

    fun unpackZip(zipsToUnpack: ArrayList<ZipFile>, callback: ZipCallback) {
        // Each call gets its own one-thread executor, so the archives from one call run one after
        // another and the callbacks arrive on that thread, not the caller's.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {

            // The list is shared by every archive in the call and gets only file entries. After
            // the second archive the callback receives names from both archives, in the same list
            // instance.
            val listFiles: ArrayList<String> = ArrayList()
            for (file in zipsToUnpack) {
                try {
                    // No separator is added between the two parts, so path must already end in
                    // one, e.g. "/files/fw/" + "a.zip".
                    val inputStream = FileInputStream(file.path + file.zipName)
                    ZipInputStream(BufferedInputStream(inputStream)).use { zipInputStream ->

                    val buffer = ByteArray(1024)
                    var zipEntry: ZipEntry?
                    while (true) {
                        // Get the next zip file entry
                        zipEntry = zipInputStream.nextEntry
                        if (zipEntry == null) break

                        // Remove any existing file at the target path
                        val name = zipEntry.name.toString()
                        // An IOException here or later skips the rest of this archive, reports
                        // onUnpackFailed and moves on to the next archive; entries already written
                        // stay on disk. This includes a ZipException from a corrupt archive and a
                        // missing parent folder for a file entry.
                        val newZipFile = resolveEntry(file.path, name)
                        if (newZipFile.exists()) {
                            newZipFile.delete()
                        }

                        // Create the directory if the entry is one
                        if (zipEntry!!.isDirectory) {
                            newZipFile.mkdirs()
                        } else {
                            // Create a file output stream for the extracted data
                            FileOutputStream(
                                newZipFile
                            ).use { fileOutputStream ->

                            listFiles.add(name)
                            // Write the extracted data to the file output stream
                            while (true) {
                                val count = zipInputStream.read(buffer)
                                if (count == -1) {
                                    break
                                }
                                fileOutputStream.write(buffer, 0, count)
                            }

                            // Close the file output stream
                            fileOutputStream.close()
                            }
                            zipInputStream.closeEntry()
                            DebugLogging.logger(TAG, "Zip file extracted: $name")
                        }
                    }
                    zipInputStream.close()
                    }
                    callback.onUnPackCompleted(listFiles)
                } catch (e: IOException) {
                    // Handle the decompression exception here
                    e.printStackTrace()
                    callback.onUnpackFailed("Failed to extract zip")
                }
            }
        }
        // shutdown still lets the queued task finish; it only stops this executor from accepting
        // more work.
        executor.shutdown()
    }

    private fun resolveEntry(basePath: String, name: String): File {
        val baseDir = File(basePath).canonicalFile
        // Canonical paths collapse "..", so base "/files/fw/" with entry "../x" gives "/files/x".
        // That path lacks the prefix "/files/fw/" and throws. The prefix check also rejects a
        // sibling such as "/files/fw2".
        val target = File(basePath + name).canonicalFile
        val prefix = if (baseDir.path.endsWith(File.separator)) baseDir.path else baseDir.path + File.separator
        if (target != baseDir && !target.path.startsWith(prefix)) {
            throw IOException("Zip entry outside target directory: $name")
        }
        return target
    }

    data class ZipFile(val path: String, val zipName: String)

    interface ZipCallback {
        fun onUnPackCompleted(extractedFileNames: ArrayList<String>)
        fun onUnpackFailed(error: String)
    }
}
