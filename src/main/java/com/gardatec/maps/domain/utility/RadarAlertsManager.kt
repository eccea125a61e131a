/*
 * Runs the driver's alert pipeline. A refresh loop fetches scout, live and defender alerts around
 * the driver into the MapDataHolder view states. Detector (radar) alerts from
 * RadarAlertsRepository are merged with nearby live alerts and posted to or updated on the server.
 * On each location update one alert is picked to show, sound and send to the connected device. The
 * collectors for map settings, detector alerts, the device mute flag and the refresh loop start
 * only in reset. User clicks arrive through handleAlertAction and become bans, mutes, votes or new
 * scout reports, which rely on shared state (ban and mute maps keyed by alert type, fetch anchors,
 * previous distances) that is written from IO coroutines and read by processLocationUpdate.
 */
package com.gardatec.maps.domain.utility

import android.location.Location
import com.gardatec.alerts.data.mappers.toPresentation
import com.gardatec.alerts.data.model.Alert
import com.gardatec.alerts.data.model.AlertCoordinate
import com.gardatec.alerts.data.model.AlertHistoryModel
import com.gardatec.alerts.data.model.AlertType as AlertDescriptor
import com.gardatec.alerts.data.model.AlertWithVoting
import com.gardatec.alerts.data.model.DefenderAlert
import com.gardatec.alerts.data.model.HistorySavable
import com.gardatec.alerts.data.model.LiveAlert
import com.gardatec.alerts.data.model.LiveAlertDisplayable
import com.gardatec.alerts.data.model.RadarAlertModel
import com.gardatec.alerts.data.model.ScoutAlert
import com.gardatec.alerts.domain.repository.AlertsRepository
import com.gardatec.alerts.domain.repository.AlertsDBLocalRepository
import com.gardatec.alerts.domain.repository.RadarAlertsRepository
import dortavio.core.common.repository.AlertsEnabledRepository
import dortavio.core.common.utils.MapsSubscriptionManager
import dortavio.core.common.utils.RemoteConfigHolder
import dortavio.core.common.data.AppBackgroundStateHolder
import dortavio.core.common.data.CommonData
import dortavio.core.common.auth.AuthHandler
import dortavio.core.common.network.ResultState
import dortavio.feature.challenges.model.AwardResult
import alerts.scout.AddScoutAlert
import alerts.scout.ClickEvent
import alerts.scout.LockAlert
import alerts.scout.VerifyScoutReport
import alerts.scout.PoliceSpotted
import alerts.scout.RadarReportNotThere
import alerts.scout.VerifyRadarReport
import alerts.scout.UnlockRadar
import alerts.scout.ScoutNotThere
import alerts.scout.CloseAlert
import alert.subtype.AlertSubtypeMapper
import com.gardatec.alerts.data.model.DefenderAlertType
import com.gardatec.alerts.data.model.RadarAlertModel.MuteState
import com.gardatec.alerts.data.model.ScoutAlertType
import com.gardatec.alerts.data.model.SettingAlertType
import com.gardatec.alerts.data.model.VoteState
import com.gardatec.maps.player.AudioPlayer
import com.gardatec.alerts.domain.usecase.ClearAlertUseCase
import com.gardatec.alerts.domain.usecase.DisplayAlertUseCase
import com.gardatec.alerts.domain.usecase.LockAlertUseCase
import com.gardatec.alerts.domain.usecase.UnlockAlertUseCase
import com.gardatec.maps.domain.model.GeoPoint
import com.gardatec.maps.presentation.viewstate.RadarAlertViewState
import com.gardatec.dortavio.tomtomlocation.domain.usecase.TripLocationTracker
import dortavio.core.location.domain.getSpeedIn
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository
import com.gardatec.dortavio.appSettings.data.local.PreferencesHelper
import resources.R
import dortavio.core.bt.BtManager
import dortavio.core.common.model.MapType
import dortavio.core.location.domain.DistanceUnit
import dortavio.core.location.domain.SpeedUnit
import dortavio.core.ui.utils.LocaleManager
import dortavio.feature.challenges.data.usecase.CountPlacedAlertUseCase
import dortavio.feature.challenges.data.usecase.CountVoteUseCase
import dortavio.feature.challenges.model.AlertSubtype
import dortavio.feature.challenges.model.AlertType as ChallengeAlertType
import alert.model.AlertCoordinate as ZoneCoordinate
import alert.model.DefenderAlert as ZoneDefenderAlert
import com.gardatec.alerts.data.model.DefenderSubtype
import com.gardatec.maps.presentation.viewstate.DefenderAlertsViewState
import dortavio.core.bt.model.DeviceType
import dortavio.feature.challenges.remote.response.AwardResponse
import zones.AlertZone
import zones.SpeedLimitZone
import zones.ZoneTracker

import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.concurrent.ConcurrentHashMap

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Results are published to other holders rather than returned: scout, live, defender and
 * nearest-alert state go into mapDataHolder, speed-limit availability into locationHolder, history
 * rows into radarAlertsLocalRepository, and device output through the display and clear use cases.
 */
class RadarAlertsManager(
    private val mapsSubscriptionManager: MapsSubscriptionManager,
    val locationHolder: LocationHolder,
    private val customLogging: CustomLoggingRepository,
    private val authHandler: AuthHandler,
    val mapDataHolder: MapDataHolder,
    val alertsRepository: AlertsRepository,
    private val prefsHelper: PreferencesHelper,
    private val remoteConfigHolder: RemoteConfigHolder,
    private val zonesManager: ZoneTracker,
    private val alertsEnabledRepository: AlertsEnabledRepository,
    private val btManager: BtManager,
    private val sendLocationUseCase: TripLocationTracker,
    private val radarAlertsRepository: RadarAlertsRepository,
    val radarAlertsLocalRepository: AlertsDBLocalRepository,
    private val streetNameProvider: StreetNameProvider,
    val countPlacedAlertUseCase: CountPlacedAlertUseCase,
    private val audioPlayer: AudioPlayer,
    private val commonData: CommonData,
    private val appBackgroundStateHolder: AppBackgroundStateHolder,
    private val audioModeHolder: AudioModeManager,
    private val localeManager: LocaleManager,
    private val displayAlertUseCase: DisplayAlertUseCase,
    private val clearAlertUseCase: ClearAlertUseCase,
    private val countVoteUseCase: CountVoteUseCase,
    private val lockAlertUseCase: LockAlertUseCase,
    private val unlockAlertUseCase: UnlockAlertUseCase,
) {

    /**
     * A var because reset cancels it and installs a new one, so every coroutine launched from this
     * class ends with the next reset or stop.
     */
    private var scope = CoroutineScope(Dispatchers.IO)
    /**
     * Set by collectMapSettings only for MAPBOX_PREMIUM; while false, updateLiveAndDefenderAlerts
     * makes no defender request at all.
     */
    private var defenderAlertsAvailable: Boolean = false
    /**
     * Latest map type seen by collectMapSettings. It stays null until the first emission, and
     * fetchAlertsCoroutine treats null as MAPBOX_BASIC, so live alerts fetched before then are not
     * marked available.
     */
    private val _subscriptionState = MutableStateFlow<MapType?>(null)

    /**
     * Holds the merged detector alerts from syncRadarAlerts and the device mute flag from
     * collectDetectorAlerts; processLocationUpdate takes its user alert from this list.
     */
    private val _radarAlertViewState: MutableStateFlow<RadarAlertViewState> =
        MutableStateFlow(RadarAlertViewState())
    private val radarAlertViewState = _radarAlertViewState.asStateFlow()

    /**
     * Maps an alert type to the time a mute started for it. While an entry exists that type's
     * muteState is LOADING. processLocationUpdate drops entries older than 7 seconds, and both the
     * device mute flag and an empty detector sync clear the whole map. The getter below hands out
     * this same instance.
     */
    private val muteProgressToBanTimeMap = ConcurrentHashMap<AlertDescriptor, LocalDateTime>()

    /**
     * Lets only one server update in checkForAlertUpdate run at a time, so its updateInProgress
     * flag and lastAlertSent writes are not interleaved.
     */
    private val updateLiveAlertMutex = Mutex()

    /**
     * Anchor of the last full live fetch. Later fetches within 16093.45 m of it query this anchor
     * as updates; only a full fetch moves it.
     */
    private var lastLocationForLiveAlerts: Location? = null
    /**
     * Where defender alerts were last fetched; a new request is made once the driver is 4023.36 m
     * or more away from it.
     */
    private var lastLocationForDefenderAlerts: Location? = null
    /**
     * Anchor of the last full scout fetch, used like the live anchor with the same 16093.45 m
     * radius.
     */
    private var lastLocationForScoutAlerts: Location? = null

    /**
     * Enabled types from the previous refresh, kept only to notice AVERAGE_SPEED_CAMERA being
     * switched off.
     */
    private var lastAlertTypes: List<AlertDescriptor>? = null

    /**
     * THANKS makes processLocationUpdate return at once, leaving the nearest alert state as it
     * was, until setVoteState changes it.
     */
    private var voteState: VoteState = VoteState.VOTING
    /**
     * In-range alerts with their distances from the previous full pass of processLocationUpdate;
     * an alert counts as approaching when its new distance is smaller than the stored one.
     */
    private var alertToDistancePairs: List<Pair<Alert, Float>>? = null
    /**
     * Maps an alert type to the time it was banned. A type stays banned while now minus ban time
     * is at most 7 whole seconds, and expired entries are removed only when that type is next
     * checked.
     */
    private val bannedAlertTypeToBanTimeMap = ConcurrentHashMap<AlertDescriptor, LocalDateTime>()

    /**
     * Buffered, so vote handlers usually send without waiting for a collector; receiveAsFlow hands
     * each value to only one collector.
     */
    private val _showUserVotedChannel = Channel<Boolean>(Channel.BUFFERED)
    private val showUserVotedFlow: Flow<Boolean> = _showUserVotedChannel.receiveAsFlow()

    /**
     * Only a Spanish locale gets an asset folder; every other language yields null, which is
     * passed to the player as is.
     */
    private fun resolveAssetFolder(): String? {
        val language = localeManager.getCurrentLocale().language
        return if (language == "es") {
            "spanish"
        } else null
    }

    /**
     * Lazy, so the locale is read once, at the first sound; a later locale change does not change
     * the folder.
     */
    private val assetFolder: String? by lazy { resolveAssetFolder() }

    /**
     * Set by collectMapSettings: true on MAPBOX_PREMIUM, or when any listed Bluetooth device is a
     * DETECTOR.
     */
    private var liveAlertsAvailable: Boolean = false

    /**
     * Runs the overload that rewrites the local record's id once the server has returned a live
     * alert for this detector alert; the caller does not wait for it.
     */
    private fun launchAlertCheck(curAlert: LiveAlert, newAlert: RadarAlertModel) {
        scope.launch(Dispatchers.IO) {
           checkForAlertUpdate(curAlert, newAlert)
        }
    }

    // Adds the street name for the alert's coordinates, if it has any
    private suspend fun withStreetName(alert: AlertHistoryModel): AlertHistoryModel {
        val latitude = alert.threatLat
        val longitude = alert.threatLng
        if (latitude == null || longitude == null) {
            return alert
        }
        // The lookup takes Double coordinates; the name goes into a copy, leaving the argument
        // unchanged.
        val streetName = streetNameProvider.getStreetName(latitude.toDouble(), longitude.toDouble())
        return alert.copy(streetName = streetName)
    }

    /**
     * One tick of the refresh loop. With no location it only schedules the next tick. Otherwise it
     * rebuilds the enabled types and either refreshes live and defender alerts directly, or
     * fetches scout alerts, whose success path does that refresh and schedules the next tick.
     */
    private fun refreshAlerts() {
        val location = locationHolder.locationViewState.value.location
        if (location == null) {
            launchRefresh()
            return
        }
        val alertTypes = ArrayList<AlertDescriptor>()
        // Each setting's preference defaults to true, so a type with no stored value is enabled.
        for (type in SettingAlertType.values()) {
            if (prefsHelper.getBooleanValue(type.prefKey, true)) {
                alertTypes.add(type.alertType)
            }
        }
        val previousTypes = lastAlertTypes
        // Switching the average speed camera setting off drops any zone the tracker is in; on the
        // first tick the previous list is null and nothing is cleared.
        if (previousTypes != null &&
            previousTypes.contains(DefenderAlertType.AVERAGE_SPEED_CAMERA) &&
            !alertTypes.contains(DefenderAlertType.AVERAGE_SPEED_CAMERA)
        ) {
            zonesManager.clear()
        }
        lastAlertTypes = alertTypes
        // When isAlertsEnabled is false no scout request is made; live and defender alerts are
        // still refreshed before rescheduling.
        if (!alertsEnabledRepository.isAlertsEnabled) {
            updateLiveAndDefenderAlerts(alertTypes, location)
            launchRefresh()
            return
        }
        // Within 16093.45 m of the last full scout fetch the query reuses that anchor and is sent
        // as an update; with no anchor, or farther away, the current location is queried as a full
        // fetch.
        val isSameLocation = lastLocationForScoutAlerts?.let { it.distanceTo(location) < 16093.45 } == true
        val correctLocation =
            (if (isSameLocation) lastLocationForScoutAlerts else location) ?: location
        scope.launch(Dispatchers.IO) {
            fetchScoutAlerts(correctLocation, location, alertTypes, isSameLocation)
        }
    }

    /**
     * Decides whether to push a detector alert as a live alert update. The reference is the last
     * alert sent, else the alert's own link. A stronger signal always qualifies, and with no
     * reference -1 stands in. An equal signal qualifies only if the first coordinates differ by
     * more than the configured delta (at least 1e-08) in latitude or longitude. For example, with
     * delta 0.0001, latitudes 40.0000 and 40.0002 differ by 0.0002, which gives true. A missing
     * coordinate gives false.
     */
    private fun shouldReportNewLiveAlert(alert: RadarAlertModel): Boolean {
        val liveAlert = mapDataHolder.liveAlertsViewState.value.lastAlertSent ?: alert.liveAlert
        if (alert.signalStrength > (liveAlert?.signalStrength ?: -1)) {
            return true
        }
        if (alert.signalStrength.toInt() == (liveAlert?.signalStrength ?: -1)) {
            val threshold = max(1e-08, remoteConfigHolder.putLiveAlertCoordinateDelta())
            val liveCoordinate = liveAlert?.coordinates?.firstOrNull()
            val alertCoordinate = alert.coordinates.firstOrNull()
            val isMoved = if (liveCoordinate != null && alertCoordinate != null) {
                abs(liveCoordinate.lat - alertCoordinate.lat) > threshold ||
                    abs(liveCoordinate.lng - alertCoordinate.lng) > threshold
            } else null
            if (isMoved != null) {
                return isMoved
            }
        }
        return false
    }

    /**
     * Requires that no server update is running and that the linked live alert has rep above 0,
     * with null counting as 0. Then a stronger signal, a changed lockedOut flag or a changed type
     * each call for an update.
     */
    private fun shouldUpdateLiveAlert(alert: RadarAlertModel): Boolean {
        val state = mapDataHolder.liveAlertsViewState.value
        val liveAlert = state.lastAlertSent ?: alert.liveAlert
        if (!state.updateInProgress && liveAlert != null && (liveAlert.rep ?: 0) > 0) {
            if (alert.signalStrength > (liveAlert.signalStrength ?: -1) ||
                alert.lockedOut != liveAlert.lockedOut ||
                alert.type != liveAlert.type
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Only the first award is used. It goes straight into the nearest alert state when no dialog
     * is up and the app is in the foreground; otherwise only the new-awards flag is set and this
     * award object is not kept here.
     */
    private fun showAward(awards: List<AwardResult>) {
        val award = awards.firstOrNull() ?: return
        if (!commonData.isDialogShown && !appBackgroundStateHolder.isAppInBackground) {
            mapDataHolder.nearestAlertViewState.update { it.copy(awardResult = award) }
        } else {
            mapDataHolder.setHasNewAwards(true)
        }
    }

    /**
     * Initial great-circle bearing from point 1 to point 2, in degrees clockwise from north, 0 to
     * below 360. From (0,0) to (0,1) y is positive and x is 0, so atan2 gives 90, due east.
     * Identical points return 0.
     */
    private fun computeBearing(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        if (lon1 == lon2 && lat1 == lat2) return 0.0
        val rLat1 = Math.PI * lat1 / 180
        val rLat2 = Math.PI * lat2 / 180
        val deltaLon = Math.PI * lon2 / 180 - Math.PI * lon1 / 180
        val y = sin(deltaLon) * cos(rLat2)
        val x = cos(rLat1) * sin(rLat2) - sin(rLat1) * cos(rLat2) * cos(deltaLon)
        var bearing = atan2(y, x) * (180 / Math.PI)
        // A target due south on the same meridian is pinned to exactly 180, whatever sign atan2
        // gives for a zero y.
        if (deltaLon == 0.0 && rLat2 < rLat1) bearing = 180.0
        // atan2 returns -180..180, so negative results wrap; -90 becomes 270.
        return if (bearing < 0) bearing + 360 else bearing
    }

    /**
     * Only the alert's first coordinate counts. The alert is ahead when the bearing to it is
     * within 15 degrees either side of the travel bearing; an alert with no coordinates is never
     * ahead.
     */
    private fun isAlertAhead(alert: Alert, userLocation: Location): Boolean {
        val coordinate = alert.coordinates.firstOrNull() ?: return false
        val bearingToTarget = computeBearing(
            userLocation.latitude,
            userLocation.longitude,
            coordinate.lat,
            coordinate.lng
        )
        return abs(angleDifference(bearingToTarget, userLocation.bearing.toDouble())) <= 15.0
    }

    /**
     * Location.distanceBetween writes the distance in metres into results[0], so a one-slot array
     * is enough.
     */
    private fun distanceToCoordinate(location: Location, coord: AlertCoordinate): Float {
        val results = FloatArray(1)
        Location.distanceBetween(
            location.latitude,
            location.longitude,
            coord.lat,
            coord.lng,
            results
        )
        return results[0]
    }

    /**
     * Finds the nearest live alert of the same type as the detector alert. Each live alert is
     * measured by its closest coordinate to the detector alert's first coordinate, and those
     * beyond maxDistance metres are dropped. With maxDistance 609.6 and candidates at 300 m and
     * 700 m, the 300 m one is returned. Returns null when none remain or the detector alert has no
     * coordinate.
     */
    private fun findClosestAlertPair(
        liveAlerts: List<LiveAlertDisplayable>,
        userAlert: RadarAlertModel,
        maxDistance: Double
    ): Pair<LiveAlertDisplayable, Float>? {
        val alertCoordinates = userAlert.coordinates.firstOrNull() ?: return null
        val typeFilteredItems = liveAlerts.filter { it.type == userAlert.type }
        return typeFilteredItems.mapNotNull { item ->
            val dist = item.coordinates.minOf { coord ->
                val results = FloatArray(1)
                Location.distanceBetween(
                    alertCoordinates.lat,
                    alertCoordinates.lng,
                    coord.lat,
                    coord.lng,
                    results
                )
                results[0]
            }
            if (dist > maxDistance) null else item to dist
        }.minByOrNull { it.second }
    }

    /**
     * Signed turn from a to b in degrees. When the raw gap exceeds 180, one side is shifted by 360
     * to take the short way: a=350, b=10 makes first -10 and returns 20; a=10, b=350 makes second
     * -10 and returns -20. With both inputs in 0..360 the result lies in -180..180, and callers
     * apply abs for their 15 degree tests.
     */
    private fun angleDifference(a: Double, b: Double): Double {
        var first: Double = a
        var second: Double = b
        if (abs(second - first) > 180) {
            if (second > 180) {
                second -= 360.0
            } else {
                first -= 360.0
            }
        }
        return second - first
    }

    /**
     * A mute of this alert's type still in progress gives LOADING. Otherwise the view-state flag
     * picks UNMUTE when set and MUTE when clear.
     */
    private fun RadarAlertModel.isCureentMutestatePrevious() =
        if (muteProgressToBanTimeMap.containsKey(type)) {
            MuteState.LOADING
        } else if (_radarAlertViewState.value.muteState) MuteState.UNMUTE else MuteState.MUTE

    /**
     * Runs the mutex-guarded server update off the caller's thread; a null location is replaced
     * with the current one inside.
     */
    private fun launchAlertUpdate(alert: RadarAlertModel, location: Location? = null, isAudible: Boolean = true) {
        scope.launch(Dispatchers.IO) {
            checkForAlertUpdate(location, alert, isAudible)
        }
    }

    /**
     * Returns the live map, not a copy; entries callers put in here yield the LOADING mute state
     * until processLocationUpdate expires them.
     */
    fun getMuteProgressToBanTimeMap(): ConcurrentHashMap<AlertDescriptor, LocalDateTime>{
        return muteProgressToBanTimeMap
    }
    fun getRadarAlertViewState(): StateFlow<RadarAlertViewState> {
        return radarAlertViewState
    }

    /**
     * Each call schedules exactly one refresh after loadAlertsInterval, and each refresh schedules
     * its own successor, so every call starts a separate chain of ticks.
     */
    fun launchRefresh() = scope.launch(Dispatchers.IO) { delayedRefresh() }

    fun getShowUserVotedFlow(): Flow<Boolean>{
        return showUserVotedFlow
    }
    fun getVoteState(): VoteState{
        return voteState
    }
    fun setVoteState(voteState:VoteState){
        this.voteState = voteState
    }
    /**
     * With no point given, the current location is used; with neither, nothing is reported.
     */
    fun reportScoutAlert(scoutType: ScoutAlertType, point: GeoPoint?) {
        val actualPoint = point ?: run {
            val loc = locationHolder.locationViewState.value.location
            if (loc != null) GeoPoint(loc.latitude, loc.longitude) else return
        }

        scope.launch(Dispatchers.IO) {
            placeScoutAlert(actualPoint, scoutType)
        }
    }

    /**
     * Works on the given alert or else the nearest one. Only AlertWithVoting alerts are handled;
     * anything else is neither banned nor voted on. The type is banned for the 7 second window,
     * then a scout or live vote runs on IO, and isFromDevice becomes the value sent to
     * showUserVotedFlow.
     */
    fun handleBanEvent(alert: Alert?, isConfirmed: Boolean, isFromDevice: Boolean = false) {
        val nearest = (alert ?: (mapDataHolder.nearestAlertViewState.value.alert))
            ?: return

        (nearest as? AlertWithVoting)?.let { alertInfo ->
            bannedAlertTypeToBanTimeMap[alertInfo.type] = LocalDateTime.now()
            when (alertInfo) {
                is ScoutAlert -> scope.launch(Dispatchers.IO) {
                    verifyUserScoutAlert(alertInfo, isConfirmed, isFromDevice)
                }

                is LiveAlertDisplayable -> scope.launch(Dispatchers.IO) {
                    verifyUserLiveAlert(alertInfo, isConfirmed, isFromDevice)
                }

                else -> Unit
            }
        }
    }

    /**
     * True only when the app is in the background and the audio alerts preference (default on) is
     * off; audio in the foreground is never suppressed here.
     */
    fun isAudioSuppressed(): Boolean {
            return appBackgroundStateHolder.isAppInBackground && !prefsHelper.getBooleanValue(R.string.key_enable_audio_alerts, true)
    }

    /**
     * Bans the nearest alert's type and clears the shown alert and distance but keeps the current
     * zone. The device display is cleared even when no alert is shown.
     */
    fun banCurrentAlert() {
        mapDataHolder.nearestAlertViewState.value.alert?.let {
            bannedAlertTypeToBanTimeMap.put(it.type, LocalDateTime.now())
            updateAlertState(
                null, null, false, null, mapDataHolder.nearestAlertViewState.value
                    .zone
            )
        }
        // Clear the alert shown on the device
        displayAlert(null, null)
    }

    /**
     * Posts the detector alert as a new live alert; a null location is replaced with the current
     * one inside sendRadarAlert.
     */
    fun startAlertUpdate(alert: RadarAlertModel, location: Location?) = scope.launch(Dispatchers.IO) {
        sendRadarAlert(location, alert)
    }

    /**
     * Main part of processing a location update.
     */
    fun processLocationUpdate(location: Location?) {
        if (location == null){
            return
        }

        if (voteState == VoteState.THANKS){
            return
        }

        // the first shown radar alert, unless its type was banned within the last 7 seconds
        val userAlerts = _radarAlertViewState.value.radarAlertsList.filter { it.shouldShow }
        val now = LocalDateTime.now()
        val userAlert =
            userAlerts.firstOrNull()?.takeIf { alert ->
                val banTime = bannedAlertTypeToBanTimeMap[alert.type]
                // The ban window uses whole epoch seconds: a type banned at 10:00:00 is still
                // banned at 10:00:07 (difference 7) and released at 10:00:08, when its entry is
                // removed. Only the first shown detector alert is tested, so if it is banned there
                // is no user alert, even when later ones are not.
                val isBanned = banTime != null &&
                    now.toEpochSecond(ZoneOffset.UTC) - banTime.toEpochSecond(ZoneOffset.UTC) <= 7
                if (banTime != null && !isBanned) {
                    bannedAlertTypeToBanTimeMap.remove(alert.type)
                }
                !isBanned
            }
        // Below 15 km/h any zone is dropped. With no user alert the nearest alert state is cleared
        // and the pass ends early, so alertToDistancePairs keeps its older value.
        if (location.getSpeedIn(SpeedUnit.KM_PER_HOUR) < 15.0) {
            zonesManager.clear()
            if (userAlert == null) {
                updateAlertState(null, null, false, null, null)
                return
            }
        }

        val filteredAlerts = mutableListOf<Alert>()

        // defender alerts facing the driver's heading and lying ahead
        mapDataHolder.defenderAlertsViewState.value.alertsAvailable.mapNotNull { alert ->
                if (abs(angleDifference(
                        alert.heading.toDouble(),
                        location.bearing.toDouble()
                    )) <= 15.0 &&  isAlertAhead(alert, location)
                ) {
                    alert
                } else null
            }
            .also {
                filteredAlerts.addAll(it)
            }

        // filtering scout alerts
        mapDataHolder.scoutAlertsViewState.value.alertsAvailable.mapNotNull { alert ->
            if (isAlertAhead(alert, location)) {
                alert
            } else null
        }.also { filteredAlerts.addAll(it) }

        // filtering live alerts
        val liveAlerts = mapDataHolder.liveAlertsViewState.value.alertsAvailable
        liveAlerts.mapNotNull { alert ->
            if (alert.shouldShowOnMap && isAlertAhead(alert, location)) {
                alert
            } else null
        }.also { filteredAlerts.addAll(it) }

        // determine how close alerts must be, depending on the speed
        val speed = location.getSpeedIn(SpeedUnit.KM_PER_HOUR)
        // Search radius in metres by speed tier, the same tiers syncRadarAlerts uses: at 60 km/h,
        // above 40.2336 and at most 80.4672, the radius is 609.6.
        val alertDistanceThreshold = if (speed <= 40.2336f) {
            304.8
        } else if (speed <= 80.4672f) {
            609.6
        } else {
            1524.0
        }
        val alertsWithDistance = mutableListOf<Pair<Alert, Float>>()
        // alerts whose distance shrank since the previous update
        val farAlerts = mutableListOf<Alert>()
        val checkTime = LocalDateTime.now()
        for (alert in filteredAlerts) {
            // Distance to an alert is measured to the nearest of its coordinates.
            val distance = alert.coordinates.minOf { coord ->
                distanceToCoordinate(location, coord)
            }
            val banTime = bannedAlertTypeToBanTimeMap[alert.type]
            val isBanned = banTime != null &&
                checkTime.toEpochSecond(ZoneOffset.UTC) - banTime.toEpochSecond(ZoneOffset.UTC) <= 7
            if (distance <= alertDistanceThreshold && !isBanned) {
                alertsWithDistance.add(alert to distance)
                // Points of one defender chain share an id, so they are matched by coordinates as
                // well; other kinds match by id alone. An alert missing from the previous pass
                // cannot be approaching, so a newly in-range alert needs a second update before it
                // can be chosen.
                val prev = if (alert is DefenderAlert) {
                    alertToDistancePairs?.firstOrNull { pair -> pair.first.id == alert.id && alert.coordinates == pair.first.coordinates }?.second
                } else alertToDistancePairs?.firstOrNull { pair -> pair.first.id == alert.id }?.second
                if (prev != null && prev > distance) {
                    farAlerts.add(alert)
                }
            }
            // Expired bans are cleared here even for alerts outside the radius.
            if (banTime != null && !isBanned) {
                bannedAlertTypeToBanTimeMap.remove(alert.type)
            }
        }

        // nearby zone defender alerts facing the driver's heading
        val alertWithZone = mapDataHolder.defenderAlertsViewState.value.alertsAvailable.mapNotNull { alert ->
            if(alert.type == DefenderAlertType.AVERAGE_SPEED_CAMERA){
                alert.coordinates.minOf { coord ->
                    distanceToCoordinate(location, coord)
                }.also {
                    if (it <= 20 && abs(angleDifference(
                            alert.heading.toDouble(),
                            location.bearing.toDouble()
                        )) <= 15.0
                    ){
                        return@mapNotNull alert
                    }
                }
                null
            } else null
        }

        // toZoneAlerts attaches each nearby point's chain zone before the tracker resolves the
        // current one. closestAlert is then the approaching in-range alert with the lowest type
        // sortWeight, with distance only breaking ties, so a lower-weight alert at 500 m beats a
        // higher-weight one at 100 m.
        val currentZone = zonesManager.resolveCurrentZone(location, toZoneAlerts(alertWithZone))
        // get current closest approaching alert
        val closestAlert = alertsWithDistance.filter { pair ->
            farAlerts.contains(pair.first)
        }.sortedWith(
            compareBy(
                { (alert, dist) -> alert.type.sortWeight },
                { (alert, dist) -> dist })
        ).firstOrNull()

        // mute processing
        userAlert?.let { alert ->
            muteProgressToBanTimeMap[alert.type]?.let { muteTime ->
                if (checkTime.toEpochSecond(ZoneOffset.UTC) - muteTime.toEpochSecond(ZoneOffset.UTC) > 7) {
                    // A mute still waiting after 7 seconds is abandoned, and muteState falls back
                    // to the device flag.
                    muteProgressToBanTimeMap.remove(alert.type)
                }
            }

            // Recomputed on every pass and written onto the shared model in place.
            alert.muteState = alert.isCureentMutestatePrevious()
        }

        // logic to determine the displayed alert
        var displayAlert: Alert? = userAlert
        // displayAlert keeps the user alert unless a branch replaces it. alertUpdate becomes
        // lockedRadarAlert, and only a locked-out user alert with an approaching map alert leaves
        // it set.
        var alertUpdate: RadarAlertModel? = userAlert
        when {
            // With no detector alert, the closest approaching map alert is shown; if that is null
            // too, the shown alert is cleared.
            userAlert == null -> {
                playAlertSound(closestAlert?.first)
                displayAlert = closestAlert?.first
                alertUpdate = null
            }

            // A locked-out detector alert gives way to an approaching map alert and is carried
            // along as lockedRadarAlert; with no such map alert it stays shown.
            userAlert.lockedOut -> {
                if (closestAlert == null) {
                    alertUpdate = null
                } else {
                    playAlertSound(closestAlert.first)
                    displayAlert = closestAlert.first
                }
            }

            else -> {
                if (userAlert.liveAlert != null) {
                    if (userAlert.muteState != MuteState.UNMUTE) {
                        playAlertSound(userAlert)
                    }
                    // An already linked detector alert is relinked to the nearest same-type live
                    // alert in range, keeping the old link when none is found.
                    val zoneAlert = findClosestAlertPair(liveAlerts, userAlert, alertDistanceThreshold)
                    userAlert.liveAlert = zoneAlert?.first ?: userAlert.liveAlert
                } else {
                    // An unlinked detector alert is linked when a same-type live alert is in
                    // range; otherwise the closest approaching map alert is shown in its place.
                    val zoneAlert = findClosestAlertPair(liveAlerts, userAlert, alertDistanceThreshold)
                    if (zoneAlert != null) {
                        if (userAlert.muteState != MuteState.UNMUTE) {
                            playAlertSound(userAlert)
                        }
                        userAlert.liveAlert = zoneAlert.first
                    } else {
                        playAlertSound(closestAlert?.first)
                        displayAlert = closestAlert?.first
                    }
                }
                alertUpdate = null
            }
        }

        val alertUpdateDistance = closestAlert?.second
        // Sets the now flag when the closest approaching alert is within 9.144, 22.86 or 41.148 m
        // for the three speed tiers. At 90 km/h the limit is 41.148, so an alert at 30 m gives
        // true.
        val when_determine_zone_for_alert = closestAlert != null && closestAlert.second < (
            if (speed <= 40.2336f) 9.144
            else if (speed <= 80.4672f) 22.86
            else 41.148
        )

        // Saved to history only when its id differs from the alert in the nearest state. This must
        // run before updateAlertState replaces that state, like the playAlertSound calls above,
        // which compare against it too.
        displayAlert?.let { shownAlert ->
            (shownAlert as? HistorySavable)?.let { mapper ->
                if (mapDataHolder.nearestAlertViewState.value.alert?.id != shownAlert.id){
                    scope.launch(Dispatchers.IO) {
                        sendRouteCheck(mapper)
                    }
                }
            }
        }

        updateAlertState(displayAlert, alertUpdateDistance, when_determine_zone_for_alert, alertUpdate, currentZone)
        this.displayAlert(displayAlert, alertUpdateDistance)
        // Stored only on a full pass, to supply the approach test for the next update.
        alertToDistancePairs = alertsWithDistance
    }



    /**
     * The live part runs only when liveAlertsAvailable, and uses the 16093.45 m anchor rule to
     * choose between an update and a full fetch. The defender part runs only when
     * defenderAlertsAvailable: it fetches when there is no anchor or the driver moved 4023.36 m or
     * more, and otherwise refilters the cached list against the types without a request.
     */
    fun updateLiveAndDefenderAlerts(typeItems: List<AlertDescriptor>, location: Location) {
        if (liveAlertsAvailable) {
            val existedLastLocation = lastLocationForLiveAlerts != null
            val isSameLocation =
                existedLastLocation && (lastLocationForLiveAlerts!!.distanceTo(location) < 16093.45)
            val correctLocation =
                (if (isSameLocation) lastLocationForLiveAlerts else location) ?: location
            scope.launch(Dispatchers.IO) {
                fetchAlertsCoroutine(
                    correctLocation,
                    location,
                    typeItems,
                    isSameLocation
                )
            }
        }
        if (!defenderAlertsAvailable) return
        if (lastLocationForDefenderAlerts == null ||
            lastLocationForDefenderAlerts!!.distanceTo(location) >= 4023.36
        ) {
            scope.launch(Dispatchers.IO) { fetchAlertsAtLocation(location, typeItems) }
        } else {
            scope.launch(Dispatchers.IO) { filterAvailableAlertTypes(typeItems) }
        }
    }

    /**
     * Only a detector alert shown as nearest is handled. Its type is banned, the lock or unlock
     * use case runs at once, and the locked-out flag is then stored locally on IO.
     */
    fun handleMuteEvent(lock: Boolean){
        val nearest = mapDataHolder.nearestAlertViewState.value.alert
        (nearest as? RadarAlertModel)?.let { alertInfo ->
            bannedAlertTypeToBanTimeMap[alertInfo.type] = LocalDateTime.now()
            if(lock){
                // move to lock state
                lockAlertUseCase()
            } else {
                // move to unlock state
                unlockAlertUseCase()
            }
            scope.launch(Dispatchers.IO) {
                verifyUserRadarAlert(alertInfo, lock)
            }

        }
    }

    /**
     * Null and unmatched events are ignored; each click maps to one handler, with ScoutNotThere
     * and RadarReportNotThere giving negative votes.
     */
    fun handleAlertAction(action: ClickEvent?) {
        if (action == null) return

        when (action) {
            is AddScoutAlert -> reportScoutAlert(action.scoutAlertType, null)
            is CloseAlert -> banCurrentAlert()
            is VerifyScoutReport -> handleBanEvent(null, true)
            is ScoutNotThere -> handleBanEvent(null, false)
            is UnlockRadar -> handleMuteEvent(false)
            is PoliceSpotted -> markAlertVoted()
            is LockAlert -> handleMuteEvent(true)
            is VerifyRadarReport -> handleDismissEvent(true)
            is RadarReportNotThere -> handleDismissEvent(false)
            else -> Unit
        }
    }

    /**
     * Marks the nearest detector alert confirmed and hidden, then pushes its update to the server;
     * a null location is resolved again inside the update.
     */
    fun markAlertVoted(){
        val userAlert = mapDataHolder.nearestAlertViewState.value.alert
        val location = locationHolder.locationViewState.value.location

        (userAlert as? RadarAlertModel)?.let {
            it.isConfirmed = true
            it.shouldShow = false
            launchAlertUpdate(it, location)
        }
    }

    /**
     * Acts only when the nearest alert is a detector alert linked to a live alert. The ban applies
     * to the live alert's type, the vote goes to that live alert, and the detector alert is marked
     * confirmed and hidden whether the vote is positive or negative.
     */
    fun handleDismissEvent(confirmed: Boolean) {
        val userAlert = mapDataHolder.nearestAlertViewState.value.alert

        (userAlert as? RadarAlertModel)?.let { rAlert ->
            rAlert.liveAlert?.let { bAlert ->
                bannedAlertTypeToBanTimeMap[bAlert.type] = LocalDateTime.now()
                rAlert.isConfirmed = true
                val lightComplete = confirmed
                scope.launch(Dispatchers.IO) {
                    verifyUserLiveAlert(bAlert, lightComplete, false)
                }
                rAlert.shouldShow = false
            }
        }
    }

    private fun displayAlert(alert: Alert?, alertDistance: Float?) {

        // A null alert clears the device display.
        if (alert == null) {
            clearAlertUseCase()
            return
        }
        val markedId = alert.type.markedLocationId

        // A type whose markedLocationId is -1 sends nothing, and whatever the device showed stays.
        if (markedId != -1) {

            // With no distance nothing is sent. Otherwise the metres are multiplied by
            // DistanceUnit.FEET.value and truncated to an Int.
            alertDistance?.let { distance ->
                val alertDistance =
                    (distance * DistanceUnit.FEET.value).toInt()

                val alertCoordinate = alert.coordinates.firstOrNull() ?: return
                val alertDirection =
                    locationHolder.locationViewState.value.location?.let { userLocation ->
                        val bearingToAlert =
                            computeBearing(
                                userLocation.latitude,
                                userLocation.longitude,
                                alertCoordinate.lat,
                                alertCoordinate.lng
                            )
                        // Direction is the turn from the travel bearing to the alert: heading 90
                        // with the alert at bearing 100 gives 10. With no location it is 0.
                        angleDifference(userLocation.bearing.toDouble(), bearingToAlert)
                    } ?: 0.0
                displayAlertUseCase(alert, alertDistance, alertDirection.toInt())
            }

        }
    }

    /**
     * Restarts the manager. It cancels all running work, installs a new scope and clears the
     * detector list, mute and ban maps and fetch anchors, so the next fetches are full. It empties
     * the scout, live and defender lists and restarts the collectors. alertToDistancePairs,
     * lastAlertTypes and voteState are kept.
     */
    fun reset() {
        scope.cancel()
        scope = CoroutineScope(Dispatchers.IO)
        _radarAlertViewState.value = RadarAlertViewState()
        muteProgressToBanTimeMap.clear()
        bannedAlertTypeToBanTimeMap.clear()
        lastLocationForScoutAlerts = null
        lastLocationForLiveAlerts = null
        lastLocationForDefenderAlerts = null

        mapDataHolder.scoutAlertsViewState.update {
            it.copy(
                alerts = emptyList(),
                alertsAvailable = emptyList()
            )
        }
        mapDataHolder.liveAlertsViewState.update {
            it.copy(
                alerts = emptyList(),
                alertsAvailable = emptyList()
            )
        }
        mapDataHolder.defenderAlertsViewState.update {
            it.copy(
                alerts = emptyList(),
                alertsAvailable = emptyList()
            )
        }

        scope.launch { collectMapSettings() }
        scope.launch(Dispatchers.IO) {
            // Detector alerts are synced only if the map type is MAPBOX_PREMIUM at this moment; a
            // later change neither starts nor stops the sync until the next reset.
            if (mapsSubscriptionManager.mapTypeState.first() == MapType.MAPBOX_PREMIUM) alertRepository()
        }
        scope.launch(Dispatchers.IO) { collectDetectorAlerts() }
        scope.launch(Dispatchers.IO) { eventCollector() }
    }

    /**
     * Launches on the cancelled scope do not run until reset installs a new one.
     */
    fun stop() {
        scope.cancel()
    }

    fun playAlertSound(alert: Alert?) {
        if (isAudioSuppressed()) return
        alert?.let { soundAlert ->
            val alert = (mapDataHolder.nearestAlertViewState.value.alert)
            // No replay for the alert already in the nearest state, so a sound plays once, when an
            // alert first becomes the shown one.
            if (alert?.id == soundAlert.id) return
            if (!audioModeHolder.isAudible()) return
            // Detector alerts use the detector sound name, defender alerts choose by subtype, and
            // others use the type's sound name.
            val assetName = when (soundAlert) {
                is RadarAlertModel -> soundAlert.type.detectorSoundName
                is DefenderAlert -> soundAlert.type.soundName(soundAlert.subtype)
                else -> soundAlert.type.soundName
            }
            audioPlayer.play(assetName, assetFolder)
        }
    }

    /**
     * Replaces the nearest alert state in one update. zoneEnteredAt is set to the current time on
     * each call that has a zone but no alert, and null otherwise. zoneAlertShouldSpeak is null
     * without a zone. A pending awardResult is kept only while an alert is shown.
     */
    fun updateAlertState(
        displayedAlert: Alert? = null,
        alertUpdateDistance: Float? = null,
        when_determine_zone_for_alert: Boolean = false,
        alertUpdate: RadarAlertModel? = null,
        alertUpdateZone: AlertZone? = null
    ) {
        mapDataHolder.nearestAlertViewState.update {
            it.copy(
                alert = displayedAlert,
                zone = alertUpdateZone,
                zoneEnteredAt = if (displayedAlert == null && alertUpdateZone != null) System.currentTimeMillis() else null,
                zoneAlertShouldSpeak = alertUpdateZone?.let {
                    locationHolder.speedViewState.value.isUSACitizen
                },
                distance = alertUpdateDistance,
                now = when_determine_zone_for_alert,
                lockedRadarAlert = alertUpdate,
                isAppInBackground = appBackgroundStateHolder.isAppInBackground,
                awardResult = if (displayedAlert != null) it.awardResult else null
            )
        }
    }
    /**
     * Built defender alerts as the zone tracker takes them. The points of one average-speed chain
     * (one id) with a START and an END share one zone.
     */
    private fun toZoneAlerts(nearby: List<DefenderAlert>): ArrayList<ZoneDefenderAlert> {
        val result = ArrayList<ZoneDefenderAlert>()
        val all = mapDataHolder.defenderAlertsViewState.value.alertsAvailable
        // For each nearby id, the chain is every available defender alert with that id. A zone is
        // built only when the chain has both a START and an END, otherwise zone is null. Only
        // nearby points are returned: for a chain of START, middle and END with only START nearby,
        // one alert is returned, with a zone over all three points.
        nearby.groupBy { it.id }.forEach { (id, points) ->
            val chain = all.filter { it.id == id }.map { item ->
                item to ZoneDefenderAlert(
                    item.id, item.coordinates.map { ZoneCoordinate(it.lat, it.lng) },
                    item.type, item.subtype, item.heading, null
                )
            }
            val start = chain.firstOrNull { it.first.subtype == DefenderSubtype.START }?.second
            val end = chain.firstOrNull { it.first.subtype == DefenderSubtype.END }?.second
            val zone = if (start != null && end != null) SpeedLimitZone(start, end, chain.map { it.second }, null) else null
            chain.filter { it.first in points }.forEach { (_, zoneAlert) ->
                zoneAlert.zone = zone
                result.add(zoneAlert)
            }
        }
        return result
    }

    private suspend fun checkForAlertUpdate(curAlert: LiveAlert, newAlert: RadarAlertModel) {
        // The id comes from the server's live alert; without one, no local record is touched.
        val newId = curAlert.id ?: return
        // K/X band alerts swap the id only; others are confirmed with it.
        if (newAlert.needsConfirmation) {
            radarAlertsLocalRepository.updateAlertId(newId, newAlert.id)
        } else {
            radarAlertsLocalRepository.updateAlertIdAndConfirm(newId, newAlert.id)
        }
    }

    private suspend fun sendRadarAlert(location: Location?, radarAlert: RadarAlertModel) {
        // With no explicit location, fall back to the current one. If neither exists, nothing is
        // posted.
        val fallback = location ?: locationHolder.locationViewState.value.location ?: return
        // The third argument is true exactly for alerts that don't need confirmation.
        val response = alertsRepository.sendLiveAlert(fallback, radarAlert, !radarAlert.needsConfirmation)
        val rawAlert = (response as? ResultState.Success)?.data ?: return
        // The local id rewrite is launched before the view states change and is not awaited.
        launchAlertCheck(rawAlert, radarAlert)
        val domainAlert = rawAlert.toPresentation()
        // An alert needing confirmation keeps the reply only as liveAlertNotReported; it is
        // neither linked nor added to the map lists until checkForAlertUpdate promotes it.
        if (radarAlert.needsConfirmation) {
            radarAlert.liveAlertNotReported = domainAlert
        } else {
            _radarAlertViewState.update {
                it.copy(radarAlertsList = it.radarAlertsList.map { alert ->
                    if (alert.id == radarAlert.id) alert.liveAlert = domainAlert
                    alert
                })
            }
            mapDataHolder.liveAlertsViewState.update { old ->
                old.copy(alerts = old.alerts + domainAlert, alertsAvailable = old.alertsAvailable + domainAlert, lastAlertSent = domainAlert)
            }
        }
        // A tracked type with no subtype mapping stops here without counting; otherwise every
        // award result the use case emits is collected.
        if (radarAlert.type.needToTrackForGamification) {
            val subtype = AlertSubtypeMapper.toAlertSubtype(radarAlert.type) ?: return
            countPlacedAlertUseCase(ChallengeAlertType.LIVE, subtype).collect { collectAward(it) }
        }
    }

    private suspend fun checkForAlertUpdate(location: Location?, radarAlert: RadarAlertModel, isAudible: Boolean) {
        updateLiveAlertMutex.withLock {
            // Returning from inside withLock still releases the mutex.
            val loc = location ?: locationHolder.locationViewState.value.location ?: return
            // A K/X band alert without any live alert is skipped
            if (radarAlert.needsConfirmation && radarAlert.liveAlert == null && radarAlert.liveAlertNotReported == null) return
            // shouldUpdateLiveAlert returns false while this flag is set, which keeps a second
            // update from being queued.
            mapDataHolder.liveAlertsViewState.update { it.copy(updateInProgress = true) }
            when (val result = alertsRepository.updateLiveAlert(loc, radarAlert)) {
                is ResultState.Success -> {
                    mapDataHolder.liveAlertsViewState.update { it.copy(updateInProgress = false) }
                    val newAlert = result.data.toPresentation()
                    // For alerts needing confirmation the server reply replaces the pending one,
                    // and the matching list entry gets the same link.
                    if (radarAlert.needsConfirmation) {
                        radarAlert.liveAlert = newAlert
                        radarAlert.liveAlertNotReported = null
                    }
                    _radarAlertViewState.update { s ->
                        s.copy(radarAlertsList = s.radarAlertsList.map {
                            if (it.id == radarAlert.id) {
                                it.liveAlert = newAlert
                                it.liveAlertNotReported = null
                            }
                            it
                        })
                    }
                    mapDataHolder.liveAlertsViewState.update { it.copy(lastAlertSent = newAlert) }
                }
                is ResultState.Failure -> {
                    // An expired alert is removed and a fresh one is sent.
                    if (result.error.message == "The alert has expired") {
                        // The match is on this exact message text. The expired live alert is
                        // removed from both map lists, then a new one is posted.
                        radarAlert.liveAlert?.id?.let { alertId ->
                            mapDataHolder.liveAlertsViewState.update { mapState ->
                                mapState.copy(
                                    alerts = mapState.alerts.filterNot { it.id == alertId },
                                    alertsAvailable = mapState.alertsAvailable.filterNot { it.id == alertId }
                                )
                            }
                        }
                        mapDataHolder.liveAlertsViewState.update { it.copy(updateInProgress = false) }
                        // startAlertUpdate launches a separate coroutine, so the new post neither
                        // waits for nor takes this lock.
                        startAlertUpdate(radarAlert, loc)
                    } else {
                        mapDataHolder.liveAlertsViewState.update { it.copy(updateInProgress = false) }
                    }
                }
                else -> Unit
            }
        }
    }

    private fun collectAward(result: ResultState<AwardResponse>) {
        // Only a successful result shows an award; failures are ignored.
        if (result is ResultState.Success) showAward(result.data.awards)
    }

    /**
     * resultLoc is the point queried, which is the anchor on updates, while location is the
     * current position used for the follow-up refresh and as the new anchor.
     */
    private suspend fun fetchScoutAlerts(resultLoc: Location, location: Location, availableAlertTypes: List<AlertDescriptor>, isUpdate: Boolean) {
        when (val result = alertsRepository.getScoutAlerts(resultLoc.latitude, resultLoc.longitude, isUpdate)) {
            is ResultState.Success -> {
                // On success, live and defender alerts are refreshed at the current location, the
                // next tick is scheduled and a location flush check is started.
                updateLiveAndDefenderAlerts(availableAlertTypes, location)
                launchRefresh()
                sendLocationUseCase.launchFlushCheck()
                // An update merges by id, so returned alerts replace old entries and the rest
                // stay; a full fetch replaces the whole list.
                val resultData = if (isUpdate) {
                    val currentAlerts = mapDataHolder.scoutAlertsViewState.value.alerts.toMutableList()
                    result.data.forEach { newAlert ->
                        currentAlerts.removeIf { it.id == newAlert.id }
                        currentAlerts.add(newAlert)
                    }
                    currentAlerts
                } else result.data
                // Available scout alerts need an enabled type and a level above 0; a null level
                // excludes the alert.
                mapDataHolder.scoutAlertsViewState.update { state ->
                    state.copy(alerts = resultData, alertsAvailable = resultData.filter { alert ->
                        val level = alert.level
                        alert.type in availableAlertTypes && level != null && level > 0
                    })
                }
                // Only a full fetch moves the anchor, so updates keep querying around the same
                // point.
                if (!isUpdate) lastLocationForScoutAlerts = location
            }
            is ResultState.Failure -> launchRefresh()
            else -> {}
        }
    }

    private suspend fun delayedRefresh() {
        // Waits the remote-config interval before the next tick.
        delay(remoteConfigHolder.loadAlertsInterval)
        refreshAlerts()
    }

    private suspend fun placeScoutAlert(point: GeoPoint, scoutType: ScoutAlertType) {
        val result = alertsRepository.addScoutAlert(point.lat, point.lng, scoutType)
        // On failure nothing is added and nothing is counted.
        val newAlert = (result as? ResultState.Success)?.data ?: return
        mapDataHolder.scoutAlertsViewState.update {
            // The new alert goes into both lists without the type or level filter used on fetch.
            val list = ArrayList(it.alerts).also { l -> l.add(newAlert) }
            it.copy(alerts = list, alertsAvailable = list)
        }
        countPlacedAlertUseCase(
            ChallengeAlertType.SCOUT,
            when (scoutType) {
                ScoutAlertType.DETOUR -> AlertSubtype.DETOUR
                ScoutAlertType.STATIONARY_POLICE -> AlertSubtype.STATIONARY_COP
                ScoutAlertType.MOVING_POLICE -> AlertSubtype.MOVING_COP
                ScoutAlertType.SPEED_CAMERA -> AlertSubtype.SPEED_CAMERA
                ScoutAlertType.MOBILE_CAMERA -> AlertSubtype.MOBILE_CAMERA
                ScoutAlertType.ACCIDENT -> AlertSubtype.ACCIDENT
                ScoutAlertType.WORK_ZONE -> AlertSubtype.WORK_ZONE
                ScoutAlertType.ROAD_HAZARD -> AlertSubtype.ROAD_HAZARD
                ScoutAlertType.TRAFFIC_JAM -> AlertSubtype.TRAFFIC_JAM
            }
        ).collect { collectAward(it) }
    }

    /**
     * A failed vote changes nothing and sends no confirmation. On success the local record is
     * marked, the alert's level and verified flag are set in place, and a timestamp forces a
     * redraw. Only valid votes are counted.
     */
    private suspend fun verifyUserScoutAlert(alert: ScoutAlert, verified: Boolean, showConfirmation: Boolean) {
        val data = (alertsRepository.voteScoutAlert(alert, verified) as? ResultState.Success)?.data ?: return
        radarAlertsLocalRepository.setAlertConfirmed(alert.id, verified)
        alert.level = data.level
        alert.verified = data.verified
        mapDataHolder.scoutAlertsViewState.update { it.copy(forceUpdateTrigger = System.currentTimeMillis()) }
        _showUserVotedChannel.send(showConfirmation)
        if (data.isValidVote) countVoteUseCase(ChallengeAlertType.SCOUT).collect { collectAward(it) }
    }

    private suspend fun verifyUserLiveAlert(alert: LiveAlertDisplayable, verified: Boolean, showConfirmation: Boolean) {
        val data = (alertsRepository.voteLiveAlert(alert, verified) as? ResultState.Success)?.data ?: return
        radarAlertsLocalRepository.setAlertConfirmed(alert.id, verified)
        // The vote reply is mapped to the presentation model first; its level and verified flag
        // are copied onto the shown alert in place.
        val updated = data.toPresentation()
        alert.level = updated.level
        alert.verified = updated.verified
        mapDataHolder.liveAlertsViewState.update { it.copy(forceUpdateTrigger = System.currentTimeMillis()) }
        _showUserVotedChannel.send(showConfirmation)
        // Only valid votes are counted; each emitted award result is shown.
        if (data.isValidVote) countVoteUseCase(ChallengeAlertType.LIVE).collect { collectAward(it) }
    }

    /**
     * Stores the locked-out flag locally only; no server call is made.
     */
    private suspend fun verifyUserRadarAlert(alert: RadarAlertModel, lock: Boolean) {
        radarAlertsLocalRepository.setAlertLockedOut(alert.id, lock)
    }

    private suspend fun fetchAlertsCoroutine(resultLocation: Location, location: Location, availableAlertTypes: List<AlertDescriptor>, isUpdate: Boolean) {
        // A null map type counts as basic; without premium, alertsAvailable ends up empty while
        // all alerts are still stored.
        val isPremiumUser = (_subscriptionState.value ?: MapType.MAPBOX_BASIC) == MapType.MAPBOX_PREMIUM
        val result = alertsRepository.getLiveAlerts(resultLocation.latitude, resultLocation.longitude, isUpdate)
        // A failed request leaves the lists and the anchor untouched.
        val allAlerts = (result as? ResultState.Success)?.data?.map { it.toPresentation() } ?: return
        val alertsToDisplay = if (isUpdate) {
            val existing = mapDataHolder.liveAlertsViewState.value.alerts.toMutableList()
            allAlerts.forEach { newAlert ->
                existing.removeIf { it == newAlert }
                existing.add(newAlert)
            }
            existing
        } else allAlerts
        // A main alert needs level above zero, an available type, premium and single rep.
        val mainAlertsToDisplay = alertsToDisplay.filter {
            (it.level ?: 0) > 0 && it.type in availableAlertTypes && isPremiumUser && it.shouldShowOnMap
        }
        mapDataHolder.liveAlertsViewState.update { it.copy(alerts = alertsToDisplay, alertsAvailable = mainAlertsToDisplay) }
        // Only a full fetch moves the live anchor.
        if (!isUpdate) lastLocationForLiveAlerts = location
    }

    private suspend fun fetchAlertsAtLocation(location: Location, availableAlertTypes: List<AlertDescriptor>) {
        // A failed request keeps the old state and anchor, so the next tick tries again from the
        // same anchor.
        val data = (alertsRepository.getDefenderAlerts(location.latitude, location.longitude) as? ResultState.Success)?.data ?: return
        mapDataHolder.defenderAlertsViewState.update {
            // Replaces the whole view state: both lists come from this reply, and any other fields
            // return to their constructor defaults.
            DefenderAlertsViewState(data, data.filter { availableAlertTypes.contains(it.type) })
        }
        lastLocationForDefenderAlerts = location
    }

    private fun filterAvailableAlertTypes(availableAlertTypes: List<AlertDescriptor>) {
        // Refilters the cached list locally, with no request.
        mapDataHolder.defenderAlertsViewState.update {
            it.copy(alertsAvailable = it.alerts.filter { alert -> availableAlertTypes.contains(alert.type) })
        }
    }

    private suspend fun sendRouteCheck(mapper: HistorySavable) {
        // Maps the alert at the latest location, resolves its address, then stores it locally.
        radarAlertsLocalRepository.insertNewAlert(
            withStreetName(mapper.mapToHistoryModel(locationHolder.locationViewState.value.location))
        )
    }

    /**
     * Enforces the map type's restrictions on alerts: defender alerts only on MAPBOX_PREMIUM, live
     * alerts on premium or with a detector listed.
     */
    private suspend fun collectMapSettings() {
        // combine runs the block again whenever either the map type or the device list emits.
        // Losing availability empties the matching lists at once, and the returned map type is
        // published to _subscriptionState.
        combine(mapsSubscriptionManager.mapTypeState, btManager.devicesFlow) { t, bluetoothState ->
            defenderAlertsAvailable = t == MapType.MAPBOX_PREMIUM
            if (!defenderAlertsAvailable) {
                mapDataHolder.defenderAlertsViewState.update { it.copy(emptyList(), emptyList()) }
            }
            liveAlertsAvailable = t == MapType.MAPBOX_PREMIUM ||
                bluetoothState.devices.any { it.deviceType == DeviceType.DETECTOR }
            if (!liveAlertsAvailable) {
                mapDataHolder.liveAlertsViewState.update { it.copy(alerts = emptyList(), alertsAvailable = emptyList()) }
            }
            // Speed limits are offered only on MAPBOX_PREMIUM, whatever devices are connected.
            locationHolder.updateSpeedLimitAvailability(t == MapType.MAPBOX_PREMIUM)
            t
        }.collect { _subscriptionState.value = it }
    }

    /**
     * collectLatest cancels the running sync when new detector alerts arrive, so only the latest
     * one runs to completion.
     */
    private suspend fun alertRepository() {
        radarAlertsRepository.getRadarAlertFlow().collectLatest { alerts -> syncRadarAlerts(alerts) }
    }

    private suspend fun syncRadarAlerts(alerts: ConcurrentHashMap<String, RadarAlertModel>) {
        // Works on a copy and publishes it in one update further down.
        val radarAlertList = _radarAlertViewState.value.radarAlertsList.toMutableList()
        val location = locationHolder.locationViewState.value.location
        // With no location, speed counts as 0 and the smallest radius applies.
        val speedInKph = location?.getSpeedIn(SpeedUnit.KM_PER_HOUR) ?: 0f
        // 1000 ft up to 25 mph, 2000 ft up to 50 mph, 5000 ft above
        val maxDistanceForLiveAlerts = when {
            speedInKph <= 40.2336f -> 304.8
            speedInKph <= 80.4672f -> 609.6
            else -> 1524.0
        }
        // Merges by id: each incoming alert replaces its old entry and is appended, and alerts
        // absent from this map stay.
        alerts.values.forEach { alert ->
            radarAlertList.removeIf { it.id == alert.id }
            radarAlertList.add(alert)
        }
        // An empty map clears the list and every mute in progress and tells the local store to
        // reassign ids.
        if (alerts.isEmpty()) {
            radarAlertList.clear()
            muteProgressToBanTimeMap.clear()
            radarAlertsLocalRepository.updateAlertWithRandomIds()
        }
        _radarAlertViewState.update { it.copy(radarAlertsList = radarAlertList) }

        val liveAlertsViewState = mapDataHolder.liveAlertsViewState.value
        // lastAlertSent is dropped when no incoming alert links to it. The snapshot taken just
        // before still supplies the live alerts matched below.
        if (liveAlertsViewState.lastAlertSent != null && !alerts.values.any {
                it.liveAlert?.id == liveAlertsViewState.lastAlertSent.id
            }) {
            mapDataHolder.liveAlertsViewState.update { it.copy(lastAlertSent = null) }
        }
        alerts.values.forEach { radarAlertModel ->
            val liveAlerts = liveAlertsViewState.alerts.filter { (it.level ?: 0) > 0 }
            val pair = findClosestAlertPair(liveAlerts, radarAlertModel, maxDistanceForLiveAlerts)
            val lastLiveAlertSent = mapDataHolder.liveAlertsViewState.value.lastAlertSent
            // Only unlinked alerts are linked: the last sent live alert wins if its type matches,
            // otherwise the nearest one in range.
            if (radarAlertModel.liveAlert == null) {
                radarAlertModel.liveAlert =
                    if (lastLiveAlertSent != null && lastLiveAlertSent.type == radarAlertModel.type) lastLiveAlertSent else pair?.first
            }
            if (!radarAlertModel.isUpdate) {
                // New alerts are sent only when no live alert lies within range.
                if (pair == null) startAlertUpdate(radarAlertModel, null)
            } else if (shouldUpdateLiveAlert(radarAlertModel) || shouldReportNewLiveAlert(radarAlertModel)) {
                // Updates go only to alerts already linked to a live alert that has an id.
                if (radarAlertModel.liveAlert?.id != null) launchAlertUpdate(radarAlertModel)
            }
        }
        // Every alert in the published list is written; isUpdate picks update over insert.
        _radarAlertViewState.value.radarAlertsList.forEach {
            // Each row is stored with the street name of the alert's coordinates, at the latest
            // location.
            val model = withStreetName(it.mapToHistoryModel(locationHolder.locationViewState.value.location))
            if (it.isUpdate) radarAlertsLocalRepository.updateAlert(model) else radarAlertsLocalRepository.insertNewAlert(model)
        }
    }

    /**
     * The device's mute flag clears every mute in progress and is published with the radar alerts.
     */
    private suspend fun collectDetectorAlerts() {
        // Every emission clears all mutes in progress, so none stays LOADING once the device
        // reports its flag.
        radarAlertsRepository.getMuteState().collect { muted ->
            muteProgressToBanTimeMap.clear()
            _radarAlertViewState.update { it.copy(muteState = muted) }
        }
    }

    /**
     * Starts the alert refresh loop when alerts are enabled for the subscription; each refresh
     * schedules the next one.
     */
    private suspend fun eventCollector() {
        // Checked once per reset: if alerts are disabled, the refresh loop does not start until
        // the next reset.
        if (mapsSubscriptionManager.alertsEnabled()) delayedRefresh()
    }
}
