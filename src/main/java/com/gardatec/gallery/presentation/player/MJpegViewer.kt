package com.gardatec.gallery.presentation.player

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Shows an MJPEG stream read over HTTP: every JPEG (FFD8 ... FFD9) of the multipart body is
 * decoded and drawn in turn. startStream() starts reading setUrl's address, stopStream() stops.
 * Mode 1 fits the frame inside the view keeping its aspect ratio; any other mode stretches it.
 * With adjustHeight the view's height follows the frame's aspect ratio.
 */
class MJpegViewer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var url: String? = null
    private var mode = 0
    private var adjustHeight = false
    @Volatile private var frame: Bitmap? = null
    @Volatile private var reader: Thread? = null
    private val dst = Rect()

    fun setUrl(url: String) {
        this.url = url
    }

    fun setMode(mode: Int) {
        this.mode = mode
    }

    fun setAdjustHeight(adjustHeight: Boolean) {
        this.adjustHeight = adjustHeight
    }

    /** Starts reading the stream on its own thread; a running reader is stopped first. */
    fun startStream() {
        stopStream()
        val address = url ?: return
        reader = Thread {
            var connection: HttpURLConnection? = null
            try {
                connection = URL(address).openConnection() as HttpURLConnection
                connection.connectTimeout = TIMEOUT_MS
                connection.readTimeout = TIMEOUT_MS
                val input = BufferedInputStream(connection.inputStream)
                while (!Thread.currentThread().isInterrupted) {
                    val jpeg = readJpeg(input) ?: break
                    val bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size) ?: continue
                    frame = bitmap
                    post {
                        invalidate()
                        requestLayout()
                    }
                }
            } catch (_: Exception) {
                // The stream ended or could not be opened: the last frame stays on screen.
            } finally {
                connection?.disconnect()
            }
        }.also { it.start() }
    }

    /** Stops reading the stream. */
    fun stopStream() {
        reader?.interrupt()
        reader = null
    }

    private fun readJpeg(input: InputStream): ByteArray? {
        var prev = -1
        while (true) {
            val b = input.read()
            if (b == -1) return null
            if (prev == 0xFF && b == 0xD8) break
            prev = b
        }
        val out = ByteArrayOutputStream()
        out.write(0xFF)
        out.write(0xD8)
        prev = 0xD8
        while (true) {
            val b = input.read()
            if (b == -1) return null
            out.write(b)
            if (prev == 0xFF && b == 0xD9) return out.toByteArray()
            prev = b
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val bitmap = frame
        if (adjustHeight && bitmap != null && bitmap.width > 0) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            setMeasuredDimension(width, width * bitmap.height / bitmap.width)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = frame ?: return
        if (mode == 1 && bitmap.width > 0 && bitmap.height > 0) {
            val scale = minOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
            val w = (bitmap.width * scale).toInt()
            val h = (bitmap.height * scale).toInt()
            dst.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
        } else {
            dst.set(0, 0, width, height)
        }
        canvas.drawBitmap(bitmap, null, dst, null)
    }

    override fun onDetachedFromWindow() {
        stopStream()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val TIMEOUT_MS = 10_000
    }
}
