/*
 * Holds the active config values in a map keyed by CommonConfig.Key; setEnv must run first, since
 * it fills the environment keys and putAlertsAvailableState reads the stored environment.
 */
package dortavio.core.common.config

class ConfigRepo {

    enum class Env(val config: List<CommonConfig<*>>) {
        DEV(CommonConfigs.DEV),
        QA(CommonConfigs.QA),
        STAGE(CommonConfigs.STAGE),
        LIVE(CommonConfigs.LIVE)
    }

    /**
     * Two keys with equal names share one slot, even if their type parameters differ.
     */
    private val map = mutableMapOf<CommonConfig.Key<*>, CommonConfig<*>>()

    @Suppress("UNCHECKED_CAST")
    operator fun <T : Any> get(key: CommonConfig.Key<T>): T? {
        return map[key]?.let { it.value as T }
    }

    /**
     * The Env entry is stored before the four environment values, and each call replaces all of
     * them.
     */
    fun setEnv(env: Env) {
        map[CommonConfigs.Env] = CommonConfig(CommonConfigs.Env, env)
        this += env.config
    }

    fun setEnv(envStr: String) {
        // valueOf matches names exactly, so "dev" or an unknown name throws
        // IllegalArgumentException.
        setEnv(Env.valueOf(envStr))
    }

    fun getEnv(): Env? {
        return get(CommonConfigs.Env)
    }

    private operator fun plusAssign(
        configs: Iterable<CommonConfig<*>>
    ) {
        configs.forEach { put(it) }
    }

    private fun put(value: CommonConfig<*>) {
        map[value.key] = value
    }

    fun putFirebaseToken(token: String) {
        map[CommonConfigs.FirebaseToken] = CommonConfig(CommonConfigs.FirebaseToken, token)
    }

    fun putAppVersion(appVersion: String) {
        map[CommonConfigs.AppVersion] = CommonConfig(CommonConfigs.AppVersion, appVersion)
    }

    /**
     * Throws NullPointerException if setEnv was never called; for example, STAGE stores true and
     * QA stores false.
     */
    fun putAlertsAvailableState() {
        val state = when (val env = getEnv()!!) {
            Env.DEV, Env.QA -> false
            Env.STAGE, Env.LIVE -> true
        }
        map[CommonConfigs.AlertAvailable] = CommonConfig(CommonConfigs.AlertAvailable, state)
    }

}
