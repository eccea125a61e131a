/*
 * Saves local image and video files into the shared MediaStore collections, and manages an
 * app-specific media folder. Each save first inserts a MediaStore row describing the file. It then
 * opens an output for that row's Uri and pushes the file's bytes through copyStream. If anything
 * in that step throws, the row is deleted so that no empty entry remains. On Android Q and later,
 * videos are inserted as pending and made visible only after the copy finishes. getMediaFolder
 * supplies the folder for pre-Q video paths and for clearFolders.
 */
package media

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import com.gardatec.gallery.domain.models.GalleryFile
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

class MediaSaver(private val context: Context) {

    /**
     * Writes the file as a JPEG entry under Pictures on Q and later. When the gallery file has no
     * name, the name falls back to the current epoch milliseconds.
     */
    fun saveImage(galleryFile: GalleryFile, file: File) {
        val fileName = galleryFile.fileName ?: System.currentTimeMillis().toString()
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }

        // insert can return null; that case is turned into an exception inside the try below, so
        // it goes through the same catch as a failed copy.
        val uri =
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        var input: FileInputStream? = null
        var out: OutputStream? = null
        try {
            input = FileInputStream(file)
            out = context.contentResolver.openOutputStream(uri ?: error("Something went wrong"))

            if (out != null) {
                // This caller does not use progress reports, so the callback does nothing.
                copyStream(input, out) {

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Removes the half-written row; when the failure came from a null Uri there is no row
            // to delete.
            uri?.let { context.contentResolver.delete(it, null, null) }
        } finally {
            input?.close()
            out?.close()
        }
    }

    /**
     * The row is inserted before the copy. On Q and later it goes into the primary external volume
     * under Movies/DriveSmarter with IS_PENDING set; older versions give an explicit DATA file
     * path instead. The insert runs inside apply, so this is the ContentValues being built, and
     * uri is assigned from there.
     */
    fun saveVideo(galleryFile: GalleryFile, file: File) {
        val contentResolver: ContentResolver = context.contentResolver

        var uri: Uri? = null
        val fileName = galleryFile.fileName ?: System.currentTimeMillis().toString()
        val values = ContentValues().apply {
            put(MediaStore.Video.Media.TITLE, fileName)
            put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(
                    MediaStore.Video.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_MOVIES + "/$MEDIA_FOLDER_NAME"
                )
                put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis())
                put(MediaStore.Video.Media.IS_PENDING, 1)
                uri = contentResolver.insert(MediaStore.Video.Media.getContentUri("external_primary"), this)
            } else {
                // The pre-Q path is built under the folder from getMediaFolder, as <media
                // folder>/Movies/DriveSmarter/<fileName>. When storage is not mounted, no row is
                // inserted and uri stays null.
                getMediaFolder()?.let {
                    put(
                        MediaStore.Video.Media.DATA,
                        File(
                            it.absolutePath + File.separator + Environment.DIRECTORY_MOVIES + "/$MEDIA_FOLDER_NAME",
                            fileName
                        ).absolutePath
                    )
                    uri = context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, this)
                }
            }
        }

        var fd: ParcelFileDescriptor? = null
        var inputStream: FileInputStream? = null
        var outputStream: FileOutputStream? = null

        try {
            // Writes through a raw file descriptor opened in write mode; a null uri throws here
            // and is handled by the catch.
            fd = contentResolver.openFileDescriptor(uri ?: error("Something went wrong"), "w")
            inputStream = FileInputStream(file)
            outputStream = FileOutputStream(fd?.fileDescriptor)
            copyStream(inputStream, outputStream) {

            }
        } catch (e: Exception) {
            e.printStackTrace()
            uri?.let { contentResolver.delete(it, null, null) }
            uri = null
        } finally {
            inputStream?.close()
            outputStream?.close()
            fd?.close()
        }

        // Mark the entry as no longer pending so it becomes visible
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Cleared so that the update changes only IS_PENDING. After a failed copy the entry
            // was deleted and uri is null, so nothing is updated.
            values.clear()
            values.put(MediaStore.Video.Media.IS_PENDING, 0)
            uri?.let {
                context.contentResolver.update(it, values, null, null)
            }
        }
    }

    /**
     * Deletes the media folder and the trimmed-video folder with all their contents.
     * getMediaFolder creates the media folder first if it is missing, so the folder may be made
     * only to be removed. When external storage is not mounted it returns null, and that folder is
     * skipped.
     */
    fun clearFolders() {
        getMediaFolder()?.deleteRecursively()
        context.getExternalFilesDir(TRIMMED_VIDEOS_FOLDER_NAME)?.deleteRecursively()
    }

    /**
     * Returns DriveSmarter inside the app-specific external DCIM directory, creating it and any
     * missing parents. The result of mkdirs is not checked, so the returned folder may or may not
     * exist.
     */
    fun getMediaFolder(): File? {
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            return null
        }
        val downloadsDir = context.getExternalFilesDir(Environment.DIRECTORY_DCIM)
        return File(downloadsDir, MEDIA_FOLDER_NAME).also {
            it.mkdirs()
        }
    }

    companion object {
        private const val MEDIA_FOLDER_NAME = "DriveSmarter"
        private const val TRIMMED_VIDEOS_FOLDER_NAME = "TrimmedVideo"

        /**
         * Copies in 1024-byte chunks until read returns -1, reporting the running total before
         * each write; a 2500-byte input reports 1024, 2048, then 2500. Neither stream is closed
         * here, because the callers close them.
         */
        @JvmStatic
        fun copyStream(
            inputStream: InputStream,
            outputStream: OutputStream,
            onProgress: (Long) -> Unit
        ) {
            val buffer = ByteArray(1024)
            var copiedBytes = 0L

            while (true) {
                val readBytes = inputStream.read(buffer)
                if (readBytes == -1) break
                copiedBytes += readBytes
                onProgress(copiedBytes)
                outputStream.write(buffer, 0, readBytes)
            }
        }
    }
}
