/*
 * Declares typed config keys, URL constants and one value list per environment, which
 * ConfigRepo.Env attaches to its constants and setEnv copies into the repo's map.
 */
package dortavio.core.common.config

object CommonConfigs {
    /**
     * This key's value is stored by ConfigRepo.setEnv itself and appears in none of the lists
     * below.
     */
    val Env = CommonConfig.Key<ConfigRepo.Env>("env")
    val ApiEnv = CommonConfig.Key<String>("api_env")
    var FirebaseToken = CommonConfig.Key<String>("token")
    val AppVersion = CommonConfig.Key<String>("app_version")
    val CVMApiEnv = CommonConfig.Key<String>("-cvm_env")
    val AlertsApiPrefix = CommonConfig.Key<String>("alerts_api_prefix")
    val AlertAvailable = CommonConfig.Key<Boolean>("alerts_available")
    val SubscriptionProductId = CommonConfig.Key<String>("subscription_product_id")

    /**
     * Several of these URLs contain segments matching key names, such as -cvm_env and
     * alerts_api_prefix.
     */
    const val BASE_URL = "https://env/api.autoassist.example/auth/"
    const val FRESHDESK_URL = "https://helpdesk.example/"
    const val DEVICE_ALERT_URL = "https://api-device-cvm_env.roadwarn.example/"
    const val DEVICE_URL = "https://env/api.autoassist.example/device/"
    const val SUPER_ADMIN_URL = "https://env/api.autoassist.example/superadmin/"
    const val ALERTS_URL = "https://alerts_api_prefix.roadwarn.example/api/1_0/"

    /**
     * Every list sets the same four keys, so switching environments overwrites each of them
     * instead of leaving values from the previous environment behind; DEV and QA both use
     * NOT_EXIST as the alerts prefix.
     */
    val DEV = listOf(
        CommonConfig(ApiEnv, "dev-"),
        CommonConfig(CVMApiEnv, "-dev"),
        CommonConfig(AlertsApiPrefix, "NOT_EXIST"),
        CommonConfig(SubscriptionProductId, "drivesmarter.android.testsubscription"),
    )

    val QA = listOf(
        CommonConfig(ApiEnv, "qa-"),
        CommonConfig(CVMApiEnv, "-qa"),
        CommonConfig(AlertsApiPrefix, "NOT_EXIST"),
        CommonConfig(SubscriptionProductId, ""),
    )

    val STAGE = listOf(
        CommonConfig(ApiEnv, "stg-"),
        CommonConfig(CVMApiEnv, "-stage"),
        CommonConfig(AlertsApiPrefix, "staging.namazu"),
        CommonConfig(SubscriptionProductId, "premium_package"),
    )

    val LIVE = listOf(
        CommonConfig(ApiEnv, ""),
        CommonConfig(CVMApiEnv, ""),
        CommonConfig(AlertsApiPrefix, "alerts"),
        CommonConfig(SubscriptionProductId, "drivesmarter.premium"),
    )
}
