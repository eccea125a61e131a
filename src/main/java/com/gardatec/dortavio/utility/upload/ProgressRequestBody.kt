/*
 * Streams a file as an OkHttp request body in 2048-byte chunks and reports progress on the main
 * thread. Constructing the body already tells the listener onStart. contentLength returns the file
 * size, so the transport knows the length before writing. writeTo copies the file to the sink and,
 * after each chunk, posts an UploadProgressRunnable with the running total and the file length.
 */
package com.gardatec.dortavio.utility.upload

import android.os.Handler
import android.os.Looper
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File
import java.io.FileInputStream
import java.io.IOException

class ProgressRequestBody(
    private val mFile: File,
    private val mListener: UploadListener,
    private var mediaType: MediaType?) : RequestBody() {

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 2048
    }

    init {
        mFile.name
        // Runs when the body is constructed, before any request is enqueued.
        mListener.onStart()
    }

    override fun contentType(): MediaType? {
        return mediaType
    }

    override fun contentLength(): Long {
        return mFile.length()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val fileLength = mFile.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        val inp = FileInputStream(mFile)
        try {
            var uploaded: Long = 0
            val handler = Handler(Looper.getMainLooper())
            while (true) {
                // Read bytes from the file
                val read = inp.read(buffer)
                if (read == -1) {
                    break
                }

                sink.write(buffer, 0, read)
                uploaded += read.toLong()

                //onProgress
                handler.post(UploadProgressRunnable(this, uploaded, fileLength))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Rethrown so the call fails; the finally block still closes the stream.
            throw e
        } finally {
            inp.close()
        }
    }
}
