package dortavio.core.common.network

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

import dortavio.core.common.config.CommonConfigs
import dortavio.core.common.config.ConfigRepo

/**
 * A class that helps in processing and updating requests.
 *
 * @property configRepo a ConfigRepo instance.
 */
class RequestInterceptor @Inject constructor(
    private val configRepo: ConfigRepo,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Replaces the "env/" placeholder in the URL with the configured API environment.
        val url = request.url.toString()
            .replace("env/", configRepo.get(CommonConfigs.ApiEnv).orEmpty())

        // Rebuilds the request with the new URL while keeping the method, headers and body.
        // Kotlin's replace swaps every "env/" in the URL, not only the first.
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
