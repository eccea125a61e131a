/*
 * Wraps the scout web API for alert-related calls: speed-limit lookups with drive status, event
 * upload, nearby defender alerts, scout and live alert polling, single-alert fetch, verification,
 * reporting and confirming. Every public call first checks the auth session, then runs the request
 * through the inherited safeApiCall and folds the outcome into Success or Failure, turning a null
 * body into UnknownErrorException. The two polling calls share per-feed rtime values kept in this
 * instance: each successful poll stores the server's rtime and sends it back on the next poll
 * unless forced, and clearRtimes drops both.
 */
package com.gardatec.alerts.data.repository

import android.location.Location
import alert.model.AlertCoordinate
import alert.model.DefenderAlert
import alert.model.InrixSpeedLimit
import alert.model.LiveAlertDisplayable
import alert.model.RadarAlertModel
import alert.model.ScoutAlert
import app.auth.AuthStateHolder
import app.auth.Authenticated
import app.auth.Logoutable
import app.config2.ConfigRepository
import app.mapping.AlertMappers
import app.state2.AppFlags
import dortavio.core.common.utils.AidHolder
import com.gardatec.alerts.data.model.DefenderAlertType
import com.gardatec.alerts.data.model.DefenderSubtype
import com.gardatec.alerts.data.model.ScoutAlertType
import com.gardatec.dortavio.utility.SessionLogoutManager
import devices.GetConnectedDevices
import event.Failure
import event.Result2
import event.Success
import com.gardatec.alerts.domain.repository.AlertsRepository
import scouts.ScoutApi
import dortavio.core.common.base.NotAuthenticatedException
import dortavio.core.common.base.SafeApiCaller
import dortavio.core.common.base.UnknownErrorException
import zones.AlertZoneTypes
import zones.SpeedLimitZone
import java.util.Locale

/**
 * Request timing and session state live here, so one instance should serve all polling for a
 * session; otherwise each instance starts without stored rtimes.
 */
class AlertRepository(
    private val api: ScoutApi,
    private val apiAuth: ScoutApi,
    private val userAuthSession: AuthStateHolder,
    private val aidHolder: AidHolder,
    private val commonData: AppFlags,
    authHandler: Logoutable,
    private val configRepo: ConfigRepository,
    private val getConnectedDevices: GetConnectedDevices
) : SafeApiCaller(authHandler), AlertsRepository {
    /**
     * Last rtime returned by fetchScoutAlerts, updated only on a successful non-null response; a
     * failed call leaves the previous value in place.
     */
    private var scoutRTime: Long? = null
    /**
     * Same as scoutRTime but for fetchLiveAlerts; the two feeds never share a value.
     */
    private var liveRTime: Long? = null

    /**
     * After this, the next scout and live polls both send rt = null, as if isForce were true.
     */
    fun clearRtimes() {
        scoutRTime = null
        liveRTime = null
    }
    /**
     * Re-read on every access, so a call made while the gallery is open goes through api and one
     * made otherwise goes through apiAuth, even within the same session.
     */
    private val activeApi: ScoutApi
        get() = if (commonData.isGalleryOpened()) api else apiAuth

    /**
     * Returns the speedlmt field of the response wrapped in InrixSpeedLimit.
     */
    override suspend fun fetchSpeedLimit(location: Location, driveStatus: Boolean): Result2<InrixSpeedLimit> {
        // This guard and the cast below appear in every public call; the cast relies on
        // getCurrentAuth returning Authenticated whenever isAuthenticated is true, and throws
        // ClassCastException otherwise.
        if (!userAuthSession.isAuthenticated()) return Failure(NotAuthenticatedException)
        val auth = userAuthSession.getCurrentAuth() as Authenticated
        return safeApiCall {
            // location.time is in milliseconds, so dividing by 1000 sends whole seconds, e.g.
            // 1700000000123 becomes "1700000000"; accuracy is truncated, so 7.9 is sent as "7".
            // driveStatus true maps to GPS_ONLY and false to DRIVING.
            activeApi.sendDriveStatus(
                DriveStatusRequest(
                    slTest = "false",
                    slApiVersion = "4.2.3_7",
                    slMcc = "2",
                    slBearing = location.bearing.toString(),
                    slSpeed = location.speed,
                    slSpeedUnit = "pro_prref_MPH",
                    slFixTime = (location.time / 1000).toString(),
                    slAccuracy = location.accuracy.toInt().toString(),
                    slInrixId = "",
                    slLatitude = formatCoordinate(location.latitude),
                    slLongitude = formatCoordinate(location.longitude),
                    slEquipmentType = aidHolder.equipmentType.value,
                    slOperationType = if (driveStatus) DriveState.GPS_ONLY.value else DriveState.DRIVING.value,
                    driveStatus = "",
                    cpi = "10001"
                ), auth, auth.email!!
            )
        }.fold(onSuccess = { response ->
            if (response != null) {
                Success(
                    InrixSpeedLimit(
                        response.speedlmt
                    )
                )
            } else {
                // A successful call with an empty body is reported as a failure rather than a
                // missing limit.
                Failure(UnknownErrorException)
            }
        }, onFailure = {
            Failure(it)
        })
    }

    /**
     * Nothing from the response is used; success only means the call completed without error.
     * Failures print their stack trace before being returned.
     */
    override suspend fun sendEvents(events: List<Event>): Result2<Unit> {
        if (!userAuthSession.isAuthenticated()) return Failure(NotAuthenticatedException)
        val auth = userAuthSession.getCurrentAuth() as Authenticated
        return safeApiCall {
            activeApi.sendEvents(
                auth.email, events, auth
            )
        }.fold(onSuccess = {
            Success(Unit)
        }, onFailure = {
            it.printStackTrace()
            Failure(it)
        })
    }

    override suspend fun fetchDefenderAlerts(lat: Double, lon: Double): Result2<List<DefenderAlert>> {
        if (!userAuthSession.isAuthenticated()) return Failure(NotAuthenticatedException)
        val auth = userAuthSession.getCurrentAuth() as Authenticated
        return safeApiCall {
            // Coordinates go through formatCoordinate so they are sent with exactly five decimals
            // regardless of the device locale.
            activeApi.sendNearby(
                auth = auth, sendNearbyRequest = SendNearbyRequest(
                    slTest = "false",
                    slApiVersion = "4.2.3_7",
                    slLatitude = formatCoordinate(lat),
                    slLongitude = formatCoordinate(lon),
                    slSpeedUnit = "pro_prref_MPH",
                    slInrixId = "",
                    slMeta = mutableListOf(
                        slmeta("vsu", 0),
                        slmeta("bsm", 0),
                        slmeta("ms", 0),
                    )
                )
            )
        }.fold(onSuccess = { response ->
            if (response != null) {
                // Output order follows the response: items in order, and within each item its
                // chain entries in order.
                val alertList = mutableListOf<DefenderAlert>()

                // Items whose type matches no DefenderAlertType alertId are skipped silently
                // instead of failing the whole list.
                response.items.forEach { item ->
                    val type = DefenderAlertType.entries.find { it.alertId == item.type }
                        ?: return@forEach

                    // One DefenderAlert is built per chain entry, all sharing the item's id and
                    // type, each with a single coordinate; an unknown subtype becomes NONE, and an
                    // item with a null chain contributes nothing.
                    val alert = item.chain?.map { itemChain ->
                        DefenderAlert(
                            id = item.id,
                            coords = listOf(AlertCoordinate(itemChain.lat, itemChain.lon)),
                            type = type,
                            subtype = DefenderSubtype.entries.find { it.subtype == itemChain.subtype }
                                ?: DefenderSubtype.NONE,
                            heading = itemChain.hdng,
                            speed = itemChain.spd
                        )
                    } ?: emptyList()

                    // Zone assignment is only done for types listed by AlertZoneTypes; other
                    // alerts keep whatever zone DefenderAlert starts with.
                    if (type in AlertZoneTypes.getAlertZoneTypes()) {
                        // Only the first START and first END entries in the chain are used; later
                        // duplicates are ignored.
                        val start = alert.find { it.subtype == DefenderSubtype.START }
                        val end = alert.find { it.subtype == DefenderSubtype.END }

                        // A zone is built only for AVERAGE_SPEED_CAMERA with both ends present,
                        // using the START entry's speed as the limit. Any other zone type, or a
                        // camera missing an end, gets null.
                        val zone = if (type == DefenderAlertType.AVERAGE_SPEED_CAMERA && start != null && end != null) {
                            SpeedLimitZone(start, end, alert, start.speed)
                        } else {
                            null
                        }

                        // All entries of the item get the same zone object, e.g. a chain START,
                        // NONE, END yields three alerts sharing one SpeedLimitZone.
                        alert.forEach { it.zone = zone }
                    }
                    alertList.addAll(alert)
                }
                Success(alertList)
            } else {
                Failure(UnknownErrorException)
            }
        }, onFailure = {
            Failure(it)
        })
    }

    /**
     * isForce ignores the stored scoutRTime and sends rt = null.
     */
    override suspend fun fetchScoutAlerts(
        lat: Double,
        lon: Double,
        isForce: Boolean
    ): Result2<List<ScoutAlert>> {
        if (!userAuthSession.isAuthenticated()) return Failure(NotAuthenticatedException)
        val auth = userAuthSession.getCurrentAuth() as Authenticated
        return safeApiCall {
            // The rt value is null when forced or when scoutRTime fails isNullOrInvalid; the uR
            // value is 50 while the gallery is open and 5 otherwise.
            activeApi.updateLocation(
                auth = auth,
                request = UpdateLocationRequest(
                    lon = lon,
                    lat = lat,
                    mt = "Map",
                    md = "Smooth",
                    internal = "false",
                    version = 2,
                    rt = if (isForce || scoutRTime.isNullOrInvalid()) null else scoutRTime,
                    tR = 20,
                    aR = 20,
                    uR = if (commonData.isGalleryOpened()) 50 else 5
                )
            )
        }.fold(onSuccess = { response ->
            if (response != null) {
                // Hands any appId from the response to authHandler, which must be a
                // SessionLogoutManager or this cast throws.
                response.appId?.let { (authHandler as SessionLogoutManager).setAppId(it) }
                // Stored even when the response carries a null rtime, which then makes the next
                // poll send rt = null.
                scoutRTime = response.rtime
                val alerts = response.items.map { AlertMappers.toAlert(it) }
                Success(alerts)
            } else {
                Failure(UnknownErrorException)
            }
        }, onFailure = {
            Failure(it)
        })
    }

    /**
     * Mirrors fetchScoutAlerts with liveRTime, but sends isHybrid and rF, does not touch appId,
     * and maps items with AlertMappers.toAppConfig.
     */
    override suspend fun fetchLiveAlerts(
        lat: Double,
        lon: Double,
        isForce: Boolean
    ): Result2<List<AppConfig.Alert>> {
        if (!userAuthSession.isAuthenticated()) return Failure(NotAuthenticatedException)
        val auth = userAuthSession.getCurrentAuth() as Authenticated
        return safeApiCall {
            activeApi.getAlertsUpdate(
                auth = auth,
                request = LiveAlertsUpdateRequest(
                    lon = lon,
                    lat = lat,
                    mt = "Map",
                    md = "Smooth",
                    version = 2,
                    rt = if (isForce || liveRTime.isNullOrInvalid()) null else liveRTime,
                    aR = 20,
                    tR = 20,
                    uR = if (commonData.isGalleryOpened()) 50 else 5,
                    isHybrid = false,
                    rF = 0
                )
            )
        }.fold(onSuccess = { response ->
            if (response != null) {
                // Saved before mapping the items, so the stored rtime advances even if a later
                // step throws.
                liveRTime = response.rtime
                val alerts = response.items.map { value ->
                    AlertMappers.toAppConfig(value)
                }
                Success(alerts)
            } else {
                Failure(UnknownErrorException)
            }
        }, onFailure = {
            Failure(it)
        })
    }

    /**
     * Returns one mapped ScoutAlert for the given type and position.
     */
    override suspend fun fetchScoutAlert(
        lat: Double,
        long: Double,
        type: ScoutAlertType
    ): Result2<ScoutAlert> {
        if (!userAuthSession.isAuthenticated()) return Failure(NotAuthenticatedException)
        val auth = userAuthSession.getCurrentAuth() as Authenticated
        return safeApiCall {
            activeApi.getAlert(
                auth, request = AlertRequest(
                    type = type.value,
                    lat = lat,
                    lon = long
                )
            )
        }.fold(onSuccess = { response ->
            if (response != null) Success(AlertMappers.toAlert(response)) else Failure(UnknownErrorException)
        }, onFailure = {
            Failure(it)
        })
    }

    /**
     * The request id joins tid, type and rep with underscores, e.g. tid 42, type 3, rep null gives
     * "42_3_null"; isCorrect is sent as 1 or 0.
     */
    override suspend fun verifyScoutAlert(
        alert: ScoutAlert,
        isCorrect: Boolean
    ): Result2<ScoutAlert> {
        if (!userAuthSession.isAuthenticated()) return Failure(NotAuthenticatedException)
        val auth = userAuthSession.getCurrentAuth() as Authenticated
        return safeApiCall {
            activeApi.getVerificationResult(
                auth = auth, request = VerificationRequest(
                    id = "${alert.tid}_${alert.type}_${alert.rep?.toString()}",
                    verification = if (isCorrect) 1 else 0
                )
            )
        }.fold(onSuccess = { response ->
            if (response != null) Success(AlertMappers.toAlert(response)) else Failure(UnknownErrorException)
        }, onFailure = {
            Failure(it)
        })
    }

    /**
     * Same endpoint as verifyScoutAlert, but the live alert's own id is sent unchanged and the
     * response is mapped with toAppConfig.
     */
    override suspend fun verifyAlert(
        alert: LiveAlertDisplayable,
        isCorrect: Boolean,
    ): Result2<AppConfig.Alert> {
        if (!userAuthSession.isAuthenticated()) return Failure(NotAuthenticatedException)
        val auth = userAuthSession.getCurrentAuth() as Authenticated
        return safeApiCall {
            activeApi.getVerificationResult(
                auth = auth, request = VerificationRequest(
                    id = alert.id,
                    verification = if (isCorrect) 1 else 0
                )
            )
        }.fold(onSuccess = { response ->
            if (response != null) Success(AlertMappers.toAppConfig(response)) else Failure(UnknownErrorException)
        }, onFailure = {
            Failure(it)
        })
    }

    /**
     * Alert position, type, heading, speed and thresholds come from the alert model, while ts, uH,
     * uLat and uLon describe the user's own fix at reporting time; isAux is passed through as aux.
     */
    override suspend fun reportAlert(
        location: Location, alert: RadarAlertModel,
        isAux: Boolean
    ): Result2<AppConfig.Alert> {
        if (!userAuthSession.isAuthenticated()) return Failure(NotAuthenticatedException)
        val auth = userAuthSession.getCurrentAuth() as Authenticated
        return safeApiCall {
            activeApi.reportAlert(
                auth = auth,
                request = ReportAlertRequest(
                    lat = alert.lat,
                    lon = alert.lon,
                    type = alert.type,
                    subtype = alert.subtype,
                    alertHeading = alert.alertHeading,
                    alertSpeed = alert.alertSpeed,
                    lowCertThreshold = alert.lowCertThreshold,
                    highCertThreshold = alert.highCertThreshold,
                    ts = location.time,
                    uH = location.bearing,
                    uLat = location.latitude,
                    uLon = location.longitude,
                    aux = isAux
                )
            )
        }.fold(onSuccess = { response ->
            if (response != null) Success(AlertMappers.toAppConfig(response)) else Failure(UnknownErrorException)
        }, onFailure = {
            Failure(it)
        })
    }

    /**
     * Builds the same ReportAlertRequest as reportAlert but without aux, adding a confirmed flag,
     * and sends it to confirmAlert instead.
     */
    override suspend fun confirmAlert(
        location: Location,
        alert: RadarAlertModel
    ): Result2<AppConfig.Alert> {
        // confirmed is true when the alert is already marked confirmed or its live alert has rep
        // equal to 1; a null confirmed or missing live alert counts as false.
        if (!userAuthSession.isAuthenticated()) return Failure(NotAuthenticatedException)
        val auth = userAuthSession.getCurrentAuth() as Authenticated
        // Already confirmed, or the live alert has been reported once
        val confirmed = alert.confirmed == true || alert.liveAlert?.rep == 1
        return safeApiCall {
            activeApi.confirmAlert(
                auth = auth,
                request = ReportAlertRequest(
                    lat = alert.lat,
                    lon = alert.lon,
                    type = alert.type,
                    subtype = alert.subtype,
                    alertHeading = alert.alertHeading,
                    alertSpeed = alert.alertSpeed,
                    lowCertThreshold = alert.lowCertThreshold,
                    highCertThreshold = alert.highCertThreshold,
                    ts = location.time,
                    uH = location.bearing,
                    uLat = location.latitude,
                    confirmed = confirmed,
                    uLon = location.longitude
                )
            )
        }.fold(onSuccess = { response ->
            if (response != null) Success(AlertMappers.toAppConfig(response)) else Failure(UnknownErrorException)
        }, onFailure = {
            Failure(it)
        })
    }

    /**
     * Locale.US forces a dot decimal separator, and five places round the value, e.g. 51.123456789
     * becomes "51.12346".
     */
    private fun formatCoordinate(value: Double): String {
        return String.format(Locale.US, "%.5f", value)
    }

    companion object {
        private const val IMPERIAL_ENGLISH = "English"
        private const val IMPERIAL_METRIC = "Metric"
    }
}
