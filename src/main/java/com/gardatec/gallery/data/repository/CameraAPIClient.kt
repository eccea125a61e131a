/*
 * Builds the Retrofit client for the camera's HTTP API and turns the camera's numeric result codes
 * into readable text. getCameraApis composes a base URL from host, port and path, attaches the
 * OkHttp client from getHttpClient and an RxJava2 call adapter, then creates the ICameraApis
 * proxy, so its methods may return Call or Observable types. Callers use getErrorMessage when a
 * parsed reply carries a non-zero rval.
 */
package com.gardatec.gallery.data.repository

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

object CameraAPIClient {

    fun getCameraApis(isLoggingEnable: Boolean, deviceIp: String?, port: Int?, path: String): ICameraApis =
        Retrofit.Builder()
            .baseUrl(
                String.format(
                    "http://%s:%d",
                    deviceIp, port
                ) + path
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(getHttpClient(isLoggingEnable))
            .build()
            .create(ICameraApis::class.java)

    /**
     * Connect, read and write each get a 60 second timeout; with logging on, request and response
     * lines and headers are logged but not bodies.
     */
    private fun getHttpClient(isLoggingEnable: Boolean): OkHttpClient =
        with(
            OkHttpClient.Builder().connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
        ) {
            if (isLoggingEnable)
                addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.HEADERS
                })

            build()
        }

    /**
     * Codes without a branch, including 0 and gaps such as -2, fall to "Unidentified Error"; -21,
     * for example, returns "Camera Error: System busy".
     */
    fun getErrorMessage(errorCode: Int): String {
        val message = when (errorCode) {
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

        return "Camera Error: $message"
    }

}
