/*
 * Builds a Retrofit instance for the alerts API on a supplied OkHttpClient, parsing JSON with
 * Gson.
 */
package app.network2

import dortavio.core.common.config.CommonConfigs
import dortavio.core.common.config.ConfigRepo
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {

    /**
     * The configured prefix is cast straight to String, so a missing or non-String value throws
     * here.
     */
    @JvmStatic
    fun createRetrofit(okHttpClient: OkHttpClient, configRepository: ConfigRepo): Retrofit {
        // The prefix placeholder in the base URL is swapped for the configured value.
        val alertsApiUrl =
            "https://alerts_api_prefix.service.example/api/1_0/".replace(
                CommonConfigs.AlertsApiPrefix.name,
                configRepository[CommonConfigs.AlertsApiPrefix] as String
            )

        // Retrofit requires the base URL to end with a slash, which the template keeps.
        return Retrofit.Builder().client(okHttpClient)

            .baseUrl(alertsApiUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
