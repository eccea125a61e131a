/*
 * Glide data fetcher that downloads a video thumbnail from the selected camera and gives Glide the
 * image bytes. loadData starts a CameraRepository file request and wraps both this fetcher and
 * Glide's callback in a ThumbnailCallback. The companion functions work on a fetcher's stream:
 * setResponseStream must store a stream before readResponse reads and trims it. cancel sets a
 * flag, aborts the request in flight and closes the stream through cleanup.
 */
package com.gardatec.dortavio.utility.thumbnanil

import app.camera.CameraEndpoint
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import com.gardatec.gallery.data.repository.CameraRepository
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import retrofit2.Call
import thumbnail.ThumbnailModel

/**
 *  Separates concerns away from the ThumbnailModelLoader by handling the actual logic associated with retrieving the
 *  data.
 *
 * @param thumbnailModel
 * @param selectedCameraHolder
 */
class ThumbnailDataFetcher constructor(
    private val thumbnailModel: ThumbnailModel,
    private val selectedCameraHolder: CameraEndpoint?
) : DataFetcher<ByteBuffer> {

    /**
     * Checked only when loadData starts, so a canceled fetcher never starts a request and never
     * calls back.
     */
    private var isCanceled = false
    /**
     * Written by setResponseStream, read by readResponse, and closed and nulled by cleanup.
     */
    private var responseStream: InputStream? = null
    /**
     * Kept so that cancel can abort the request; it stays null when no camera endpoint is present.
     */
    private var thumbnailAPICall: Call<*>? = null

    override fun cancel() {
        isCanceled = true
        thumbnailAPICall?.cancel()
        cleanup()
    }

    override fun cleanup() {
        try {
            responseStream?.close()
        } catch (ex: IOException) {
            ex.printStackTrace()
        } finally {
            // Clears the reference even if close throws, so a second cleanup does not close the
            // stream again.
            responseStream = null
        }
    }

    override fun getDataClass(): Class<ByteBuffer> = ByteBuffer::class.java

    override fun getDataSource(): DataSource = DataSource.REMOTE

    override fun loadData(
        priority: Priority,
        callback: DataFetcher.DataCallback<in ByteBuffer>
    ) {
        if (!isCanceled) {
            val path = thumbnailModel.videoPath
            // With no camera endpoint, no request starts and Glide's callback is never called.
            selectedCameraHolder?.let {
                thumbnailAPICall = CameraRepository(
                    callback = ThumbnailCallback(this, callback),
                    isUseRaw = false,
                    it.ipAddressOrDefault,
                    it.fileAccessPortOrDefault,
                    it.fileAccessPathOrDefault
                ).fetchFile(path = path)
            }
        }
    }

    companion object {
        /**
         * Stores the response stream so that it can be read by readResponse.
         *
         * @param thumbnailDataFetcher
         * @param stream
         */
        fun setResponseStream(
            thumbnailDataFetcher: ThumbnailDataFetcher,
            stream: InputStream?
        ) {
            thumbnailDataFetcher.responseStream = stream
        }

        /**
         * Reads the response stream and strips the leading text up to the last comma found in the
         * first 128 bytes, then passes the remaining bytes to the callback.
         */
        fun readResponse(
            thumbnailDataFetcher: ThumbnailDataFetcher,
            callback: DataFetcher.DataCallback<in ByteBuffer>
        ) {
            val available: Int
            // Throws if no stream was stored or if cleanup already cleared it.
            val inputStream = thumbnailDataFetcher.responseStream!!
            // available() counts only the bytes readable without blocking, and the array is sized
            // to that count.
            available = inputStream.available()
            val responseArray = ByteArray(available)
            val dataInputStream = DataInputStream(inputStream)
            dataInputStream.readFully(responseArray)

            var imageByteArray: ByteArray? = null
            try {
                // The loop does not stop at the first match, so the last comma among the first 128
                // bytes wins. For example, with 1000 bytes and a comma at index 20, bytes 21 to
                // 999 (979 bytes) are kept. A response shorter than 128 bytes indexes past its end
                // and ends in the failure branch.
                for (i in 0..127) {
                    // 44 is the ASCII code of a comma.
                    if (responseArray[i].toInt() == 44) {
                        imageByteArray = ByteArray(available - (i + 1))
                        System.arraycopy(responseArray, i + 1, imageByteArray, 0, available - (i + 1))
                    }
                }
            } catch (ex: ArrayIndexOutOfBoundsException) {
                ex.printStackTrace()
                callback.onLoadFailed(NullPointerException("Unable to load image"))
                return
            }
            // The array is empty or null when no comma appears in the first 128 bytes, or when the
            // comma is the last byte.
            if (imageByteArray == null || imageByteArray.size == 0) {
                callback.onLoadFailed(NullPointerException("ImageByteArray is null"))
            } else {
                callback.onDataReady(ByteBuffer.wrap(imageByteArray))
            }
        }
    }
}
