package com.gardatec.dortavio

import android.content.SharedPreferences
import app.model.AuthResponse2
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.model.local.AppPrefsEntity
import com.gardatec.dortavio.model.local.dao.AppPrefsDao
import com.gardatec.dortavio.model.local.dao.VehicleDao
import com.google.gson.Gson
import dortavio.core.common.auth.UserAuthSession
import kotlin.jvm.JvmField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * App-wide session state: [pref] (SharedPreferences), [userAuthSession], [appPrefs], [appPrefsDao].
 */
object AppSession {
    @JvmField var pref: SharedPreferences? = null
    @JvmField var prefLanguageChange: SharedPreferences? = null
    @JvmField var userAuthSession: UserAuthSession? = null
    @JvmField var appPrefsDao: AppPrefsDao? = null

    /** DAO for cached vehicles and their dash cameras. */
    @JvmField var vehicleDashCameraDao: VehicleDao? = null

    /**
     * Work here runs on IO threads; this scope is never cancelled, so launched writes and
     * deletions outlive the caller.
     */
    private val localScope = CoroutineScope(Dispatchers.IO)

    /**
     * One replace of the stored vehicles at a time, in the order of the calls (each takes its turn before it leaves the
     * caller's thread), so that two refreshes do not delete each other's rows mid-way and the last list stays.
     */
    private val vehiclesSaving = Mutex()

    /** In-memory cache for fast access; setUser/setOnBoardRun/setAppId/setCognitoId persist to DB, getCurrentUser() loads from DB when null. */
    var appPrefs: AppPrefsEntity? = null

    /**
     * Reads 0 while no prefs are cached; setting it then changes nothing and nothing is written.
     */
    var onBoardRun: Int
        get() = appPrefs?.isOnBoardRun ?: 0
        set(value) {
            appPrefs?.isOnBoardRun = value
            persistAppPrefs()
        }

    fun setAnalyticsEnabled(enabled: Boolean) {
        pref?.edit()?.putBoolean("is_analytics_enable", enabled)?.apply()
    }

    fun setAnalyticsLocationAsked(asked: Boolean) {
        pref?.edit()?.putBoolean("is_analytics_location_asked", asked)?.apply()
    }

    /** Counts app starts; MainViewModel reads the count. */
    fun incrementSession() {
        val count = pref?.getInt("app_session_count_for_no_device", 0) ?: 0
        pref?.edit()?.putInt("app_session_count_for_no_device", count + 1)?.apply()
    }

    fun clearSession() {
        appPrefs = null
        setAnalyticsLocationAsked(false)
        pref?.edit()?.putBoolean("seen_screens_migrated_to_backend", false)?.apply()
        pref?.edit()?.remove("lastUserId")?.apply()
        // Deletion runs in the background, so this returns before local data is gone.
        localScope.launch {
            vehicleDashCameraDao?.replaceAllVehicles()
            appPrefsDao?.deleteAll()
        }
    }

    fun setAppId(appId: String?) {
        appPrefs?.appId = appId
        // Passes the cached value, so a null is passed whenever no prefs are cached, whatever
        // appId was given.
        userAuthSession?.setAppId(appPrefs?.appId)
        persistAppPrefs()
    }

    fun setCognitoId(cognitoId: String?) {
        appPrefs?.cognitoId = cognitoId
        persistAppPrefs()
    }

    /**
     * Falls back to "0" when no prefs are cached or no id is stored.
     */
    fun currentUserId(): String = appPrefs?.cognitoId ?: "0"

    fun setUser(user: AuthResponse2) {
        user.id?.let { userId ->
            pref?.edit()?.putString("lastUserId", userId)?.apply()
            // Blocks the calling thread until the stored prefs for this user are read (or made
            // for a user with none stored), so their appId is used below.
            runBlocking {
                LoadAppPrefsLambda(userId)()
            }

                val appId = appPrefs?.appId
                val userId = user.id
                val jwt = user.jwtToken
                val idToken = user.accessToken
                val refresh = user.refreshToken
                // Authentication is skipped unless all four of id and tokens are present.
                if (userId != null && jwt != null && idToken != null && refresh != null) {
                    userAuthSession?.login(userId, jwt, idToken, refresh, appId, user.getNormalizedEmail())
                }
            appPrefs?.user = user
            persistAppPrefs()
        }
    }

    fun getCurrentUser(): AuthResponse2 {
            // The database is only consulted when the cache is empty; otherwise the cached user is
            // used.
            if (appPrefs == null) {
                val lastUserId = pref?.getString("lastUserId", null)
                // The "signUser" JSON is migrated only when no lastUserId exists yet.
                if (lastUserId == null) {
                    pref?.let { p ->
                        try {
                            p.getString("signUser", null)?.let { legacyJson ->
                                val user = Gson().fromJson(legacyJson, AuthResponse2::class.java)
                                p.edit()?.putString("lastUserId", user.id)?.apply()
                                pref?.edit()?.putString("lastUserId", user.id)?.apply()
                                runBlocking {
                                    val userId = user.id ?: return@runBlocking
                                    appPrefsDao?.insert(
                                        AppPrefsEntity(userId = userId, user = user)
                                    )
                                }
                                // Removed only after the insert, so a failure above leaves the
                                // entry to be retried on the next call.
                                p.edit()?.remove("signUser")?.apply()
                            }
                        } catch (_: Exception) { }
                    }
                }

                val userId = pref?.getString("lastUserId", null)
                userId?.let { uid ->
                    runBlocking {
                        appPrefs = appPrefsDao?.getAppPrefsByUserId(uid)
                    }
                }
            }
            val appId = appPrefs?.appId
            appPrefs?.user?.let { user ->
                if (userAuthSession?.isLoggedIn() != true) {
                    val userId = user.id
                    val jwt = user.jwtToken
                    val idToken = user.accessToken
                    val refresh = user.refreshToken
                    if (userId != null && jwt != null && idToken != null && refresh != null) {
                        userAuthSession?.login(userId, jwt, idToken, refresh, appId, user.getNormalizedEmail())
                    }
                }
                return user
            }

        // An empty response, not null, is returned when no user is cached or stored.
        return AuthResponse2()
    }

    /** Saves the vehicles with their dash cameras (replacing the stored ones) on a background coroutine. */
    fun saveDashCameras(vehicles: List<Vehicle>) {
        localScope.launch(start = CoroutineStart.UNDISPATCHED) {
            vehiclesSaving.withLock { SaveVehiclesLambda(vehicles)() }
        }
    }

    /** Loads cached vehicles with their dash cameras from the local database. */
    suspend fun loadVehicles(): List<Vehicle>? =
        vehicleDashCameraDao?.getAllVehicles()?.map { vehicle ->
            var dashCameras = vehicleDashCameraDao?.getDashCamerasByVehicleId(vehicle.vehicle_id)
                ?.map {
                    (DashCamera(
                        id = it.id,
                        position = it.position,
                        serialNo = it.serialNo,
                        alias = it.alias,
                        status = it.status,
                        token = it.token,
                        _deviceAddress = it.deviceAddress,
                        attribute = it.attribute,
                        dashCamModelName = it.dashCamModelName,
                        model_name = it.modelName,
                        _deviceType = it.deviceType,
                        icon_url = it.iconUrl
                    ) to it.vehicleId).first
                }?.toMutableList() ?: ArrayList()
            Vehicle(
                vehicle.vehicle_id,
                vehicle.alias,
                vehicle.vehicleMake,
                vehicle.vehicleModel,
                vehicle.type,
                vehicle.regNo,
                vehicle.pairedAt,
                vehicle.status,
                vehicle.imageUrl,
                vehicle.color,
                vehicle.year,
                dashcams = dashCameras,
            )
        }

    /**
     * Persist current appPrefs to DB on background coroutine; getCurrentUser loads from DB
     * when the cache is cleared.
     */
    fun persistAppPrefs() {
        // Reads appPrefs when the coroutine runs, not at call time; if it is null by then, nothing
        // is written.
        localScope.launch {
            appPrefs?.let { p -> appPrefsDao?.insert(p) }
        }
    }
}
