/*
 * An OkHttp interceptor that rewrites each outgoing URL with environment values from the config
 * repository and adds platform and version headers before passing the request down the chain.
 */
package net.garrozo

import dortavio.core.common.config.CommonConfigs
import dortavio.core.common.config.ConfigRepo

import okhttp3.Interceptor
import okhttp3.Response

class EnvConfigInterceptor(
    private val configRepo: ConfigRepo
) : Interceptor {

    // Swaps the environment placeholders in the URL for the configured values and adds client headers
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Every "env/" and every occurrence of the CVMApiEnv name text is replaced; a missing
        // config value becomes empty text, so for example .../env/x turns into .../x.
        val urlWithEnv = request.url.toString()
            .replace("env/", configRepo[CommonConfigs.ApiEnv].orEmpty())
            .replace(
                CommonConfigs.CVMApiEnv.name,
                configRepo[CommonConfigs.CVMApiEnv].orEmpty()
            )

        // header() replaces any existing header with the same name instead of adding a second
        // copy.
        val newRequest = request.newBuilder()
            .url(urlWithEnv)
            .header("Platform", "Android")
            .header("Version", configRepo[CommonConfigs.AppVersion].orEmpty())
            .build()

        return chain.proceed(newRequest)
    }

}
