/*
 * Repository over the alerts backend: it fetches defender, scout and live alerts around a
 * coordinate, adds and votes on alerts, reports and updates live alerts, queries the speed limit
 * at a location and uploads custom log events. Each suspend method first checks that the user is
 * logged in and takes the JWT from the authenticated session. It then calls whichever AlertsApi
 * getAlertsApi picks, inside safeApiCall, and folds the outcome into a ResultState. Scout and live
 * list fetches keep the server's rtime so that a later call with isUpdate can send it back, and
 * clearSession forgets both values.
 */
package com.gardatec.alerts.data.repository

import android.location.Location

import com.gardatec.alerts.data.holder.ConnectedDevicesHolder
import com.gardatec.alerts.data.mappers.toDomain
import com.gardatec.alerts.data.mappers.toRequest
import com.gardatec.alerts.data.model.CustomLoggingModel
import com.gardatec.alerts.data.model.DefenderAlert
import com.gardatec.alerts.data.model.InrixSpeedLimit
import com.gardatec.alerts.data.model.LiveAlert
import com.gardatec.alerts.data.model.LiveAlertDisplayable
import com.gardatec.alerts.data.model.RadarAlertModel
import com.gardatec.alerts.data.model.ScoutAlert
import com.gardatec.alerts.data.model.ScoutAlertType
import com.gardatec.alerts.data.remote.AlertsApi
import com.gardatec.alerts.data.remote.request.AddScoutRequest
import com.gardatec.alerts.data.remote.request.AlertVoteRequest
import com.gardatec.alerts.data.remote.response.DefenderAlertsResponse
import com.gardatec.alerts.data.remote.response.LiveAlertResponse
import com.gardatec.alerts.data.remote.response.LiveAlertsListResponse
import com.gardatec.alerts.data.remote.response.ScoutAlertResponse
import com.gardatec.alerts.data.remote.response.ScoutAlertsListResponse
import com.gardatec.alerts.data.remote.response.SpeedLimitResponse
import com.gardatec.alerts.domain.repository.AlertsRepository
import com.gardatec.alerts.util.to7DecimalDouble

import java.util.Locale

import javax.inject.Inject
import javax.inject.Named

import dortavio.core.common.auth.AuthHandler
import dortavio.core.common.auth.UserAuth
import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.base.BaseRepository
import dortavio.core.common.base.FailureType
import dortavio.core.common.config.CommonConfigs
import dortavio.core.common.config.ConfigRepo
import dortavio.core.common.data.CommonData
import dortavio.core.common.network.RequestResult
import dortavio.core.common.network.ResultState
import dortavio.core.common.network.errors.DefaultStatus
import dortavio.core.common.utils.AidHolder
import dortavio.core.location.domain.SpeedUnit
import dortavio.core.location.domain.getSpeedIn

/**
 * Two AlertsApi instances are injected under different names, and getAlertsApi chooses between
 * them on each request. authHandler is not kept as a property here; it goes to BaseRepository, and
 * getScoutAlerts reaches it through that base class to save the app id.
 */
class AlertsRepositoryImpl @Inject constructor(
    @Named("alerts_api") private val api: AlertsApi,
    @Named("alerts_api_authenticator") private val apiAuth: AlertsApi,
    private val userAuthSession: UserAuthSession,
    private val aidHolder: AidHolder,
    private val commonData: CommonData,
    authHandler: AuthHandler, private val configRepo: ConfigRepo,
    private val getConnectedDevices: ConnectedDevicesHolder
) : BaseRepository(authHandler), AlertsRepository {

    /**
     * Holds the rtime from the last successful scout list response. It is sent as updt only when
     * getScoutAlerts is called with isUpdate, and it is null until the first fetch or after
     * clearSession.
     */
    private var scoutRTime: Long? = null
    /**
     * Same role as scoutRTime, but for getLiveAlerts.
     */
    private var liveRTime: Long? = null

    /**
     * Uses api while commonData.isGalleryOpened is set and apiAuth otherwise. The flag is read on
     * every call, so a change takes effect on the next request.
     */
    private fun getAlertsApi() = if (commonData.isGalleryOpened) api else apiAuth

    override suspend fun getDefenderAlerts(
        lat: Double, lng: Double
    ): ResultState<List<DefenderAlert>> {
        // The cast two lines down depends on this check. The cast runs outside safeApiCall, so a
        // session that is not Authenticated at that point would throw instead of becoming a
        // Failure.
        if (!userAuthSession.isLoggedIn()) return ResultState.Failure(FailureType.Unauthorized)

        val authSession = userAuthSession.currentAuth.value as UserAuth.Authenticated
        return safeApiCall {
            // Coordinates are sent as five-decimal strings from toBackendFormat. deviceName
            // carries whatever ConnectedDevicesHolder reports at the moment of the call.
            val response = getAlertsApi().getDefenderAlerts(
                token = "Bearer ${authSession.jwtToken}",
                lat = toBackendFormat(lat),
                lon = toBackendFormat(lng),
                deviceName = getConnectedDevices.getDevices()
            )
            RequestResult<DefenderAlertsResponse>().apply {
                data = response
                status = DefaultStatus.SUCCESS
            }
        }.fold(
            onSuccess = { response ->
                response?.let { ResultState.Success(it.toDomain()) } ?: ResultState.Failure(FailureType.Unknown)
            },
            onFailure = { ResultState.Failure(it) }
        )
    }

    override suspend fun addScoutAlert(
        lat: Double, lng: Double, scoutType: ScoutAlertType
    ): ResultState<ScoutAlert> {
        if (!userAuthSession.isLoggedIn()) return ResultState.Failure(FailureType.Unauthorized)

        val authSession = userAuthSession.currentAuth.value as UserAuth.Authenticated
        return safeApiCall {
            // Unlike the list fetches, this request sends coordinates as Doubles rounded by
            // to7DecimalDouble inside the request body. The body also carries the alert type's
            // alertId and the aid.
            val response = getAlertsApi().addScoutAlert(
                token = "Bearer ${authSession.jwtToken}",
                addScoutRequest = AddScoutRequest(
                    lat = lat.to7DecimalDouble(),
                    lon = lng.to7DecimalDouble(),
                    type = scoutType.alertId,
                    aid = aidHolder.aid
                ),
                deviceName = getConnectedDevices.getDevices()
            )
            RequestResult<ScoutAlertResponse>().apply {
                data = response
                status = DefaultStatus.SUCCESS
            }
        }.fold(
            onSuccess = { response ->
                response?.let { ResultState.Success(it.toDomain()) } ?: ResultState.Failure(FailureType.Unknown)
            },
            onFailure = { ResultState.Failure(it) }
        )
    }

    override suspend fun getScoutAlerts(
        lat: Double, lng: Double, isUpdate: Boolean
    ): ResultState<List<ScoutAlert>> {
        if (!userAuthSession.isLoggedIn()) return ResultState.Failure(FailureType.Unauthorized)

        val authSession = userAuthSession.currentAuth.value as UserAuth.Authenticated
        return safeApiCall {
            // The scout list request also sends the session's userId and appId, with appId
            // replaced by an empty string when it is null.
            val response = getAlertsApi().getScoutAlerts(
                token = "Bearer ${authSession.jwtToken}",
                userId = authSession.userId,
                app_id = authSession.appId.orEmpty(),
                lat = toBackendFormat(lat),
                lon = toBackendFormat(lng),
                updt = if (isUpdate) scoutRTime else null,
                deviceName = getConnectedDevices.getDevices()
            ).also {
                // scoutRTime is overwritten after every response that arrives, including
                // non-update ones. This happens inside safeApiCall, before the fold maps the
                // result.
                scoutRTime = it.rtime
            }
            RequestResult<ScoutAlertsListResponse>().apply {
                data = response
                status = DefaultStatus.SUCCESS
            }
        }.fold(
            onSuccess = { response ->
                if (response != null) {
                    // When the response carries an app_id, it is saved through authHandler before
                    // mapping. If the field is absent, the stored id is left unchanged.
                    response.app_id?.let { appId -> authHandler.saveAppId(appId) }
                    ResultState.Success(response.toDomain())
                } else {
                    ResultState.Failure(FailureType.Unknown)
                }
            },
            onFailure = { ResultState.Failure(it) }
        )
    }

    override suspend fun voteScoutAlert(alert: ScoutAlert, verified: Boolean): ResultState<ScoutAlert> {
        if (!userAuthSession.isLoggedIn()) return ResultState.Failure(FailureType.Unauthorized)

        val authSession = userAuthSession.currentAuth.value as UserAuth.Authenticated
        return safeApiCall {
            // The vote is encoded as 1 when verified and -1 otherwise, and the scout alert's id
            // identifies the target.
            val response = getAlertsApi().voteScoutAlert(
                token = "Bearer ${authSession.jwtToken}",
                scoutId = alert.id,
                voteModel = AlertVoteRequest(
                    aid = aidHolder.aid,
                    vote = if (verified) 1 else -1
                ),
                deviceName = getConnectedDevices.getDevices()
            )
            RequestResult<ScoutAlertResponse>().apply {
                data = response
                status = DefaultStatus.SUCCESS
            }
        }.fold(
            onSuccess = { response ->
                response?.let { ResultState.Success(it.toDomain()) } ?: ResultState.Failure(FailureType.Unknown)
            },
            onFailure = { ResultState.Failure(it) }
        )
    }

    override suspend fun sendLiveAlert(
        location: Location,
        alert: RadarAlertModel,
        reported: Boolean
    ): ResultState<LiveAlert> {
        if (!userAuthSession.isLoggedIn()) return ResultState.Failure(FailureType.Unauthorized)

        val authSession = userAuthSession.currentAuth.value as UserAuth.Authenticated
        return safeApiCall {
            // The report body comes from alert.toRequest with the current location, the aid and
            // the caller's reported flag.
            val response = getAlertsApi().sendLiveReport(
                token = "Bearer ${authSession.jwtToken}",
                liveAlertReportModel = alert.toRequest(location, aidHolder.aid, reported),
                deviceName = getConnectedDevices.getDevices()
            )
            RequestResult<LiveAlertResponse>().apply {
                data = response
                status = DefaultStatus.SUCCESS
            }
        }.fold(
            onSuccess = { response ->
                response?.let { ResultState.Success(it.toDomain()) } ?: ResultState.Failure(FailureType.Unknown)
            },
            onFailure = { ResultState.Failure(it) }
        )
    }

    override suspend fun getLiveAlerts(
        lat: Double, lng: Double, isUpdate: Boolean
    ): ResultState<List<LiveAlert>> {
        if (!userAuthSession.isLoggedIn()) return ResultState.Failure(FailureType.Unauthorized)

        val authSession = userAuthSession.currentAuth.value as UserAuth.Authenticated
        return safeApiCall {
            // Unlike getScoutAlerts, this request sends the aid instead of userId and app_id.
            val response = getAlertsApi().getLiveAlerts(
                token = "Bearer ${authSession.jwtToken}",
                lat = toBackendFormat(lat),
                lon = toBackendFormat(lng),
                updt = if (isUpdate) liveRTime else null,
                aid = aidHolder.aid,
                deviceName = getConnectedDevices.getDevices()
            ).also {
                // Mirrors the scout rtime handling, so the next update call of getLiveAlerts sends
                // this value back.
                this.liveRTime = it.rtime
            }
            RequestResult<LiveAlertsListResponse>().apply {
                data = response
                status = DefaultStatus.SUCCESS
            }
        }.fold(
            onSuccess = { response ->
                response?.let { ResultState.Success(it.toDomain()) } ?: ResultState.Failure(FailureType.Unknown)
            },
            onFailure = { ResultState.Failure(it) }
        )
    }

    override suspend fun voteLiveAlert(alert: LiveAlertDisplayable, verified: Boolean): ResultState<LiveAlert> {
        if (!userAuthSession.isLoggedIn()) return ResultState.Failure(FailureType.Unauthorized)

        val authSession = userAuthSession.currentAuth.value as UserAuth.Authenticated
        return safeApiCall {
            // The live alert's id is passed through the parameter named scoutId, and the vote uses
            // the same 1 / -1 encoding as voteScoutAlert.
            val response = getAlertsApi().voteLiveAlert(
                token = "Bearer ${authSession.jwtToken}",
                scoutId = alert.id,
                voteModel = AlertVoteRequest(
                    aid = aidHolder.aid,
                    vote = if (verified) 1 else -1
                ),
                deviceName = getConnectedDevices.getDevices()
            )
            RequestResult<LiveAlertResponse>().apply {
                data = response
                status = DefaultStatus.SUCCESS
            }
        }.fold(
            onSuccess = { response ->
                response?.let { ResultState.Success(it.toDomain()) } ?: ResultState.Failure(FailureType.Unknown)
            },
            onFailure = { ResultState.Failure(it) }
        )
    }

    override suspend fun updateLiveAlert(
        location: Location,
        alert: RadarAlertModel
    ): ResultState<LiveAlert> {
        if (!userAuthSession.isLoggedIn()) return ResultState.Failure(FailureType.Unauthorized)

        val authSession = userAuthSession.currentAuth.value as UserAuth.Authenticated
        // An alert counts as confirmed when isConfirmed is exactly true, which treats null as not
        // confirmed, or when liveAlert.rep equals 1. For example, isConfirmed null with rep 1
        // gives true, and isConfirmed false with liveAlert null gives false.
        val isAlertConfirmed = alert.isConfirmed == true || alert.liveAlert?.rep == 1
        return safeApiCall {
            // The target id comes from liveAlertNotReported first, then from liveAlert, and falls
            // back to an empty string when both are missing.
            val response = getAlertsApi().updateLiveAlert(
                token = "Bearer ${authSession.jwtToken}",
                id = alert.liveAlertNotReported?.id ?: alert.liveAlert?.id ?: "",
                liveAlertReportModel = alert.toRequest(
                    location,
                    aidHolder.aid,
                    isAlertConfirmed
                ),
                deviceName = getConnectedDevices.getDevices()
            )
            RequestResult<LiveAlertResponse>().apply {
                data = response
                status = DefaultStatus.SUCCESS
            }
        }.fold(
            onSuccess = { response ->
                response?.let { ResultState.Success(it.toDomain()) } ?: ResultState.Failure(FailureType.Unknown)
            },
            onFailure = { ResultState.Failure(it) }
        )
    }

    override suspend fun getSpeedLimit(
        location: Location, isImperial: Boolean
    ): ResultState<InrixSpeedLimit> {
        if (!userAuthSession.isLoggedIn()) return ResultState.Failure(FailureType.Unauthorized)

        val authSession = userAuthSession.currentAuth.value as UserAuth.Authenticated
        return safeApiCall {
            // Unlike most other calls, the token is passed without the "Bearer " prefix. Latitude
            // and longitude go as Floats rather than formatted strings. Speed is always converted
            // to km/h, even when isImperial is set; only the units string changes.
            val response = getAlertsApi().getSpeedLimit(
                token = authSession.jwtToken,
                aid = aidHolder.aid,
                lat = location.latitude.toFloat(),
                lon = location.longitude.toFloat(),
                hdng = location.bearing,
                spd = location.getSpeedIn(SpeedUnit.KM_PER_HOUR),
                units = if (isImperial) IMPERIAL_ENGLISH else IMPERIAL_METRIC,
                deviceName = getConnectedDevices.getDevices()
            )
            RequestResult<SpeedLimitResponse>().apply {
                data = response
                status = DefaultStatus.SUCCESS
            }
        }.fold(
            onSuccess = { response ->
                response?.let { ResultState.Success(it.toDomain()) } ?: ResultState.Failure(FailureType.Unknown)
            },
            onFailure = { ResultState.Failure(it) }
        )
    }

    /**
     * The band edges are in km/h and both are inclusive. A speed of exactly 40.2336 gives 9.144,
     * 60 gives 22.86 and 100 gives 41.148.
     */
    override fun getNowDistance(speedKPH: Float): Double = when {
        speedKPH <= 40.2336f -> 9.144 // Up to ~40.2 km/h -> 30ft = 9.144m
        speedKPH <= 80.4672f -> 22.86 // Up to ~80.5 km/h -> 75ft = 22.86m
        else -> 41.148 // Above 80.5 km/h -> 135ft = 41.148m
    }

    /**
     * This uses the same two band edges as getNowDistance, so 60 km/h gives 609.6 and 100 km/h
     * gives 1524.0. Changing an edge in one function leaves the other as it is.
     */
    override fun getOverDistance(speedKPH: Float): Double = when {
        speedKPH <= 40.2336f -> 304.8 // Up to ~40.2 km/h -> 1000ft = 304.8m
        speedKPH <= 80.4672f -> 609.6 // Up to ~80.5 km/h -> 2000ft = 609.6m
        else -> 1524.0 // Above 80.5 km/h -> 5000ft = 1524m
    }

    /**
     * Locale.US forces a dot as the decimal separator whatever the device locale is, and %.5f
     * rounds to five places. For example, 52.1234567 becomes "52.12346" and -0.1 becomes
     * "-0.10000".
     */
    private fun toBackendFormat(value: Double) : String = String.format(Locale.US, "%.5f", value)

    override suspend fun sendCustomLogs(events: List<CustomLoggingModel.CustomEventsModel>)
    : ResultState<Unit> {
        // This is the same login guard as the other methods, which the cast below depends on.
        if (!userAuthSession.isLoggedIn()) {
            return ResultState.Failure(FailureType.Unauthorized)
        }

        val authSession = userAuthSession.currentAuth.value as UserAuth.Authenticated
        return safeApiCall {
            // Here the API result is not wrapped in a RequestResult, and success is reported as
            // Unit without reading any response body. pfrm is "AndroidAuto" while Android Auto is
            // running and "Android" otherwise. version falls back to an empty string when the
            // config has no AppVersion.
            getAlertsApi().sendCustomLogs(
                token = authSession.jwtToken,
                customEvents = CustomLoggingModel(
                    aid = aidHolder.aid,
                    pfrm = if (commonData.isAndroidAutoRunning) "AndroidAuto" else "Android",
                    version = configRepo.get(CommonConfigs.AppVersion).orEmpty(),
                    events = events
                ).toRequest(),
                deviceName = getConnectedDevices.getDevices()
            )
        }.fold(
            onSuccess = { ResultState.Success(Unit) },
            onFailure = {
                it.printStackTrace()
                ResultState.Failure(it)
            }
        )
    }

    /**
     * The two strings are the only values sent as units in getSpeedLimit: "English" when
     * isImperial is true and "Metric" otherwise.
     */
    companion object {
        private const val IMPERIAL_ENGLISH = "English"
        private const val IMPERIAL_METRIC = "Metric"
    }

    /**
     * After this call, the next getScoutAlerts or getLiveAlerts with isUpdate sends a null updt,
     * just like a first fetch.
     */
    override fun clearSession() {
        scoutRTime = null
        liveRTime = null
    }
}
