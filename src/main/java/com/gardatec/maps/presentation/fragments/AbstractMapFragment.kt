/*
 * Base fragment for map screens that turns state from two view models into the alert top sheet,
 * snackbars and a system notification. The shared MapViewModel, scoped to the parent fragment, and
 * the subclass's own AbstractMapBaseViewModel each expose flows that are collected for the view's
 * lifetime. Map-specific work (traffic, routes, parking, styles, alert layers) goes to abstract
 * methods that subclasses implement. The nearest-alert state drives most of the file: it picks
 * which alert layout is visible, sets the top sheet state, and posts or cancels a single
 * notification, which gets car actions when the alert is to be shown on Auto. Button listeners are
 * bound once at view creation and send votes, lock-outs and mute requests back to the base view
 * model.
 */
package com.gardatec.maps.presentation.fragments

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.car.app.notification.CarAppExtender
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.gardatec.alerts.data.model.Alert
import com.gardatec.alerts.data.model.AlertWithVoting
import com.gardatec.alerts.data.model.DefenderAlert
import com.gardatec.alerts.data.model.RadarAlertModel
import com.gardatec.alerts.data.model.VoteState
import com.gardatec.alerts.data.utils.RadarAlertDirection
import com.gardatec.maps.data.model.MapRoute
import com.gardatec.maps.domain.model.GeoPoint
import com.gardatec.maps.presentation.events.AlertsFormEvents
import com.gardatec.maps.presentation.events.MapBaseEvent
import com.gardatec.maps.presentation.events.MapBaseFormEvent
import com.gardatec.maps.presentation.events.MapEvent
import com.gardatec.maps.presentation.utils.MapUtils
import com.gardatec.maps.presentation.utils.NotificationIntentCreatorHolder
import com.gardatec.maps.presentation.viewmodel.AbstractMapBaseViewModel
import com.gardatec.maps.presentation.viewmodel.MapViewModel
import com.gardatec.maps.presentation.viewstate.DefenderAlertsViewState
import com.gardatec.maps.presentation.viewstate.LiveAlertsViewState
import com.gardatec.maps.presentation.viewstate.LocationViewState
import com.gardatec.maps.presentation.viewstate.MapParkingLocationState
import com.gardatec.maps.presentation.viewstate.MapRouteState
import com.gardatec.maps.presentation.viewstate.MapTrackTypeViewState
import com.gardatec.maps.presentation.viewstate.MapViewState
import com.gardatec.maps.presentation.viewstate.NearestAlertViewState
import com.gardatec.maps.presentation.viewstate.ScoutAlertsViewState
import com.gardatec.maps.service.screenfactories.events.AutoEvent

import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch

import dortavio.core.ui.base.BaseFragment
import dortavio.core.ui.view.SnackBarType
import dortavio.core.ui.view.TopSheetBehavior
import dortavio.feature.alerts.databinding.LayoutAlertsBinding
import dortavio.feature.maps.R
import dortavio.feature.maps.databinding.LayoutInfoWindowAlertBinding

/**
 * Subclasses pass their layout resource and supply the concrete map; every abstract method is
 * called from a coroutine on the view's lifecycle scope, so it runs on the main thread.
 */
abstract class AbstractMapFragment(@LayoutRes layoutResId: Int) : BaseFragment(layoutResId) {
    override val shouldSetTitle: Boolean = false

    /**
     * The subclass's view model: it supplies the nearest-alert state and base events, and receives
     * every vote, mute and lock-out action sent from this class.
     */
    abstract val baseViewModel: AbstractMapBaseViewModel

    @Inject
    protected lateinit var navigationIntentCreatorHolder: NotificationIntentCreatorHolder

    /**
     * Bound to the alerts top sheet on each non-empty nearest-alert update; only the state value 4
     * is reported, and sliding is ignored.
     */
    private val topSheetCallback = object : TopSheetBehavior.TopSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // 4 is the same value nearestAlertStateListener writes when there is no alert, so the
            // view model hears of it both when the user moves the sheet there and when the code
            // does.
            if (newState == 4) {
                baseViewModel.onEvent(MapBaseFormEvent.CollapsedAlertSheet)
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float, isOpening: Boolean?) {
        }
    }

    /**
     * Scoped to the parent fragment, so this fragment and its siblings share one MapViewModel;
     * reading it needs the fragment to be attached to a parent, or requireParentFragment throws.
     */
    protected val viewModel: MapViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    abstract fun setupTraffic(enabled: Boolean)
    abstract fun setParkingLocation(parkingLocation: GeoPoint)
    abstract fun setRoute(
        mapRoute: MapRoute,
        routeToParking: Boolean,
        routeList: List<MapRoute>
    )

    abstract fun refreshMapStyle()
    abstract fun mapTrackTypeStateListener(state: MapTrackTypeViewState)
    abstract fun locationListener(state: LocationViewState)
    abstract fun liveAlertsListener(state: LiveAlertsViewState)
    abstract fun scoutAlertsStateListener(state: ScoutAlertsViewState)
    abstract fun defenderAlertsStateListener(state: DefenderAlertsViewState)
    abstract fun startNavigationTrip()
    abstract fun centerAndShowRouteOnMap(route: MapRoute, geoPointMin: GeoPoint, geoPointMax: GeoPoint)

    override val title: String
        get() = ""

    /**
     * The order matters only in that collectors start before the buttons are bound; the button
     * setup and language setup do not depend on any collected state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeMapEvents()
        initScoutButtons()
        initRadarButtons()
        setAudioPlayerLanguage()
    }

    /**
     * Each flow gets its own child coroutine because collect on a hot flow does not return, so
     * collecting them one after another would block every flow after the first.
     * repeatOnLifecycle(CREATED) cancels all of them when the view is destroyed and restarts them
     * if a new view is created.
     */
    private fun subscribeMapEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch { viewModel.mapTrackTypeViewState.collect { mapTrackTypeStateListener(it) } }
                launch { viewModel.mapViewState.collect { viewStateListener(it) } }
                launch { viewModel.mapRouteState.collect { mapRouteListener(it) } }
                launch { viewModel.mapEvent.collect { eventsListener(it) } }
                launch { viewModel.locationViewState.collect { locationListener(it) } }
                launch { viewModel.mapParkingLocationState.collect { mapParkingLocationListener(it) } }
                launch { viewModel.liveAlertsState.collect { liveAlertsListener(it) } }
                launch { viewModel.scoutAlertsViewState.collect { scoutAlertsStateListener(it) } }
                launch { viewModel.defenderAlertsViewState.collect { defenderAlertsStateListener(it) } }
                launch { baseViewModel.nearestAlertViewState.collect { nearestAlertStateListener(it) } }
                launch { baseViewModel.mapBaseEvent.collect { eventsBaseListener(it) } }
            }
        }
    }

    private fun viewStateListener(state: MapViewState) {
        setupTraffic(state.trafficEnabled)
    }

    private fun mapParkingLocationListener(state: MapParkingLocationState) {
        setParkingLocation(state.parkingLocation)
    }

    private fun mapRouteListener(state: MapRouteState) {
        setRoute(state.mapRoute, state.routeToParking, state.availableRoutes)
    }

    /**
     * A null event means nothing is pending. mapEventHandled is called after the when, including
     * for event types the when does not match, so every non-null event is acknowledged exactly
     * once per emission.
     */
    private fun eventsListener(event: MapEvent?) {
        event ?: return

        when (event) {
            is MapEvent.RefreshMapsStyle -> refreshMapStyle()
            is MapEvent.FineLocationGranted -> baseViewModel.onEvent(MapBaseFormEvent.FineLocationGranted)
        }

        viewModel.mapEventHandled()
    }

    /**
     * Same pattern as eventsListener for the base view model: a null event is skipped, and after
     * dispatching, mapBaseEventHandled acknowledges it.
     */
    private fun eventsBaseListener(event: MapBaseEvent?) {
        event ?: return

        when (event) {
            is MapBaseEvent.CenterAndShowRouteOnMap -> centerAndShowRouteOnMap(
                event.mapRoute, event.geoPointMin, event.geoPointMax
            )

            is MapBaseEvent.OnErrorGettingRoute -> showSnackBar(
                getString(R.string.main_something_wrong_title), SnackBarType.ERROR
            )

            is MapBaseEvent.StartNavigationTrip -> startNavigationTrip()
            is MapBaseEvent.ShowVoteSubmitted -> showSnackBar(
                getString(R.string.alert_vote_submitted), SnackBarType.SUCCESS
            )
        }

        baseViewModel.mapBaseEventHandled()
    }

    /**
     * Applies one nearest-alert state in three stages: the award banners, the empty case (collapse
     * the sheet, cancel the notification), and otherwise filling the layout for the alert's type
     * plus any locked radar alert. The alerts views live in the activity's layout, so nothing
     * happens until that layout exists.
     */
    private fun nearestAlertStateListener(state: NearestAlertViewState) {
        val alertsBinding = getAlertsBinding() ?: return
        // While the vote state is THANKS, only the award points are updated, e.g. points 15 shows
        // "+15" in both the voting and radar banners. The early return leaves the top sheet,
        // layouts and notification exactly as they were.
        if (baseViewModel.getVoteState() == VoteState.THANKS) {
            state.awardResult?.let {
                alertsBinding.apply {
                    layoutThanksAward.isVisible = true
                    tvAwardPoints.text = "+${it.points}"
                    layoutRadarThanksAward.isVisible = true
                    tvRadarAwardPoints.text = "+${it.points}"
                }
            }
            return
        } else {
            // Outside the thanks state, both award banners are hidden before any alert is drawn,
            // so old points never stay on a new alert.
            alertsBinding.apply {
                layoutThanksAward.isVisible = false
                layoutRadarThanksAward.isVisible = false
            }
        }
        val topSheetBehavior = getAlertsTopSheetBehavior() ?: return
        topSheetBehavior.setTopSheetCallback(topSheetCallback)
        val alert = state.alert

        if (alert == null) {
            // The state is written only when it differs, which avoids setting it again on every
            // emission that has no alert.
            if (topSheetBehavior.state != 4) {
                topSheetBehavior.state = 4
            }

            removeAlertNotification()

            // With no alert left but an award present, the award is shown as a bubble on the
            // parent instead of in the sheet.
            if (state.awardResult != null) {
                showAwardBubble()
            }
        } else {
            // Exactly one of the three layouts (defender, voting, radar) is made visible for each
            // alert type; an alert of any other type changes none of them but still opens the
            // sheet and posts the notification below.
            when (alert) {
                is DefenderAlert -> {
                    alertsBinding.apply {
                        layoutVotingAlert.isVisible = false
                        layoutDefender.isVisible = true
                        layoutRadarAlert.isVisible = false
                        viewSwipe.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.label_primary
                            )
                        )
                        lnMain.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.background_primary
                            )
                        )
                        setAlertToViews(
                            ivDefender,
                            tvDefenderName,
                            tvDefenderDistance,
                            ivNowWarning,
                            alert,
                            state.distance,
                            state.now
                        )
                        // A "now" alert gets the larger 24f name size and the centering view;
                        // otherwise 22f is used.
                        this.tvDefenderName.setTextSize(if (state.now) TEXT_SIZE_NOW else TEXT_SIZE_NORMAL)
                        this.viewForCentering.isVisible = state.now
                    }
                }

                is AlertWithVoting -> {
                    alertsBinding.apply {
                        layoutDefender.isVisible = false
                        layoutVotingAlert.isVisible = true
                        layoutRadarAlert.isVisible = false
                        viewSwipe.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.label_primary
                            )
                        )
                        lnMain.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.background_primary
                            )
                        )
                        setAlertToViews(
                            ivVotingAlert,
                            tvVotingAlertName,
                            tvVotingAlertDistance,
                            ivNowVotingAlertWarning,
                            alert,
                            state.distance,
                            state.now
                        )
                        // Tints the icon with the alert's level colour, replacing the image's own
                        // colours because of SRC_IN.
                        ivVotingAlert.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                alert.getLevelColor()
                            ), PorterDuff.Mode.SRC_IN
                        )
                        // verified is nullable, so the check against true treats null as not
                        // verified.
                        ivVotingAlertVerified.isVisible = alert.verified == true
                        // Both vote buttons are shown again and the thanks text hidden, undoing
                        // what a previous vote click set locally.
                        buttonVotingAlertVerify.isVisible = true
                        buttonVotingAlertNotThere.isVisible = true
                        layoutThanks.isVisible = false
                    }
                }

                is RadarAlertModel -> {
                    alertsBinding.apply {
                        layoutDefender.isVisible = false
                        layoutVotingAlert.isVisible = false
                        layoutRadarAlert.isVisible = true
                        tvAlertName.setText(alert.type.nameResId)
                        // A radar alert counts as live only when liveAlert exists and asks to be
                        // shown on the map; a null liveAlert or a false flag both give false.
                        val isLiveAlert = alert.liveAlert?.shouldShowOnMap == true
                        txtRadarThanks.isVisible = false
                        // Buttons form three exclusive sets: a live alert shows only verify and
                        // not-there; a non-live unlocked alert shows lock-out and police-spotted;
                        // a non-live locked alert shows locked and unlock.
                        btnLockOut.isVisible = !alert.lockedOut && !isLiveAlert
                        btnPoliceSpotted.isVisible = !alert.lockedOut && !isLiveAlert
                        btnLocked.isVisible = alert.lockedOut && !isLiveAlert
                        btnUnlock.isVisible = alert.lockedOut && !isLiveAlert
                        buttonRadarAlertVerify.isVisible = isLiveAlert
                        buttonRadarAlertNotThere.isVisible = isLiveAlert
                        setRadarAlertColors(alert.lockedOut)
                        // signalDirection is narrowed to a byte before lookup; if toEnum finds no
                        // match, the direction view keeps whatever it showed before.
                        RadarAlertDirection.toEnum(alert.signalDirection.toByte())?.let {
                            viewDirection.setDirection(it, alert.lockedOut)
                        }
                        layoutSignal.isVisible = !alert.lockedOut
                        layoutMute.isVisible = !alert.lockedOut
                        // Signal and mute are set up only for unlocked alerts, since both layouts
                        // are hidden when locked out. The frequency is shown only for non-live
                        // alerts; a live alert passes null.
                        if (!alert.lockedOut) {
                            layoutSignal.setSignal(
                                alert.signalStrength, if (!isLiveAlert)
                                    alert.frequencyToDisplay
                                else
                                    null
                            )
                            setRadarAlertMuteState(alert)
                        }
                    }
                }
            }

            // The locked radar alert is a separate part of the state, shown next to the main alert
            // whatever the main alert's type. Its signal always shows the frequency, with no
            // live-alert check.
            val lockedAlert = state.lockedRadarAlert
            if (lockedAlert == null) {
                alertsBinding.layoutLockedAlert.isVisible = false
            } else {
                alertsBinding.apply {
                    tvLockedName.setText(lockedAlert.type.nameResId)
                    RadarAlertDirection.toEnum(lockedAlert.signalDirection.toByte())?.let {
                        viewLockedDirection.setDirection(
                            it,
                            lockedAlert.lockedOut
                        )
                    }
                    layoutLockedSignal.setSignal(
                        lockedAlert.signalStrength,
                        lockedAlert.frequencyToDisplay
                    )
                    layoutLockedAlert.isVisible = true
                }
            }

            // The sheet is opened (state 3) only after all views are filled, and the notification
            // is posted last, for every non-null alert.
            topSheetBehavior.state = 3

            showAlertNotification(alert, state.showOnAuto)
        }
    }

    /**
     * Does nothing unless the parent fragment is a MapViewFragment.
     */
    private fun showAwardBubble() {
        if (parentFragment is MapViewFragment) {
            (parentFragment as MapViewFragment).showAwardBubble()
        }
    }

    /**
     * Uses the same fixed id as showAlertNotification, so it removes whichever alert notification
     * was posted last.
     */
    private fun removeAlertNotification() {
        NotificationManagerCompat.from(requireContext()).cancel(ALERT_NOTIFICATION_ID)
    }

    /**
     * Builds one low-importance, silent notification for the current alert and posts it under a
     * fixed id, so each new alert replaces the previous one instead of stacking.
     */
    private fun showAlertNotification(alert: Alert, showsOnAuto: Boolean) {
        val channelId = "alert_notifications_silent"
        // setSound(null, null) makes the channel silent. Creating a channel whose id already
        // exists does not reset settings the user has changed, so calling this on every alert just
        // makes sure the channel exists.
        val channel =
            NotificationChannel(
                channelId,
                "Alert notifications. No sound",
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                description = "Used to show alerts when the app is in the background"
                setSound(null, null)
            }
        requireContext()
            .getSystemService(Context.NOTIFICATION_SERVICE)
            .let { it as NotificationManager }
            .apply { createNotificationChannel(channel) }

        val notificationBuilder =
            NotificationCompat.Builder(requireContext(), channelId)
                .setSmallIcon(R.drawable.ic_drivesmarternotification)
                .setLargeIcon(ContextCompat.getDrawable(requireContext(), alert.type.alertResId)?.toBitmap())
                .setContentTitle(getString(R.string.drive_smarter_alerts))
                .setContentText(getString(alert.type.nameResId))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)

        // Only when the state asks for Auto does the notification get the car extension, with its
        // own title, high importance and the actions from setCarActions.
        if (showsOnAuto) {
            val carExtender =
                CarAppExtender.Builder()
                    .setChannelId(channelId)
                    .setSmallIcon(alert.type.alertResId)
                    .setContentTitle(getString(alert.type.nameResId))
                    .setImportance(NotificationManagerCompat.IMPORTANCE_HIGH)

            notificationBuilder.extend(setCarActions(carExtender, alert).build())
        }

        // The tap action is set only when a creator is present and it returns an intent; otherwise
        // the notification has no content intent.
        navigationIntentCreatorHolder.notificationIntentCreator?.let {
            it.createNotificationIntent()?.let { navigationIntent ->
                notificationBuilder.setContentIntent(navigationIntent)
            }
        }

        val notificationId = ALERT_NOTIFICATION_ID
        NotificationManagerCompat.from(requireContext()).notify(
            notificationId,
            notificationBuilder.build()
        )
    }

    /**
     * Adds the car notification buttons for each alert type. Within one notification, the two
     * buttons always use different request codes (0 and 1); because FLAG_UPDATE_CURRENT matches
     * PendingIntents by action and request code, not by extras, two buttons sharing a code would
     * end up sending the same event.
     */
    private fun setCarActions(carExtender: CarAppExtender.Builder, alert: Alert) = carExtender.apply {
            when (alert) {
                is DefenderAlert -> {
                    addAction(
                        R.drawable.ic_close,
                        getString(R.string.aa_warning_button_close),
                        pendingIntentForEvent(AutoEvent.AlertClose, 0)
                    )
                }

                is AlertWithVoting -> {
                    addAction(
                        R.drawable.alert_verify,
                        getString(R.string.alert_verify_report),
                        pendingIntentForEvent(AutoEvent.AlertVerifyReport, 1)
                    )
                    addAction(
                        R.drawable.alert_not_there,
                        getString(R.string.alert_not_there),
                        pendingIntentForEvent(AutoEvent.AlertNotThere, 0)
                    )
                }

                is RadarAlertModel -> {
                    // Non-live radar alerts offer unlock when locked, or police-spotted plus
                    // lock-out when not; live ones offer verify and not-there, matching the
                    // on-screen button sets in nearestAlertStateListener.
                    if (alert.liveAlert == null) {
                        if (alert.lockedOut) {
                            addAction(
                                R.drawable.ic_radar_lock_open,
                                getString(R.string.button_radar_unlock),
                                pendingIntentForEvent(AutoEvent.AlertRadarUnlock, 0)
                            )
                        } else {
                            addAction(
                                R.drawable.ic_radar_alert_police,
                                getString(R.string.button_radar_police_spotted),
                                pendingIntentForEvent(AutoEvent.AlertPoliceSpotted, 0)
                            )
                            addAction(
                                R.drawable.ic_radar_alert_lock,
                                getString(R.string.button_radar_lock_out),
                                pendingIntentForEvent(AutoEvent.AlertLockOut, 1)
                            )
                        }
                    } else {
                        addAction(
                            R.drawable.alert_verify,
                            getString(R.string.alert_verify_report),
                            pendingIntentForEvent(AutoEvent.AlertVerifyReportRadar, 0)
                        )
                        addAction(
                            R.drawable.alert_not_there,
                            getString(R.string.alert_not_there),
                            pendingIntentForEvent(AutoEvent.AlertNotThereRadar, 1)
                        )
                    }
                }
            }
        }

    /**
     * The broadcast's action and its extra key are both the AutoEvent class name, and the value is
     * the event's own class name, e.g. the nested AlertClose object gives a name ending in
     * "AutoEvent$AlertClose". A receiver must match that action and read the event from the
     * string. The immutable flag satisfies newer Android versions, which require every
     * PendingIntent to declare its mutability.
     */
    private fun pendingIntentForEvent(alertEvent: AutoEvent, requestCode: Int): PendingIntent {
        val intent =
            Intent(AutoEvent::class.java.name).apply {
                putExtra(AutoEvent::class.java.name, alertEvent.javaClass.name)
            }
        return PendingIntent.getBroadcast(
            requireContext(),
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * LOADING shows only the spinner. Any other state shows the label and icon: MUTE gives the
     * mute title with the sound-on icon, and anything else the unmute title with the sound-off
     * icon.
     */
    private fun setRadarAlertMuteState(radarAlert: RadarAlertModel) {
        val mapBinding = getAlertsBinding() ?: return
        when (radarAlert.muteState) {
            RadarAlertModel.MuteState.LOADING -> {
                showMuteLoading()
            }
            else -> {
                mapBinding.progressMute.isVisible = false
                mapBinding.lblMute.isVisible = true
                mapBinding.imgMute.isVisible = true

                mapBinding.lblMute.setText(
                    if (radarAlert.muteState == RadarAlertModel.MuteState.MUTE)
                        R.string.map_alert_mute_title
                    else
                        R.string.map_alert_unmute_title
                )

                mapBinding.imgMute.setBackgroundResource(
                    if (radarAlert.muteState == RadarAlertModel.MuteState.MUTE)
                        R.drawable.ic_map_sound_on
                    else
                        R.drawable.ic_map_sound_off
                )

                // The listener is replaced on every update, so it always uses the latest alert:
                // tapping while MUTE sends MuteAlert(true), otherwise MuteAlert(false). The
                // spinner is shown at once until a new state arrives.
                mapBinding.layoutMute.setOnClickListener {
                    baseViewModel.onAlertsEvent(AlertsFormEvents.MuteAlert(radarAlert.muteState == RadarAlertModel.MuteState.MUTE))
                    showMuteLoading()
                }
            }
        }
    }

    /**
     * Label and icon become INVISIBLE rather than GONE, so the mute button keeps its size while
     * the spinner shows.
     */
    private fun showMuteLoading() {
        val mapBinding = getAlertsBinding() ?: return
        mapBinding.run {
            progressMute.isVisible = true
            lblMute.visibility = View.INVISIBLE
            imgMute.visibility = View.INVISIBLE
        }
    }

    /**
     * A locked alert gets the grey swipe bar, the locked background drawable and a grey name; an
     * unlocked one gets the white colour and the gradient. The mute icon tint is grey in both
     * cases.
     */
    private fun setRadarAlertColors(locked: Boolean) {
        val mapBinding = getAlertsBinding() ?: return
        val white = ContextCompat.getColor(requireContext(), R.color.background_primary)
        val grey = ContextCompat.getColor(requireContext(), R.color.label_primary)
        val gradientDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.bg_radar_alerts_gradient)
        val lockedDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.bg_radar_alerts_locked)

        mapBinding.viewSwipe.setBackgroundColor(if (locked) grey else white)
        mapBinding.lnMain.background = if (locked) lockedDrawable else gradientDrawable
        mapBinding.tvAlertName.setTextColor(if (locked) grey else white)
        mapBinding.imgMute.backgroundTintList = ColorStateList.valueOf(grey)
    }

    private fun setAlertToViews(
        ivAlert: ImageView,
        tvName: TextView,
        tvDistance: TextView,
        ivNow: ImageView,
        alert: Alert,
        distance: Float?,
        now: Boolean
    ) {
        ivAlert.setImageResource(alert.type.alertResId)
        // Newlines in the alert name are replaced by spaces so it shows on one line here.
        tvName.text = getString(alert.type.nameResId).replace("\n", " ")
        tvName.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (now) R.color.system_accent_red else R.color.label_primary
            )
        )
        // When the alert is "now", the distance text is the alert_now string and the red name
        // colour and warning icon are shown. Otherwise the distance is formatted by MapUtils, and
        // a null distance is passed on as it is.
        tvDistance.text = if (now) {
            getString(dortavio.feature.alerts.R.string.alert_now)
        } else {
            MapUtils.getDistanceForAlert(resources, distance)
        }
        ivNow.isVisible = now
    }

    /**
     * Runs once from onViewCreated; if the alerts layout is not in the activity yet, no listeners
     * are bound and these buttons stay inactive for the life of this view.
     */
    private fun initScoutButtons() {
        val mapBinding = getAlertsBinding() ?: return
        // Each vote hides both buttons and shows the thanks text at once, instead of waiting for a
        // state update. true marks the report as verified and false as not there.
        mapBinding.buttonVotingAlertVerify.setOnClickListener {
            baseViewModel.showThankYou()
            mapBinding.buttonVotingAlertVerify.isVisible = false
            mapBinding.buttonVotingAlertNotThere.isVisible = false
            mapBinding.layoutThanks.isVisible = true
            baseViewModel.onEvent(MapBaseFormEvent.AlertVerifyReport(true))
        }

        mapBinding.buttonVotingAlertNotThere.setOnClickListener {
            baseViewModel.showThankYou()
            mapBinding.buttonVotingAlertVerify.isVisible = false
            mapBinding.buttonVotingAlertNotThere.isVisible = false
            mapBinding.layoutThanks.isVisible = true
            baseViewModel.onEvent(MapBaseFormEvent.AlertVerifyReport(false))
        }
    }

    /**
     * All three radar action buttons hide the full action set and show the thanks text the same
     * way; only the event sent differs. LockoutAlert(true) locks out, and unlock sends false.
     */
    private fun initRadarButtons() {
        val mapBinding = getAlertsBinding() ?: return
        mapBinding.btnPoliceSpotted.setOnClickListener {
            baseViewModel.showThankYou()
            mapBinding.btnPoliceSpotted.isVisible = false
            mapBinding.btnLockOut.isVisible = false
            mapBinding.txtRadarThanks.isVisible = true
            mapBinding.btnUnlock.isVisible = false
            mapBinding.btnLocked.isVisible = false
            baseViewModel.onAlertsEvent(AlertsFormEvents.PoliceSpotted)
        }
        mapBinding.btnUnlock.setOnClickListener {
            baseViewModel.showThankYou()
            mapBinding.btnPoliceSpotted.isVisible = false
            mapBinding.btnLockOut.isVisible = false
            mapBinding.txtRadarThanks.isVisible = true
            mapBinding.btnUnlock.isVisible = false
            mapBinding.btnLocked.isVisible = false
            baseViewModel.onAlertsEvent(AlertsFormEvents.LockoutAlert(false))
        }
        mapBinding.btnLockOut.setOnClickListener {
            baseViewModel.showThankYou()
            mapBinding.btnPoliceSpotted.isVisible = false
            mapBinding.btnLockOut.isVisible = false
            mapBinding.txtRadarThanks.isVisible = true
            mapBinding.btnUnlock.isVisible = false
            mapBinding.btnLocked.isVisible = false
            baseViewModel.onAlertsEvent(AlertsFormEvents.LockoutAlert(true))
        }

        mapBinding.buttonRadarAlertVerify.setOnClickListener {
            baseViewModel.showThankYou()
            mapBinding.buttonRadarAlertVerify.isVisible = false
            mapBinding.buttonRadarAlertNotThere.isVisible = false
            mapBinding.txtRadarThanks.isVisible = true
            baseViewModel.onEvent(MapBaseFormEvent.RadarAlertVerifyReport(true))
        }

        mapBinding.buttonRadarAlertNotThere.setOnClickListener {
            baseViewModel.showThankYou()
            mapBinding.buttonRadarAlertVerify.isVisible = false
            mapBinding.buttonRadarAlertNotThere.isVisible = false
            mapBinding.txtRadarThanks.isVisible = true
            baseViewModel.onEvent(MapBaseFormEvent.RadarAlertVerifyReport(false))
        }

        // Hiding the locked layout here lasts only until the next state that still carries a
        // locked radar alert, which shows it again.
        mapBinding.btnLockedAlertUnlock.setOnClickListener {
            mapBinding.layoutLockedAlert.isVisible = false
            baseViewModel.onAlertsEvent(AlertsFormEvents.UnlockLocked)
        }

        mapBinding.layoutLockedSignal.setColor(R.color.system_accent_red)
    }

    /**
     * Looks up the alerts layout in the activity, not in this fragment's view, and binds it again
     * on every call. It returns null when the fragment is detached or the activity has no such
     * view.
     */
    private fun getAlertsBinding(): LayoutAlertsBinding? {
        return activity?.findViewById<View>(R.id.alertsLayout)?.let { LayoutAlertsBinding.bind(it) }
    }

    private fun getAlertsTopSheetBehavior(): TopSheetBehavior<View>? {
        return activity?.findViewById<View>(R.id.alertsTopSheet)?.let { TopSheetBehavior.from(it) }
    }

    /**
     * Fills a map info window for a voting alert with its icon tinted by level, its one-line name,
     * a relative creation time and the verified mark.
     */
    fun setVoteAlertToInfoWindow(
        sa: AlertWithVoting,
        binding: LayoutInfoWindowAlertBinding
    ) {
        binding.apply {
            ivAlertImage.setImageResource(sa.type.alertResId)
            ivAlertImage.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    sa.getLevelColor()
                ), PorterDuff.Mode.SRC_IN
            )
            tvAlertName.text = getString(sa.type.nameResId).replace("\n", " ")
            // cdt is treated as seconds and multiplied by 1000 for milliseconds. A value five
            // minutes before now renders as a relative span such as "5 minutes ago", at minute
            // resolution. A null cdt leaves the text empty.
            tvAlertTime.text = sa.cdt?.let {
                DateUtils.getRelativeTimeSpanString(
                    it.times(1000),
                    Date().time,
                    DateUtils.MINUTE_IN_MILLIS
                )
            } ?: ""
            ivAlertVerified.isVisible = sa.verified == true
        }
    }

    /*Language*/
    private fun setAudioPlayerLanguage() {
        // Passes the default locale's language code, such as "en". It is read only at view
        // creation, so a later locale change takes effect once the view is created again.
        baseViewModel.audioPlayer.updateLanguage(Locale.getDefault().language)
    }

    companion object {
        const val SCOUT_VOTE_WIGHT_EN = 200f
        const val SCOUT_VOTE_WIGHT_OTHER = 255f
        /**
         * One shared id for posting and cancelling means at most one alert notification from this
         * class is shown at a time.
         */
        private const val ALERT_NOTIFICATION_ID = 112
        private const val TEXT_SIZE_NORMAL = 22f
        private const val TEXT_SIZE_NOW = 24f
    }
}
