/*
 * Per-user and device-wide app settings live in one process-wide singleton. Device-level flags are
 * read and written directly in SharedPreferences. Per-user data sits in an AppPrefsEntity that is
 * loaded from the DAO into memory and written back in full on a background coroutine after each
 * change. The pref, DAO and session fields must be assigned before use; until then getters return
 * their defaults and setters do nothing. Entity-backed properties only see stored values once the
 * user getter or setter has loaded the entity for lastUserId.
 */
package com.gardatec.dortavio

import android.content.SharedPreferences
import com.gardatec.dortavio.model.DashCamera
import app.model.AuthResponse2
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.model.local.AppPrefsEntity
import com.gardatec.dortavio.model.local.dao.AppPrefsDao
import com.gardatec.dortavio.model.local.dao.VehicleDashCameraDao
import com.gardatec.dortavio.model.local.mapper.toDomain
import com.gardatec.dortavio.model.local.mapper.toEntity
import com.gardatec.dortavio.utility.Constants
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.utils.jsonToTypedArray

/**
 * Holds app preferences kept in shared preferences and in the local database.
 */
object AppPref {

    var pref: SharedPreferences? = null
    var prefLanguageChange: SharedPreferences? = null
    var appPrefsDao: AppPrefsDao? = null
    var vehicleDashCameraDao: VehicleDashCameraDao? = null
    var userAuthSession: UserAuthSession? = null
    /**
     * Launched jobs are never awaited, so DAO writes finish after the calling method returns and
     * may run at the same time on IO threads.
     */
    private val localScope = CoroutineScope(Dispatchers.IO)

    /**
     * Cached row for the current user. It stays null until checkAndInitAppPrefs or the user setter
     * loads it, and clearAll resets it. Entity-backed getters fall back to their defaults while it
     * is null.
     */
    private var appPrefs: AppPrefsEntity? = null

    @JvmStatic
    var showedSubscriptionIntro: Boolean
        get() {
            // The flag is stored as a JSON map from email to Boolean under a single key, so each
            // account on the device has its own answer. The default "{}" parses to an empty map,
            // so the getter reads false.
            val jsonString = pref?.getString("SHOW SUBSCRIPTION INTRO", JSONObject().toString())
            val answersToQuestions =
                jsonString?.jsonToTypedArray<MutableMap<String, Boolean>>()

            return answersToQuestions?.get(user.email) == true
        }
        set(value) {
            val gson = Gson()
            val jsonString = pref?.getString("SHOW SUBSCRIPTION INTRO", JSONObject().toString())
            val answersToQuestions =
                jsonString?.jsonToTypedArray<MutableMap<String, Boolean>>()

            // If the email is null, the map is written back without any change.
            user.email?.let { answersToQuestions?.set(it, value) }
            val answersToQuestions_JsonString = gson.toJson(answersToQuestions)

            pref?.edit()?.putString("SHOW SUBSCRIPTION INTRO", answersToQuestions_JsonString)?.apply()
        }

    var subscriptionWarningStatus: Boolean
        get() = appPrefs?.subscriptionWarningStatus ?: true
        set(value) {
            appPrefs?.subscriptionWarningStatus = value
            updateAppPrefs()
        }

    var isLogged: Boolean
        get() = pref?.getBoolean("is_logged", false) ?: false
        set(value) {
            // Uses commit rather than apply, so the value is on disk when the setter returns.
            pref?.edit()?.putBoolean("is_logged", value)?.commit()
        }

    @JvmStatic
    var cognitoId: String
        get() = appPrefs?.cognitoId ?: "0"
        set(value) {
            appPrefs?.cognitoId = value
            updateAppPrefs()
        }

    var firebaseToken: String?
        get() = pref?.getString("firebaseToken", "")
        set(value) {
            pref?.edit()?.putString("firebaseToken", value)?.apply()
        }

    @JvmStatic
    var user: AuthResponse2
        get() {
            // Reading user is what loads the cached entity, including the migration of an older
            // stored user.
            checkAndInitAppPrefs()
            val appId = appPrefs?.appId
            val user = appPrefs?.user
            if (user != null) {
                val userId = user.id
                val jwt = user.jwtToken
                val idToken = user.accessToken
                val refresh = user.refreshToken
                // Logs the session back in after a process restart, but only when it is not
                // already logged in and all four tokens are present.
                if (userAuthSession?.isLoggedIn() != true && userId != null && jwt != null && idToken != null && refresh != null) {
                    userAuthSession?.login(userId, jwt, idToken, refresh, appId, user.getNormalizedEmail())
                }
                return user
            }
            // With no stored user, isLogged is cleared and an empty AuthResponse2 is returned,
            // never null.
            isLogged = false
            return AuthResponse2()
        }
        set(value) {
            // lastUserId is written before the id check. A value with a null id therefore clears
            // lastUserId and returns without storing the user.
            lastUserId = value.id
            val appId = value.id ?: return
            // creates the prefs entry in case no previous session exists
            initPrefsForUserId(appId)
            // Holds the appId of the stored entity, which is null when the entity was just
            // created, and passes it to the session.
            val appIdForNonNullUser = appPrefs?.appId
            val jwt = value.jwtToken
            val idToken = value.accessToken
            val refresh = value.refreshToken
            if (appId != null && jwt != null && idToken != null && refresh != null) {
                userAuthSession?.login(appId, jwt, idToken, refresh, appIdForNonNullUser, value.getNormalizedEmail())
            }
            appPrefs?.user = value
            updateAppPrefs()
        }

    /**
     * Loads only when nothing is cached. If lastUserId is still null after the migration attempt,
     * appPrefs stays null.
     */
    private fun checkAndInitAppPrefs() {
        if (appPrefs == null) {
            if (lastUserId == null) {
                // no last user id stored yet, try to migrate the old signed-in user
                tryMigrateAppPrefs()
            }
            lastUserId?.let {
                initPrefsForUserId(it)
            }
        }
    }

    /**
     * Moves a user kept as JSON under "signUser" into a DAO row and points lastUserId at it. If
     * parsing throws, the key is kept and the migration is tried again on the next load.
     */
    private fun tryMigrateAppPrefs() {
        val pref = pref ?: return
        try {
            val gson = Gson()
            val oldData = pref.getString("signUser", null)
            if (oldData != null) {
                val user = gson.fromJson(oldData, AuthResponse2::class.java)
                pref.edit()?.putString("lastUserId", user.id)?.apply()
                lastUserId = user.id
                runBlocking {
                    // runBlocking holds the caller's thread until the insert finishes. When the id
                    // is null the insert is skipped, but "signUser" is still removed below.
                    appPrefsDao?.insert(AppPrefsEntity(userId = user.id ?: return@runBlocking, user = user))
                }
                pref.edit()?.remove("signUser")?.apply()
            }
        } catch (e: Exception) {
            // migration failures are ignored
        }
    }

    var appId: String?
        get() = appPrefs?.appId
        set(value) {
            appPrefs?.appId = value
            // Keeps the auth session's appId in step with the stored one.
            userAuthSession?.setAppId(appId)
            updateAppPrefs()
        }

    private var lastUserId: String?
        get() = pref?.getString("lastUserId", null)
        set(value) {
            pref?.edit()?.putString("lastUserId", value)?.apply()
        }

    /**
     * Blocks the caller until the lookup finishes. A newly created entity is not saved until a
     * setter calls updateAppPrefs.
     */
    private fun initPrefsForUserId(userId: String) {
        runBlocking {
            appPrefs = appPrefsDao?.getAppPrefsByUserId(userId)
            if (appPrefs == null) {
                // no previous session exists
                appPrefs = AppPrefsEntity(userId = userId)
            }
        }
    }

    var isOnBoardRun: Int
        get() = appPrefs?.isOnBoardRun ?: 0
        set(value) {
            appPrefs?.isOnBoardRun = value
            updateAppPrefs()
        }

    fun clearAll() {
        // Memory is cleared at once and the rows are deleted later. lastUserId is cleared too.
        appPrefs = null
        lastUserId = null
        // Deletion runs asynchronously, so the rows can still be read briefly after this returns.
        localScope.launch {
            vehicleDashCameraDao?.deleteAll()
            appPrefsDao?.deleteAll()
        }
    }

    /**
     * Runs one camera query per vehicle. Returns null when no DAO is set.
     */
    suspend fun getVehicles(): List<Vehicle>? =
        vehicleDashCameraDao?.getAllVehicles()?.map {
            val cameras = vehicleDashCameraDao?.getDashCamerasByVehicleId(it.vehicle_id)
            it.toDomain(cameras)
        }

    /**
     * Replaces all stored vehicles: it clears the DAO, then inserts each non-null vehicle followed
     * by its cameras. A null list just clears everything.
     */
    fun setVehicles(vehicles: List<Vehicle?>?) {
        localScope.launch {
            vehicleDashCameraDao?.deleteAll()
            vehicles?.filterNotNull()?.forEach { vehicle ->
                val (vehicleEntity, dashCameraEntityList) = vehicle.toEntity()
                vehicleDashCameraDao?.insertVehicle(vehicleEntity)
                dashCameraEntityList.forEach {
                    vehicleDashCameraDao?.insertDachCamera(it)
                }
            }
        }
    }

    /**
     * Falls back to option 4 when nothing is saved or no preferences are set.
     */
    fun getAppLanguageOption(): Int {
        return prefLanguageChange?.getInt(
            Constants.LANGUAGE_OPTION_SELECTED,
            4
        ) ?: 4
    }

    fun setAppLanguageOption(option: Int) {
        prefLanguageChange?.edit()?.putInt(Constants.LANGUAGE_OPTION_SELECTED, option)?.apply()
    }

    fun getLanguageSelection(): Boolean {
        return prefLanguageChange?.getBoolean(Constants.LANGUAGE_SELECTION, true) ?: true
    }

    fun setLanguageSelection(firstTime: Boolean) {
        prefLanguageChange?.edit()?.putBoolean(Constants.LANGUAGE_SELECTION, firstTime)?.apply()
    }

    @JvmStatic
    fun getDefaultCameraAddress(): String? {
        // Prefers the address kept in the entity.
        val defaultCameraAddress = appPrefs?.defaultCameraAddress
        return if (defaultCameraAddress != null) {
            defaultCameraAddress
        } else {
            // Fall back to the camera kept in shared preferences and move its address over
            val oldCamera = getDefaultCamera()
            // The value moves only when the entity is loaded. Otherwise the old camera stays in
            // shared preferences and its address is returned on every call.
            if (oldCamera != null) {
                if (appPrefs != null) {
                    setDefaultCameraAddress(oldCamera.deviceAddress)
                    // Gson writes null as the string "null", which reads back as null, so the old
                    // camera is not found again.
                    setDefaultCamera(null)
                }
                oldCamera.deviceAddress
            } else {
                null
            }
        }
    }

    @JvmStatic
    fun setDefaultCameraAddress(defaultCamera: String?) {
        appPrefs?.defaultCameraAddress = defaultCamera
        updateAppPrefs()
    }

    @JvmStatic
    private fun getDefaultCamera(): DashCamera? {
        val defaultCamera = pref?.getString("defaultCamera", null)

        // Gson returns null for a null input string, so a missing key yields null.
        return Gson().fromJson(defaultCamera, DashCamera::class.java)
    }

    @JvmStatic
    private fun setDefaultCamera(defaultCamera: DashCamera?) {
        val defaultCameraJson = Gson().toJson(defaultCamera)

        pref?.edit()?.putString("defaultCamera", defaultCameraJson)?.apply()
    }

    @JvmStatic
    var isUsageAnalyticsEnable: Boolean
        get() = pref?.getBoolean("is_analytics_enable", true) ?: true
        set(value) {
            pref?.edit()?.putBoolean("is_analytics_enable", value)?.apply()
        }

    @JvmStatic
    fun getCustomEnvironment(): String? {
        return pref?.getString("custom_environment", null)
    }

    @JvmStatic
    fun setCustomEnvironment(env: String?) {
        pref?.edit()?.putString("custom_environment", env)?.apply()
    }

    @JvmStatic
    fun getFullSettingsLoggedDeviceIds(): Set<String> =
        pref?.getStringSet("full_settings_logged_device_ids", mutableSetOf()) ?: mutableSetOf()

    fun addFullSettingsLoggedDeviceId(deviceId: String) {
        // Copies the set before adding, so the stored instance is never changed. Adding an id that
        // is already present leaves the set unchanged.
        val existing = getFullSettingsLoggedDeviceIds().toMutableSet()
        existing.add(deviceId)
        pref?.edit()?.putStringSet("full_settings_logged_device_ids", existing)?.apply()
    }

    @JvmStatic
    fun getAnalyticsLocationAsked(): Boolean {
        return pref?.getBoolean("is_analytics_location_asked", false) ?: false
    }

    @JvmStatic
    fun setAnalyticsLocationAsked(asked: Boolean) {
        pref?.edit()?.putBoolean("is_analytics_location_asked", asked)?.apply()
    }

    /**
     * Writes the whole cached entity rather than a single field, and does nothing while the cache
     * is null. The returned Job is ignored by every caller here.
     */
    private fun updateAppPrefs(): Job = localScope.launch {
        appPrefs?.let { appPrefsDao?.insert(it) }
    }
}
