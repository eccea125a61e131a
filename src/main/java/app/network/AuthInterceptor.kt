/*
 * Appends a platform and a version query parameter to each outgoing OkHttp request, then passes
 * the rebuilt request down the chain.
 */
package app.network

import app.state2.AppFlags

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(val appPreferences: AppFlags) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // pfrm is read on every request, so it follows whatever isAndroidAutoRunning() returns at
        // that moment; version is a fixed string.
        val url = request.url.newBuilder()
                .addQueryParameter("pfrm", if (appPreferences.isAndroidAutoRunning()) "AndroidAuto" else "Android")
                .addQueryParameter("version", "4.12.0.0(614)")
                .build()

        val requestBuilder = request.newBuilder().url(url)

        return chain.proceed(requestBuilder.build())
    }
}
