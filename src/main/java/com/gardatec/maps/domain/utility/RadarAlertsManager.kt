package com.gardatec.maps.domain.utility

import android.location.Location
import alert.model.AlertCoordinate
import alert.model.AlertDescriptor
import alert.model.AlertInfo
import alerts.AlertRecord
import alert.model.AlertWithLevel
import alert.model.DefenderAlert
import alert.model.LiveAlert
import alert.model.LiveAlertDisplayable
import alert.model.LocationMapper
import alerts.RadarAlert
import alert.model.ScoutAlert
import app.mapui.event.AlertEvent
import alertevents.DismissEvent
import alertevents.MuteEvent
import com.gardatec.alerts.domain.repository.AlertsRepository
import alertrepositories.RadarAlertsLocalRepository
import com.gardatec.alerts.domain.repository.RadarAlertsRepository
import dortavio.core.common.repository.AlertsEnabledRepository
import dortavio.core.common.utils.MapsSubscriptionManager
import dortavio.core.common.utils.RemoteConfigHolder
import app.state2.AppBackgroundState
import dortavio.core.common.data.CommonData
import app.auth.Logoutable
import achievements.AwardResult
import alerts.scout.ClickEvent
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
import locationsharing.SendLocationUseCase
import locationutils.speedIn
import logging.CustomLoggingRepository
import preferences.PreferenceHelper
import resources.R
import dortavio.core.bluetooth.BluetoothDeviceManager
import dortavio.core.common.model.MapType
import dortavio.core.location.domain.DistanceUnit
import dortavio.core.location.domain.SpeedUnit
import dortavio.core.ui.utils.LocaleManager
import dortavio.feature.challenges.data.usecase.AlertUseCase
import dortavio.feature.challenges.data.usecase.AlertTypeUseCase
import app.data.RadarAlertViewState
import zones.AlertZone
import zones.ZoneAlertTypes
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class RadarAlertsManager(
    private val mapsSubscriptionManager: MapsSubscriptionManager,
    private val locationHolder: LocationHolder,
    private val customLogging: CustomLoggingRepository,
    private val authHandler: Logoutable,
    private val mapDataHolder: MapDataHolder,
    private val alertsRepository: AlertsRepository,
    private val prefsHelper: PreferenceHelper,
    private val remoteConfigHolder: RemoteConfigHolder,
    private val zonesManager: ZoneTracker,
    private val alertsEnabledRepository: AlertsEnabledRepository,
    private val btManager: BluetoothDeviceManager,
    private val sendLocationUseCase: SendLocationUseCase,
    private val radarAlertsRepository: RadarAlertsRepository,
    private val radarAlertsLocalRepository: RadarAlertsLocalRepository,
    private val streetNameProvider: ReverseGeocoder,
    private val countPlacedAlertUseCase: AlertUseCase,
    private val audioPlayer: AudioPlayer,
    private val commonData: CommonData,
    private val appBackgroundStateHolder: AppBackgroundState,
    private val audioModeHolder: AudioModeManager,
    private val localeManager: LocaleManager,
    private val displayAlertUseCase: DisplayAlertUseCase,
    private val clearAlertUseCase: ClearAlertUseCase,
    private val countVoteUseCase: AlertTypeUseCase,
    private val lockAlertUseCase: LockAlertUseCase,
    private val unlockAlertUseCase: UnlockAlertUseCase,
) {

    /**
     * A var so that reset can swap in a new scope after cancelling the old one.
     */
    private var scope = CoroutineScope(Dispatchers.IO)
    private var defenderAlertsAvailable: Boolean = false
    private val _subscriptionState = MutableStateFlow<MapType?>(null)

    private val _radarAlertViewState: MutableStateFlow<RadarAlertViewState> =
        MutableStateFlow(RadarAlertViewState())
    private val radarAlertViewState = _radarAlertViewState.asStateFlow()

    /**
     * Concurrent maps, because IO coroutines and calls from outside both read and write them.
     */
    private val muteProgressToBanTimeMap = ConcurrentHashMap<AlertDescriptor, LocalDateTime>()

    private val updateLiveAlertMutex = Mutex()

    private var lastLocationForLiveAlerts: Location? = null
    private var lastLocationForDefenderAlerts: Location? = null
    private var lastLocationForScoutAlerts: Location? = null

    private var lastAlertTypes: List<AlertDescriptor>? = null

    private var voteState: VoteState = VoteState.VOTING
    private var alertToDistancePairs: List<Pair<AlertInfo, Float>>? = null
    private val bannedAlertTypeToBanTimeMap = ConcurrentHashMap<AlertDescriptor, LocalDateTime>()

    /**
     * Buffered, so sends don't wait for a collector. receiveAsFlow hands each value to one
     * collector only.
     */
    private val _showUserVotedChannel = Channel<Boolean>(Channel.BUFFERED)
    private val showUserVotedFlow: Flow<Boolean> = _showUserVotedChannel.receiveAsFlow()

    private fun resolveAssetFolder(): String? {
        val language = localeManager.getCurrentLocale().language
        return if (language == "es") {
            "spanish"
        } else null
    }

    /**
     * Lazy, so the locale is read once. A later language change keeps the first folder.
     */
    private val assetFolder: String? by lazy { resolveAssetFolder() }

    private var liveAlertsAvailable: Boolean = false

    private fun launchAlertCheck(curAlert: LiveAlert, newAlert: RadarAlert) {
        scope.launch(Dispatchers.IO) {
           checkForAlertUpdate(curAlert, newAlert)
        }
    }

    // Adds the street name for the alert's coordinates, if it has any
    private suspend fun withStreetName(alert: AlertRecord): AlertRecord {
        val latitude = alert.latitude
        val longitude = alert.longitude
        if (latitude == null || longitude == null) {
            return alert
        }
        val streetName = streetNameProvider.getStreetName(latitude.toDouble(), longitude.toDouble())
        return alert.copy(streetName = streetName)
    }

    private fun refreshAlerts() {
        val location = locationHolder.getLocationViewState().value.location
        // Without a location, a delayed refresh is scheduled and nothing is fetched.
        if (location == null) {
            launchRefresh()
            return
        }
        val alertTypes = ArrayList<AlertDescriptor>()
        for (type in SettingAlertType.values()) {
            if (prefsHelper.isEnabled(type.prefKey)) {
                alertTypes.add(type.alertType)
            }
        }
        // Turning off average-speed cameras since the last refresh drops any tracked zones, which
        // belong only to that type.
        val previousTypes = lastAlertTypes
        if (previousTypes != null &&
            previousTypes.contains(DefenderAlertType.AVERAGE_SPEED_CAMERA) &&
            !alertTypes.contains(DefenderAlertType.AVERAGE_SPEED_CAMERA)
        ) {
            zonesManager.clear()
        }
        lastAlertTypes = alertTypes
        // With scout alerts disabled, only live and defender alerts are refreshed, and another
        // refresh is scheduled.
        if (!alertsEnabledRepository.areScoutAlertsEnabled()) {
            updateLiveAndDefenderAlerts(alertTypes, location)
            launchRefresh()
            return
        }
        // 16093.45 m is ten miles. Within that radius of the last scout fetch, the old centre is
        // reused and the fetch is told the location is unchanged, so small moves don't trigger a
        // fetch around a new centre.
        val isSameLocation = lastLocationForScoutAlerts?.let { it.distanceTo(location) < 16093.45 } == true
        val correctLocation =
            (if (isSameLocation) lastLocationForScoutAlerts else location) ?: location
        scope.launch(Dispatchers.IO) {
            fetchScoutAlerts(correctLocation, location, alertTypes, isSameLocation)
        }
    }

    private fun shouldReportNewLiveAlert(alert: RadarAlert): Boolean {
        val liveAlert = mapDataHolder.getLiveAlertsFlow().value.nearest ?: alert.zone
        // With no live alert, the strength defaults to -1, so any non-negative strength counts as
        // stronger.
        if (alert.strength > (liveAlert?.strength ?: -1)) {
            return true
        }
        // At equal strength, an alert is reported again only if its first coordinate moved more
        // than the threshold in latitude or longitude degrees. The floor of 1e-08 keeps a zero or
        // negative remote value from making every tiny difference count.
        if (alert.strength.toInt() == (liveAlert?.strength ?: -1)) {
            val threshold = max(1e-08, remoteConfigHolder.alertCoordinateThreshold)
            val liveCoordinate = liveAlert?.getCoordinates()?.firstOrNull()
            val alertCoordinate = alert.getCoordinates().firstOrNull()
            val isMoved = if (liveCoordinate != null && alertCoordinate != null) {
                abs(liveCoordinate.latitude - alertCoordinate.latitude) > threshold ||
                    abs(liveCoordinate.longitude - alertCoordinate.longitude) > threshold
            } else null
            if (isMoved != null) {
                return isMoved
            }
        }
        return false
    }

    private fun shouldUpdateLiveAlert(alert: RadarAlert): Boolean {
        val state = mapDataHolder.getLiveAlertsFlow().value
        val liveAlert = state.nearest ?: alert.zone
        // An update is needed only while the nearest live alert is silent and has been confirmed
        // at least once. It is then triggered by a stronger signal, a lock change or a band
        // change.
        if (!state.nearestAlertShouldSpeak && liveAlert != null && (liveAlert.confirmationCount ?: 0) > 0) {
            if (alert.strength > (liveAlert.strength ?: -1) ||
                alert.isLocked != liveAlert.isLocked ||
                alert.band != liveAlert.band
            ) {
                return true
            }
        }
        return false
    }

    private fun showAward(awards: List<AwardResult>) {
        // Only the first award is used. While a dialog is open or the app is in the background, it
        // is held as pending instead of shown.
        val award = awards.firstOrNull() ?: return
        if (!commonData.isDialogShown() && !appBackgroundStateHolder.isAppInBackground()) {
            mapDataHolder.getNearestAlertFlow().update { it.copy(improvementBadge = award) }
        } else {
            mapDataHolder.setAwardPending(true)
        }
    }

    /**
     * Initial great-circle bearing from point 1 to point 2, in degrees within [0, 360). The same
     * point gives 0. A point on the equator due east gives 90. A point due south is forced to
     * exactly 180.
     */
    private fun computeBearing(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        if (lon1 == lon2 && lat1 == lat2) return 0.0
        val rLat1 = Math.PI * lat1 / 180
        val rLat2 = Math.PI * lat2 / 180
        val deltaLon = Math.PI * lon2 / 180 - Math.PI * lon1 / 180
        val y = sin(deltaLon) * cos(rLat2)
        val x = cos(rLat1) * sin(rLat2) - sin(rLat1) * cos(rLat2) * cos(deltaLon)
        var bearing = atan2(y, x) * (180 / Math.PI)
        // With no longitude change and a lower target latitude, the heading is pinned to 180.
        if (deltaLon == 0.0 && rLat2 < rLat1) bearing = 180.0
        return if (bearing < 0) bearing + 360 else bearing
    }

    private fun isAlertAhead(alert: AlertInfo, userLocation: Location): Boolean {
        val coordinate = alert.getCoordinates().firstOrNull() ?: return false
        val bearingToTarget = computeBearing(
            userLocation.latitude,
            userLocation.longitude,
            coordinate.latitude,
            coordinate.longitude
        )
        // Ahead means the bearing to the alert's first coordinate is within 15 degrees either side
        // of the driver's heading. An alert with no coordinates is never ahead.
        return abs(angleDifference(bearingToTarget, userLocation.bearing.toDouble())) <= 15.0
    }

    private fun distanceToCoordinate(location: Location, coord: AlertCoordinate): Float {
        val results = FloatArray(1)
        Location.distanceBetween(
            location.latitude,
            location.longitude,
            coord.latitude,
            coord.longitude,
            results
        )
        return results[0]
    }

    private fun findClosestAlertPair(
        liveAlerts: List<LiveAlertDisplayable>,
        userAlert: RadarAlert,
        maxDistance: Double
    ): Pair<LiveAlertDisplayable, Float>? {
        val alertCoordinates = userAlert.getCoordinates().firstOrNull() ?: return null
        // Only live alerts of the same detector type are considered. Each is measured by its
        // nearest coordinate to the radar alert's first coordinate, and the coordinate list must
        // not be empty for minOf.
        val typeFilteredItems = liveAlerts.filter { it.alertType == userAlert.detectorType }
        return typeFilteredItems.mapNotNull { item ->
            val dist = item.getCoordinates().minOf { coord ->
                val results = FloatArray(1)
                Location.distanceBetween(
                    alertCoordinates.latitude,
                    alertCoordinates.longitude,
                    coord.latitude,
                    coord.longitude,
                    results
                )
                results[0]
            }
            // Anything beyond maxDistance is discarded, so null means no same-type alert is in
            // range.
            if (dist > maxDistance) null else item to dist
        }.minByOrNull { it.second }
    }

    /**
     * Signed difference b - a in degrees, wrapped across north when the raw gap exceeds 180. For
     * a=350 and b=10, first becomes -10 and the result is 20. For a=10 and b=350, second becomes
     * -10 and the result is -20.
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
     * Any mute still in progress gives LOADING. Otherwise the view-state flag picks UNMUTE when
     * set and MUTE when clear.
     */
    private fun RadarAlert.isCureentMutestatePrevious() =
        if (muteProgressToBanTimeMap.isNotEmpty()) {
            MuteState.LOADING
        } else if (_radarAlertViewState.value.muteState) MuteState.UNMUTE else MuteState.MUTE

    private fun launchAlertUpdate(alert: RadarAlert, location: Location? = null, isAudible: Boolean = true) {
        scope.launch(Dispatchers.IO) {
            checkForAlertUpdate(location, alert, isAudible)
        }
    }

    fun getMuteProgressToBanTimeMap(): ConcurrentHashMap<AlertDescriptor, LocalDateTime>{
        return muteProgressToBanTimeMap
    }
    fun getRadarAlertViewState(): StateFlow<RadarAlertViewState> {
        return radarAlertViewState
    }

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
    fun reportScoutAlert(scoutType: ScoutAlertType, point: GeoPoint?) {
        // With no point and no known location, this returns from reportScoutAlert and nothing is
        // placed.
        val actualPoint = point ?: run {
            val loc = locationHolder.getLocationViewState().value.location
            if (loc != null) GeoPoint(loc.latitude, loc.longitude) else return
        }

        scope.launch(Dispatchers.IO) {
            placeScoutAlert(actualPoint, scoutType)
        }
    }

    fun handleBanEvent(event: AlertEvent) {
        // Falls back to the nearest shown alert. Nothing happens if neither exists. The type ban
        // is recorded before verification starts.
        val nearest = (event.alert ?: (mapDataHolder.getNearestAlertFlow().value.alert))
            ?: return

        (nearest as? AlertWithLevel)?.let { alertInfo ->
            bannedAlertTypeToBanTimeMap[alertInfo.getType()] = LocalDateTime.now()
            when (alertInfo) {
                is ScoutAlert -> scope.launch(Dispatchers.IO) {
                    verifyUserScoutAlert(alertInfo, event.isConfirmed, event.isFromDevice)
                }

                is LiveAlertDisplayable -> scope.launch(Dispatchers.IO) {
                    verifyUserLiveAlert(alertInfo, event.isConfirmed, event.isFromDevice)
                }

                else -> Unit
            }
        }
    }

    fun isAudioSuppressed(): Boolean {
            // Audio is suppressed only in the background and only while the audio-alerts
            // preference is off.
            return appBackgroundStateHolder.isAppInBackground() && !prefsHelper.isEnabled(R.string.key_enable_audio_alerts)
    }

    fun banCurrentAlert() {
        mapDataHolder.getNearestAlertFlow().value.alert?.let {
            // The nearest alert is cleared but its zone is kept. The device display is cleared
            // even when no alert was shown.
            bannedAlertTypeToBanTimeMap.put(it.getType(), LocalDateTime.now())
            updateAlertState(
                null, null, false, null, mapDataHolder.getNearestAlertFlow().value
                    .zone
            )
        }
        // Clear the alert shown on the device
        displayAlert(null, null)
    }

    fun startAlertUpdate(alert: RadarAlert, location: Location) = scope.launch(Dispatchers.IO) {
        checkForAlertUpdate(location, alert, isApplicationBackgrounded = true)
    }

    /**
     * Main part of processing a location update.
     */
    fun processLocationUpdate(location: Location?) {
        if (location == null){
            return
        }

        // While the vote state is THANKS, location updates change nothing.
        if (voteState == VoteState.THANKS){
            return
        }

        // the first shown radar alert, unless its type was banned within the last 7 seconds
        val userAlerts = _radarAlertViewState.value.alerts.filter { it.shouldShow }
        val now = LocalDateTime.now()
        val userAlert =
            userAlerts.firstOrNull()?.takeIf { alert ->
                val banTime = bannedAlertTypeToBanTimeMap[alert.detectorType]
                val isBanned = banTime != null &&
                    now.toEpochSecond(ZoneOffset.UTC) - banTime.toEpochSecond(ZoneOffset.UTC) <= 7
                if (banTime != null && !isBanned) {
                    bannedAlertTypeToBanTimeMap.remove(alert.detectorType)
                }
                !isBanned
            }
        // Below 15 km/h, zones are always cleared. Without a radar alert, the shown alert is
        // cleared too and nothing else runs.
        if (location.speedIn(SpeedUnit.KM_PER_HOUR) < 15.0) {
            zonesManager.clear()
            if (userAlert == null) {
                updateAlertState(null, null, false, null, null)
                return
            }
        }

        val filteredAlerts = mutableListOf<AlertInfo>()

        // defender alerts facing the driver's heading and lying ahead
        mapDataHolder.getDefenderAlertsFlow().value.alerts.mapNotNull { alert ->
                if (abs(angleDifference(
                        alert.direction.toDouble(),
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
        mapDataHolder.getScoutAlertsFlow().value.alerts.mapNotNull { alert ->
            if (isAlertAhead(alert, location)) {
                alert
            } else null
        }.also { filteredAlerts.addAll(it) }

        // filtering live alerts
        val liveAlerts = mapDataHolder.getLiveAlertsFlow().value.alerts
        liveAlerts.mapNotNull { alert ->
            if (alert.isActive && isAlertAhead(alert, location)) {
                alert
            } else null
        }.also { filteredAlerts.addAll(it) }

        // determine how close alerts must be, depending on the speed
        val speed = location.speedIn(SpeedUnit.KM_PER_HOUR)
        // Speed bands set the look-ahead radius: up to 25 mph (40.2336 km/h) alerts count within
        // 1000 ft (304.8 m), up to 50 mph within 2000 ft, and above that within 5000 ft (1524 m).
        val alertDistanceThreshold = if (speed <= 40.2336f) {
            304.8
        } else if (speed <= 80.4672f) {
            609.6
        } else {
            1524.0
        }
        val alertsWithDistance = mutableListOf<Pair<AlertInfo, Float>>()
        // alerts whose distance shrank since the previous update
        val farAlerts = mutableListOf<AlertInfo>()
        val checkTime = LocalDateTime.now()
        for (alert in filteredAlerts) {
            val distance = alert.getCoordinates().minOf { coord ->
                distanceToCoordinate(location, coord)
            }
            val banTime = bannedAlertTypeToBanTimeMap[alert.getType()]
            val isBanned = banTime != null &&
                checkTime.toEpochSecond(ZoneOffset.UTC) - banTime.toEpochSecond(ZoneOffset.UTC) <= 7
            if (distance <= alertDistanceThreshold && !isBanned) {
                alertsWithDistance.add(alert to distance)
                val prev = if (alert is DefenderAlert) {
                    // Defender alerts must match on both id and coordinate list, because one id
                    // may appear at several positions. Other alert types match on id alone.
                    alertToDistancePairs?.firstOrNull { pair -> pair.first.getId() == alert.getId() && alert.getCoordinates() == pair.first.getCoordinates() }?.second
                } else alertToDistancePairs?.firstOrNull { pair -> pair.first.getId() == alert.getId() }?.second
                if (prev != null && prev > distance) {
                    farAlerts.add(alert)
                }
            }
            if (banTime != null && !isBanned) {
                bannedAlertTypeToBanTimeMap.remove(alert.getType())
            }
        }

        // nearby zone defender alerts facing the driver's heading
        val alertWithZone = mapDataHolder.getDefenderAlertsFlow().value.alerts.mapNotNull { alert ->
            if(ZoneAlertTypes.getSupportedTypes().contains(alert.defenderType) && alert.zoneInfo != null){
                alert.getCoordinates().minOf { coord ->
                    distanceToCoordinate(location, coord)
                }.also {
                    if (it <= 20 && abs(angleDifference(
                            alert.direction.toDouble(),
                            location.bearing.toDouble()
                        )) <= 15.0
                    ){
                        return@mapNotNull alert
                    }
                }
                null
            } else null
        }

        val currentZone = zonesManager.selectCurrentZone(location,alertWithZone)
        // get current closest approaching alert
        val closestAlert = alertsWithDistance.filter { pair ->
            farAlerts.contains(pair.first)
        }.sortedWith(
            compareBy(
                { (alert, dist) -> alert.getType().getRadarPriority() },
                { (alert, dist) -> dist })
        ).firstOrNull()

        // mute processing
        userAlert?.let { alert ->
            muteProgressToBanTimeMap[alert.detectorType]?.let { muteTime ->
                if (checkTime.toEpochSecond(ZoneOffset.UTC) - muteTime.toEpochSecond(ZoneOffset.UTC) > 7) {
                    muteProgressToBanTimeMap.remove(alert.detectorType)
                }
            }

            alert.muteState = alert.isCureentMutestatePrevious()
        }

        // logic to determine the displayed alert
        var displayAlert: AlertInfo? = userAlert
        var alertUpdate: RadarAlert? = userAlert
        // A locked radar alert yields to an approaching alert when there is one. An unlocked one
        // stays shown only if it is already reported or matches a nearby live alert of the same
        // type. Otherwise the closest approaching alert is shown.
        when {
            userAlert == null -> {
                playAlertSound(closestAlert?.first)
                displayAlert = closestAlert?.first
                alertUpdate = null
            }

            userAlert.isLocked -> {
                if (closestAlert == null) {
                    alertUpdate = null
                } else {
                    playAlertSound(closestAlert.first)
                    displayAlert = closestAlert.first
                }
            }

            else -> {
                if (userAlert.isReported) {
                    if (userAlert.muteState != MuteState.UNMUTE) {
                        playAlertSound(userAlert)
                    }
                    val zoneAlert = findClosestAlertPair(liveAlerts, userAlert, alertDistanceThreshold)
                    userAlert.zone = zoneAlert?.first
                } else {
                    val zoneAlert = findClosestAlertPair(liveAlerts, userAlert, alertDistanceThreshold)
                    if (zoneAlert != null) {
                        if (userAlert.muteState != MuteState.UNMUTE) {
                            playAlertSound(userAlert)
                        }
                        userAlert.zone = zoneAlert.first
                    } else {
                        playAlertSound(closestAlert?.first)
                        displayAlert = closestAlert?.first
                    }
                }
                alertUpdate = null
            }
        }

        val alertUpdateDistance = closestAlert?.second
        // Distances are shown only when the closest approaching alert is very near: under 30 ft
        // (9.144 m) up to 25 mph, 75 ft up to 50 mph, and 135 ft above that.
        val when_determine_zone_for_alert = closestAlert != null && closestAlert.second < (
            if (speed <= 40.2336f) 9.144
            else if (speed <= 80.4672f) 22.86
            else 41.148
        )

        displayAlert?.let { shownAlert ->
            (shownAlert as? LocationMapper)?.let { mapper ->
                if (mapDataHolder.getNearestAlertFlow().value.alert?.getId() != shownAlert.getId()){
                    scope.launch(Dispatchers.IO) {
                        sendRouteCheck(mapper)
                    }
                }
            }
        }

        // playAlertSound compares against the nearest alert still in the flow, so this update must
        // come after the sound calls. Otherwise the new alert would already be "nearest" and would
        // never be heard.
        updateAlertState(displayAlert, alertUpdateDistance, when_determine_zone_for_alert, alertUpdate, currentZone)
        this.displayAlert(displayAlert, alertUpdateDistance)
        // Kept for the next update. An alert counts as approaching only if its distance is smaller
        // than the one stored here.
        alertToDistancePairs = alertsWithDistance
    }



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
        // Defender alerts are fetched again only after moving at least 2.5 miles (4023.36 m).
        // Closer moves only re-filter the cached alerts by the enabled types.
        if (lastLocationForDefenderAlerts == null ||
            lastLocationForDefenderAlerts!!.distanceTo(location) >= 4023.36
        ) {
            scope.launch(Dispatchers.IO) { fetchAlertsAtLocation(location, typeItems) }
        } else {
            scope.launch(Dispatchers.IO) { filterAvailableAlertTypes(typeItems) }
        }
    }

    fun handleMuteEvent(event: MuteEvent){
        val nearest = mapDataHolder.getNearestAlertFlow().value.alert
        (nearest as? RadarAlert)?.let { alertInfo ->
            bannedAlertTypeToBanTimeMap[alertInfo.detectorType] = LocalDateTime.now()
            // The lock or unlock request goes to the device before the vote is verified in the
            // background.
            if(event.lock){
                // move to lock state
                lockAlertUseCase.sendLockRequest()
            } else {
                // move to unlock state
                unlockAlertUseCase.unlock()
            }
            scope.launch(Dispatchers.IO) {
                verifyUserRadarAlert(alertInfo, event)
            }

        }
    }

    fun handleAlertAction(action: ClickEvent?) {
        if (action == null) return

        when (action) {
            is ClickEvent.TaskOne -> reportScoutAlert(action.scoutType, null)
            is ClickEvent.TaskTwo -> banCurrentAlert()
            is ClickEvent.TaskEight -> handleBanEvent(AlertEvent(true))
            is ClickEvent.TaskThree -> handleBanEvent(AlertEvent(false))
            is ClickEvent.TaskSix -> handleMuteEvent(MuteEvent(false))
            is ClickEvent.TaskFive -> markAlertVoted()
            is ClickEvent.LockAlert -> handleMuteEvent(MuteEvent(true))
            is ClickEvent.TaskSeven -> handleDismissEvent(DismissEvent(true))
            is ClickEvent.TaskFour -> handleDismissEvent(DismissEvent(false))
        }
    }

    fun markAlertVoted(){
        val userAlert = mapDataHolder.getNearestAlertFlow().value.alert
        val location = locationHolder.getLocationViewState().value.location

        (userAlert as? RadarAlert)?.let {
            it.confirmed = true
            it.shouldShow = false
            // The alert is confirmed and hidden before the update is launched, so the update sees
            // both flags.
            launchAlertUpdate(it, location)
        }
    }

    fun handleDismissEvent(event: DismissEvent) {
        val userAlert = mapDataHolder.getNearestAlertFlow().value.alert

        (userAlert as? RadarAlert)?.let { rAlert ->
            rAlert.zone?.let { bAlert ->
                bannedAlertTypeToBanTimeMap[bAlert.alertType] = LocalDateTime.now()
                // Ban, confirmation and hiding apply only when the radar alert has a matching live
                // alert in its zone.
                rAlert.confirmed = true
                val lightComplete = event.confirmed
                scope.launch(Dispatchers.IO) {
                    verifyUserLiveAlert(bAlert, lightComplete, false)
                }
                rAlert.shouldShow = false
            }
        }
    }

    private fun displayAlert(alert: AlertInfo?, alertDistance: Float?) {

        if (alert == null) {
            clearAlertUseCase.disconnectAll()
            return
        }
        // An id of -1 means the type has no device marking, and nothing is sent to the device.
        val markedId = alert.getType().getMarkedLocationId()

        if (markedId != -1) {

            alertDistance?.let { distance ->
                val alertDistance =
                    (distance * DistanceUnit.FEET.value).toInt()

                // This return leaves displayAlert altogether, so an alert without coordinates is
                // never sent.
                val alertCoordinate = alert.getCoordinates().firstOrNull() ?: return
                val alertDirection =
                    locationHolder.getLocationViewState().value.location?.let { userLocation ->
                        val bearingToAlert =
                            computeBearing(
                                userLocation.latitude,
                                userLocation.longitude,
                                alertCoordinate.latitude,
                                alertCoordinate.longitude
                            )
                        // Signed angle from the driver's heading to the alert. A heading of 350
                        // and a bearing of 10 give +20. Without a location, 0 is sent.
                        angleDifference(userLocation.bearing.toDouble(), bearingToAlert)
                    } ?: 0.0
                displayAlertUseCase.sendAlert(alert, alertDistance, alertDirection.toInt())
            }

        }
    }

    fun reset() {
        // A cancelled scope cannot launch again, so a fresh one is created before the collectors
        // restart.
        scope.cancel()
        scope = CoroutineScope(Dispatchers.IO)
        _radarAlertViewState.value = RadarAlertViewState()
        muteProgressToBanTimeMap.clear()
        bannedAlertTypeToBanTimeMap.clear()
        lastLocationForScoutAlerts = null
        lastLocationForLiveAlerts = null
        lastLocationForDefenderAlerts = null

        mapDataHolder.getScoutAlertsFlow().update {
            it.copy(
                raw = emptyList(),
                filtered = emptyList()
            )
        }
        mapDataHolder.getLiveAlertsFlow().update {
            it.copy(
                raw = emptyList(),
                filtered = emptyList()
            )
        }
        mapDataHolder.getDefenderAlertsFlow().update {
            it.copy(
                raw = emptyList(),
                filtered = emptyList()
            )
        }

        scope.launch { collectMapSettings() }
        // The alerts repository is collected only for premium users, and only as of this reset.
        if (mapsSubscriptionManager.isPremiumEnabled()) scope.launch(Dispatchers.IO) { alertRepository() }
        scope.launch(Dispatchers.IO) { collectDetectorAlerts() }
        scope.launch(Dispatchers.IO) { eventCollector() }
    }

    fun stop() {
        scope.cancel()
    }

    fun playAlertSound(alert: AlertInfo?) {
        if (isAudioSuppressed()) return
        alert?.let { soundAlert ->
            val alert = (mapDataHolder.getNearestAlertFlow().value.alert)
            // An alert that is already the nearest one is not replayed, so a sound plays once when
            // an alert first takes that place.
            if (alert?.getId() == soundAlert.getId()) return
            if (!audioModeHolder.isAudible()) return
            val assetName = when (soundAlert) {
                is RadarAlert -> soundAlert.detectorType.getDetectorSoundName()
                is DefenderAlert -> soundAlert.defenderType.soundName(soundAlert.soundVariant)
                else -> soundAlert.getType().getSoundName()
            }
            audioPlayer.play(assetName, assetFolder)
        }
    }

    fun updateAlertState(
        displayedAlert: AlertInfo? = null,
        alertUpdateDistance: Float? = null,
        when_determine_zone_for_alert: Boolean = false,
        alertUpdate: RadarAlert? = null,
        alertUpdateZone: AlertZone? = null
    ) {
        mapDataHolder.getNearestAlertFlow().update {
            it.copy(
                alert = displayedAlert,
                zone = alertUpdateZone,
                zoneEnteredAt = if (displayedAlert == null && alertUpdateZone != null) System.currentTimeMillis() else null,
                zoneAlertShouldSpeak = alertUpdateZone?.let {
                    locationHolder.getSpeedViewState().value.isUSACitizen
                },
                distance = alertUpdateDistance,
                showDistances = when_determine_zone_for_alert,
                userAlert = alertUpdate,
                isInBackground = appBackgroundStateHolder.isAppInBackground(),
                improvementBadge = if (displayedAlert != null) it.improvementBadge else null
            )
        }
    }
}
