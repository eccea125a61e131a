/*
 * Copies downloaded photo and video files into the device's shared MediaStore collections and
 * manages an app-specific CamGallery folder under the external DCIM files directory. Both copy
 * methods insert a MediaStore row first and stream the source file into it through
 * transferInputStreamToOutput. If anything fails, they delete that row and rethrow.
 * getAppExternalMediaDir supplies the folder used for lookup, deletion and the older-Android video
 * path. Apart from the injected Context, the class keeps no state.
 */
package com.gardatec.gallery.data.local

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.util.Log
import com.gardatec.gallery.domain.models.GalleryFile
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

/**
 * Helper Class to access files
 */
class FileStorageSource
@Inject constructor(private val context: Context) {
    companion object {
        private const val MEDIA_FOLDER_NAME = "CamGallery"
        private const val TRIMMED_VIDEOS_FOLDER_NAME = "TrimmedVideo"
    }

    // Returns null only when external storage is not mounted; otherwise it returns the folder even
    // if it could not be created.
    fun getAppExternalMediaDir(): File? {
        if (!isExternalStorageMounted()) {
            return null
        }


        val directory = File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM), MEDIA_FOLDER_NAME)
        // mkdirs also returns false when the folder already exists, so the log line fires on every
        // call after the first.
        val operationStatus = directory.mkdirs()
        if (!operationStatus) {
            log("Directory not created")
        }
        return directory
    }

    private fun isExternalStorageMounted(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    @Suppress("NestedBlockDepth", "TooGenericExceptionCaught", "DEPRECATION")
    fun copyPhotoToGallery(galleryFile: GalleryFile, file: File) {
        // A missing name falls back to the current time in milliseconds, such as "1234567".
        val validName = galleryFile.fileName ?: System.currentTimeMillis().toString()

        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, validName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH exists only from Android 10; older versions store the image in the
            // default images location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val contentUri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            inputStream = FileInputStream(file)
            outputStream = context.contentResolver.openOutputStream(
                contentUri ?: throw IllegalStateException("Something went wrong")
            )

            outputStream?.also {
                transferInputStreamToOutput(inputStream, it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Removes the half-written MediaStore row so no empty entry stays visible, then
            // rethrows to the caller.
            contentUri?.let { context.contentResolver.delete(it, null, null) }
            throw e
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
    }

    /**
     * Copies video file to external MediaStore
     */
    @Suppress("NestedBlockDepth", "ComplexCondition", "TooGenericExceptionCaught", "DEPRECATION")
    fun copyVideoToGallery(galleryFile: GalleryFile, file: File) {
        val contentResolver = context.contentResolver
        val validName = galleryFile.fileName ?: System.currentTimeMillis().toString()

        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.TITLE, validName)
            put(MediaStore.MediaColumns.DISPLAY_NAME, validName)
            put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
            // DATE_ADDED is in seconds while DATE_TAKEN below is in milliseconds: 5500 ms becomes
            // 5 here.
            put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        }

        // Find the correct scoped storage external primary volume
        val collection: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.apply {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/$MEDIA_FOLDER_NAME")
                put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis())
                // IS_PENDING = 1 hides the entry from other apps until it is reset to 0 after the
                // copy.
                put(MediaStore.Video.Media.IS_PENDING, 1)
            }
            contentResolver.insert(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values)
        } else {
            // Older versions point DATA at <media dir>/Movies/CamGallery/<name>; if storage is
            // unmounted, collection stays null.
            getAppExternalMediaDir()?.let { mediaDir ->
                val absolutePath = mediaDir.absolutePath + File.separator + Environment.DIRECTORY_MOVIES + "/$MEDIA_FOLDER_NAME"
                val newMediaFile = File(absolutePath, validName)

                values.apply {
                    put(MediaStore.MediaColumns.DATA, newMediaFile.absolutePath)
                }
                context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
            }
        }

        var descriptor: ParcelFileDescriptor? = null
        var outputStream: OutputStream? = null
        var inputStream: InputStream? = null

        try {
            if (collection != null) {
                descriptor = contentResolver.openFileDescriptor(collection, "w")
                inputStream = FileInputStream(file)

                outputStream = FileOutputStream(descriptor?.fileDescriptor)
                transferInputStreamToOutput(inputStream, outputStream)
            } else {
                // Reached when either insert returned null or storage was unavailable; the catch
                // then skips the delete because there is no row.
                throw IllegalStateException("Something went wrong")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            collection?.let { contentResolver.delete(it, null, null) }
            throw e
        } finally {
            inputStream?.close()
            outputStream?.close()
            // All streams and the descriptor are closed before the pending flag is cleared below.
            descriptor?.close()
        }

        // This resets IS_PENDING to 0 with fresh values once the copy above has succeeded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Clearing first makes the update touch only IS_PENDING rather than rewriting every
            // column put earlier.
            values.clear()
            values.put(MediaStore.MediaColumns.IS_PENDING, 0)
            if (collection != null) {
                context.contentResolver.update(collection, values, null, null)
            }
        }
    }

    // Looks only in the app media folder; returns null if storage is unmounted, the name is null,
    // or no such file exists.
    fun findFileForGalleryFile(galleryFile: GalleryFile): File? {
        val mediaDir = getAppExternalMediaDir() ?: return null

        val name = galleryFile.fileName ?: return null
        return File(mediaDir, name).takeIf { it.exists() }
    }

    @Suppress(names = ["DEPRECATION"])
    fun deleteVideoFiles() {
        // Deletes the whole CamGallery folder with all its contents, then the trimmed-video folder
        // under the app external files directory.
        getAppExternalMediaDir()?.deleteRecursively()
        context.getExternalFilesDir(TRIMMED_VIDEOS_FOLDER_NAME)?.deleteRecursively()
    }

    // Copies until end of stream without closing either stream, so callers close them. onProgress
    // receives the running total before each chunk is written: a 2500-byte file read in full
    // chunks reports 1024, 2048 and 2500.
    @Throws(IOException::class)
    fun transferInputStreamToOutput(
        inputStream: InputStream,
        outputStream: OutputStream,
        onProgress: (totalRead: Long) -> Unit = {},
    ) {
        val buf = ByteArray(1024)
        var len: Int
        var totalBytesRead: Long = 0
        while (inputStream.read(buf).also { len = it } != -1) {
            totalBytesRead += len
            onProgress(totalBytesRead)
            outputStream.write(buf, 0, len)
        }
    }

    private fun log(message: String?) {
        // Tags with the class name, and a null message is logged as an empty string.
        Log.v(FileStorageSource::class.java.name, message ?: "")
    }
}
