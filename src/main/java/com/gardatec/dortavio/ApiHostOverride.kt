package com.gardatec.dortavio

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Setting for running against a local server: when the system property "dortavio.api.host" holds
 * a base URL such as http://127.0.0.1:8080/, every request keeps its path and query but goes to
 * that scheme, host and port. Without the property requests pass unchanged.
 */
object ApiHostOverride : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val host = System.getProperty("dortavio.api.host")?.toHttpUrlOrNull()
            ?: return chain.proceed(request)
        val url = request.url.newBuilder().scheme(host.scheme).host(host.host).port(host.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
