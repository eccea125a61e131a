/*
 * Rewrites the URL of each outgoing OkHttp request by putting environment values from ConfigRepo
 * in place of markers, then passes the new request down the chain.
 */
package dortavio.core.common.network.interceptors

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import dortavio.core.common.config.CommonConfigs
import dortavio.core.common.config.ConfigRepo

class RequestInterceptor @Inject constructor(
    private val configRepo: ConfigRepo
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val urlBasic = request.url.toString()
        // Every "env/" is first replaced by the ApiEnv value, then every occurrence of the
        // CVMApiEnv name by its value. Matching is case-sensitive, and a missing config entry
        // becomes an empty string, which deletes the marker.
        val url = urlBasic.replace(
            "env/",
            configRepo.get(CommonConfigs.ApiEnv).orEmpty(),
            false
        ).replace(
            CommonConfigs.CVMApiEnv.name,
            configRepo.get(CommonConfigs.CVMApiEnv).orEmpty(),
            false
        )

        val newRequest = request
            .newBuilder()
            .url(url)
            .build()

        return chain.proceed(newRequest)
    }
}
