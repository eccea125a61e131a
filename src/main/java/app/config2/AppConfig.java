/*
 * Holds the app's fixed service base URLs, the ConfigKey names the configuration uses, and one
 * list of ConfigEntry pairs for each environment (DEV, QA, STAGE, LIVE). Each of the four lists
 * gives values for the same four keys: ApiEnv, CVMApiEnv, AlertsApiPrefix and
 * SubscriptionProductId. A caller that picks a list by environment therefore gets a complete set
 * for those keys. Everything is static and read through the getters, and INSTANCE has no fields of
 * its own.
 */
package app.config2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AppConfig {
    /**
     * ALERTS_URL contains the literal text alerts_api_prefix, which is the name of the
     * AlertsApiPrefix key, and DEVICE_ALERT_URL contains -cvm_env, which is the name of the
     * CVMApiEnv key.
     */
    public static final String ALERTS_URL = "https://alerts_api_prefix.signalcast.example/api/1_0/";
    public static final String BASE_URL = "https://env/api.roadpilot.example/auth/";
    public static final String BASE_URL_FW_UPDATE = "https://device.signalcast.example/";
    public static final String DEVICE_ALERT_URL = "https://api-device-cvm_env.signalcast.example/";
    public static final String DEVICE_URL = "https://env/api.roadpilot.example/device/";
    public static final String FRESHDESK_URL = "https://helpdesk.example/";
    public static final String SUPER_ADMIN_URL = "https://env/api.roadpilot.example/superadmin/";
    public static final AppConfig INSTANCE = new AppConfig();

    /**
     * A key is identified by the string passed to ConfigKey; Env, AppVersion and AlertAvailable
     * appear in none of the environment lists below.
     */
    private static final ConfigKey Env = new ConfigKey("env");
    private static final ConfigKey ApiEnv = new ConfigKey("api_env");
    private static ConfigKey FirebaseToken = new ConfigKey("token");
    private static final ConfigKey AppVersion = new ConfigKey("app_version");
    private static final ConfigKey CVMApiEnv = new ConfigKey("-cvm_env");
    private static final ConfigKey AlertsApiPrefix = new ConfigKey("alerts_api_prefix");
    private static final ConfigKey AlertAvailable = new ConfigKey("alerts_available");
    private static final ConfigKey SubscriptionProductId = new ConfigKey("subscription_product_id");

    /**
     * The lists are built once during class initialization by Kotlin's listOf, which wraps the
     * array as a fixed-size List; DEV and QA both map AlertsApiPrefix to NOT_EXIST, while STAGE
     * and LIVE give other prefixes.
     */
    private static final List<ConfigEntry> DEV = CollectionsKt.listOf(new ConfigEntry[]{
            new ConfigEntry(AppConfig.ApiEnv, "dev-"), new ConfigEntry(AppConfig.CVMApiEnv, "-dev"),
            new ConfigEntry(AppConfig.AlertsApiPrefix, "NOT_EXIST"),
            new ConfigEntry(AppConfig.SubscriptionProductId, "roadpilot.android.testsubscription")});
    private static final List<ConfigEntry> QA = CollectionsKt.listOf(new ConfigEntry[]{
            new ConfigEntry(AppConfig.ApiEnv, "qa-"), new ConfigEntry(AppConfig.CVMApiEnv, "-qa"),
            new ConfigEntry(AppConfig.AlertsApiPrefix, "NOT_EXIST"),
            new ConfigEntry(AppConfig.SubscriptionProductId, "")});
    private static final List<ConfigEntry> STAGE = CollectionsKt.listOf(new ConfigEntry[]{
            new ConfigEntry(AppConfig.ApiEnv, "stg-"), new ConfigEntry(AppConfig.CVMApiEnv, "-stage"),
            new ConfigEntry(AppConfig.AlertsApiPrefix, "staging.namazu"),
            new ConfigEntry(AppConfig.SubscriptionProductId, "premium_package")});
    private static final List<ConfigEntry> LIVE = CollectionsKt.listOf(new ConfigEntry[]{
            new ConfigEntry(AppConfig.ApiEnv, ""), new ConfigEntry(AppConfig.CVMApiEnv, ""),
            new ConfigEntry(AppConfig.AlertsApiPrefix, "alerts"),
            new ConfigEntry(AppConfig.SubscriptionProductId, "roadpilot.premium")});

    public static ConfigKey getEnv() {
        return Env;
    }

    public static ConfigKey getApiEnv() {
        return ApiEnv;
    }

    public static ConfigKey getAppVersion() {
        return AppVersion;
    }

    public static ConfigKey getCvmApiEnv() {
        return CVMApiEnv;
    }

    public static ConfigKey getAlertsApiPrefix() {
        return AlertsApiPrefix;
    }

    public static ConfigKey getAlertAvailable() {
        return AlertAvailable;
    }

    public static ConfigKey getSubscriptionProductId() {
        return SubscriptionProductId;
    }

    /**
     * The four settings getters return the raw List type, so callers receive ConfigEntry elements
     * without a compile-time element type.
     */
    public static List getDevSettings() {
        return DEV;
    }

    public static List getQaSettings() {
        return QA;
    }

    public static List getStageSettings() {
        return STAGE;
    }

    public static List getLiveSettings() {
        return LIVE;
    }
}
