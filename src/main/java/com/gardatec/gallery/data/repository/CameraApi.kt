/*
 * Builds Retrofit services that reach a camera over plain HTTP, and turns the camera's result
 * codes into readable messages. Two shared OkHttp clients, one logging headers and one not, are
 * each built once on first use and reused by every later service. Each createApi call still makes
 * a new Retrofit instance whose base URL comes from the given address, port and path.
 */
package com.gardatec.gallery.data.repository

import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

object CameraApi {

    /**
     * Volatile so that a client stored inside the lock is seen by threads that read it without
     * locking.
     */
    @Volatile
    private var httpClientWithLogging: OkHttpClient? = null

    @Volatile
    private var httpClientWithoutLogging: OkHttpClient? = null

    /**
     * Separate locks let the two clients be built without waiting on each other.
     */
    private val lockWithLogging = Any()
    private val lockWithoutLogging = Any()

    fun createHttpClient(loggingEnabled: Boolean): OkHttpClient {
        // At most five calls run at once, in total and per host; further calls wait in the
        // dispatcher's queue.
        val dispatcher = Dispatcher().apply {
            maxRequests = 5
            maxRequestsPerHost = 5
        }

        val builder = OkHttpClient.Builder()
            .dispatcher(dispatcher)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)

        if (loggingEnabled) {
            val logging = HttpLoggingInterceptor().apply {
                // HEADERS logs request and response lines and headers but not bodies.
                level = HttpLoggingInterceptor.Level.HEADERS
            }
            builder.addInterceptor(logging)
        }

        return builder.build()
    }

    fun createApi(
        loggingEnabled: Boolean,
        ipAddress: String?,
        port: Int?,
        path: String
    ): CameraApiService {

        val client = if (loggingEnabled) {
            // Double-checked: the unlocked read skips the lock once the client exists, and the
            // second read inside the lock stops two threads from each building one.
            httpClientWithLogging ?: synchronized(lockWithLogging) {
                httpClientWithLogging ?: createHttpClient(true).also {
                    httpClientWithLogging = it
                }
            }
        } else {
            httpClientWithoutLogging ?: synchronized(lockWithoutLogging) {
                httpClientWithoutLogging ?: createHttpClient(false).also {
                    httpClientWithoutLogging = it
                }
            }
        }

        return Retrofit.Builder()
            .baseUrl(String.format(Locale.US, "http://%s:%d", ipAddress, port) + path)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
            .create(CameraApiService::class.java)
    }

    /**
     * Maps a result code to a prefixed message: -21 gives "Camera Error: System busy", and any
     * unlisted code, such as 0 or -2, gives "Camera Error: Unidentified Error".
     */
    fun getErrorMessage(code: Int): String {
        val reason = when (code) {
            -1 -> "Unknown Error"
            -3 -> "Session start fail"
            -4 -> "Invalid token"
            -5 -> "Reach Max CLNT"
            -7 -> "Json package error"
            -8 -> "Json package timeout"
            -9 -> "Json syntax error"
            -13 -> "Invalid option value"
            -14 -> "Invalid operation"
            -16 -> "HDMI inserted"
            -17 -> "No more space"
            -18 -> "Card Protected"
            -19 -> "No more memory"
            -20 -> "PIV not allowed"
            -21 -> "System busy"
            -22 -> "App not ready"
            -23 -> "Operation unsupported"
            -24 -> "Invalid type"
            -25 -> "Invalid param"
            -26 -> "Invalid path"
            -27 -> "Directory exist"
            -28 -> "Permission denied"
            -29 -> "Authentication failed"
            -30 -> "Invalid card"
            -31 -> "No card"
            -32 -> "Unzip failed"
            -33 -> "Check MD5 failed"
            -34 -> "Invalid video param"
            -35 -> "Operation too frequent"
            -36 -> "Another session starting"
            -37 -> "Another session started"
            -38 -> "Session start timeout"
            -39 -> "Session start sel no"
            -40 -> "Use battery"
            -41 -> "Updating"
            -42 -> "Parking mode on"
            -43 -> "ADAS disclaimer off"
            -44 -> "BLE already bond"
            -45 -> "BAT delete too many"
            else -> "Unidentified Error"
        }

        return "Camera Error: $reason"
    }
}
