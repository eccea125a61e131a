/*
 * Binds the radar alert panel, which it finds in the hosting activity by id, to MapViewModel's
 * nearest-alert flow and routes the panel's buttons to the view model's vote actions.
 * onViewCreated starts a collector tied to the view lifecycle and attaches the click listeners.
 * Each NearestAlertViewState is passed to bindAlertState. That method picks the defender, voting
 * or radar sub-layout by the alert's runtime type, then fills the locked alert, the notification,
 * the speed zone and the panel background, and sets the top sheet state last. bindAlertItem fills
 * the shared icon, name and distance row and the average-speed sign for the defender and voting
 * layouts.
 */
package com.gardatec.maps.presentation.fragments

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.gardatec.dortavio.R.string as StringRes
import alert.ui.binding.RadarAlertPanelBinding
import dortavio.core.common.data.CommonData
import com.gardatec.maps.domain.model.GeoPoint
import alert.model.AlertInfo
import com.gardatec.alerts.data.model.Alert
import com.gardatec.alerts.data.model.AlertWithVoting
import com.gardatec.alerts.data.model.DefenderAlert
import com.gardatec.maps.presentation.utils.NotificationIntentCreatorHolder
import app.navigation.UnitPreferences
import app.resources7.AppColors
import app.resources7.DrawableIds
import app.resources7.ResourceIds
import app.resources7.StringResources
import com.gardatec.maps.data.model.MapRoute
import app.data.DefenderAlertsViewState
import app.data.LiveAlertsViewState
import com.gardatec.maps.presentation.viewstate.NearestAlertViewState
import app.data.ScoutAlertsViewState
import zones.SpeedLimitZone
import com.gardatec.alerts.data.model.DefenderAlertType
import com.gardatec.alerts.data.model.RadarAlertModel
import com.gardatec.alerts.data.model.VoteState
import com.gardatec.alerts.data.utils.RadarAlertDirection
import com.gardatec.maps.domain.utility.NotificationHelper
import com.gardatec.maps.presentation.view.MetricSpeedLimitSignDrawable
import com.gardatec.maps.presentation.view.SpeedLimitDrawable
import com.gardatec.maps.presentation.viewmodel.MapViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt
import dortavio.core.ui.base.BaseFragment
import dortavio.core.ui.view.TopSheetBehavior

/*
  Base class for the fragments that show the radar alerts panel
*/
abstract class RadarAlertFragment(layoutRes: Int): BaseFragment(layoutRes) {
    companion object {
        // Size of text when the alert is at the current location
        private const val TEXT_SIZE_NOW = 24f
        // Size of text when the alert is some distance away
        private const val TEXT_SIZE_NORMAL = 22f
        const val SCOUT_VOTE_WIGHT_EN = 200f
        const val SCOUT_VOTE_WIGHT_OTHER = 255f
    }

    /**
     * Created lazily on first access and scoped to this fragment, so it must not be read before
     * the fragment is attached.
     */
    val viewModel: MapViewModel by viewModels()

    /**
     * Injected lateinit fields: reading them before injection throws
     * UninitializedPropertyAccessException, and bindAlertState reads both on every emission.
     */
    @Inject
    lateinit var commonData: CommonData

    @Inject
    lateinit var mapNotificationManager: NotificationHelper
    @Inject
    lateinit var navigationIntentCreatorHolder: NotificationIntentCreatorHolder

    /**
     * Nothing in this class assigns it, so isShouldSetTitle returns false here.
     */
    private var shouldSetTitle = false

    override fun isShouldSetTitle(): Boolean = shouldSetTitle

    override fun getTitle(): String = ""

    /**
     * Each read calls findViewById on the activity and binds a new binding object. The result is
     * null when the fragment is detached or the activity has no alerts layout, so callers keep one
     * read in a local.
     */
    val alertsBinding: RadarAlertPanelBinding?
        get() = activity?.findViewById<View>(ResourceIds.alertsLayout)?.let { RadarAlertPanelBinding.bind(it) }

    // Panel background when no unlocked radar alert is shown
    private val backgroundPrimaryRes = AppColors.background_primary
    // Panel background for a radar alert that is not locked out
    private val backgroundGradientRes = DrawableIds.bg_radar_alerts_gradient
    // Panel background for a locked-out radar alert
    private val backgroundLockedRes = DrawableIds.bg_radar_alerts_locked


    /**
     * The parameter types are written out in full so they resolve to the presentation.viewstate
     * classes, not the app.data classes with the same simple names that are imported above.
     */
    abstract fun showDefenderAlert(viewState: com.gardatec.maps.presentation.viewstate.LiveAlertsViewState)

    abstract fun showVoteResult(viewState: com.gardatec.maps.presentation.viewstate.DefenderAlertsViewState)

    abstract fun showLockedAlert(viewState: com.gardatec.maps.presentation.viewstate.ScoutAlertsViewState)

    abstract fun setAlertsVisible(visible: Boolean)

    abstract fun showAlertView(alertType: Int, alert: View)
    abstract fun showZone(position: GeoPoint?)
    abstract fun showRoutes(selectedRoute: MapRoute?, routeList: List<MapRoute>)

    /**
     * Kept in one field so that every bindAlertState call passes the same callback instance to the
     * top sheet behavior. Both handlers do nothing.
     */
    private val topSheetCallback = object: TopSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {}
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscribe to the alert state changes
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector stops when the view lifecycle ends. Each emission rebinds the whole
            // panel, not just the parts that changed.
            viewModel.nearestAlertDataFlow.collect { nearestAlertData ->
                bindAlertState(this@RadarAlertFragment, nearestAlertData)
            }
        }

        // If the panel is absent, the safe calls skip every listener without raising an error.
        val binding = alertsBinding
        binding?.buttonVotingAlertVerify?.setOnClickListener {
            // The voting panel's verify and not-there buttons call the same confirm and reject
            // actions as the radar panel's buttons further down.
            viewModel.vote.confirmAlert()
        }
        binding?.buttonVotingAlertNotThere?.setOnClickListener {
            viewModel.vote.rejectAlert()
        }
        // This is a second binding over the same views. Listeners set through either binding end
        // up on the same buttons.
        alertsBinding?.run {
            this.btnPoliceSpotted.setOnClickListener {
                viewModel.vote.spottedPolice()
            }
            this.btnUnlock.setOnClickListener {
                viewModel.vote.unlockAlert()
            }
            this.btnLockOut.setOnClickListener {
                viewModel.vote.lockoutAlert()
            }
            this.buttonRadarAlertVerify.setOnClickListener {
                viewModel.vote.confirmAlert()
            }
            this.buttonRadarAlertNotThere.setOnClickListener {
                viewModel.vote.rejectAlert()
            }
            // The locked-alert panel's unlock button calls the same unlockAlert as btnUnlock.
            btnLockedAlertUnlock.setOnClickListener {
                viewModel.vote.unlockAlert()
            }
            // The locked signal colour is set only here. bindAlertState later updates just its
            // strength and frequency.
            layoutLockedSignal.setColor(AppColors.system_accent_red)
        }

        // Make the alert voice follow the device language
        (this as MapboxMapFragment).getMapViewModel().audioPlayer.setLanguage(Locale.getDefault().language)
    }

    // Bind alert UI data to views
    private fun bindAlertState(fragment: RadarAlertFragment, viewState: NearestAlertViewState) {
        // Without the panel, nothing is bound for this emission.
        val binding = fragment.alertsBinding ?: return

        // In the THANKS vote state, only the award rows are touched, and the method returns before
        // the panel, notification, zone or top sheet are updated.
        if ((fragment as MapboxMapFragment).getMapViewModel().alertsManager.getVoteState() == VoteState.THANKS) {
            if (viewState.awardResult != null) {
                binding.layoutThanksAward.visibility = View.VISIBLE
                // For example, awardResult.points = 15 shows "+15" on both the voting and the
                // radar award rows.
                binding.tvAwardPoints.text = "+${viewState.awardResult.points}"
                binding.layoutRadarThanksAward.visibility = View.VISIBLE
                binding.tvRadarAwardPoints.text =  "+${viewState.awardResult.points}"
            }
            return
        } else {
            // Both award rows are hidden on every emission outside THANKS, so an earlier award
            // does not remain visible.
            binding.layoutThanksAward.visibility = View.GONE
            binding.layoutRadarThanksAward.visibility = View.GONE
        }

        // Get the top sheet behavior (from CoordinatorLayout.LayoutParams.behavior)
        val topSheet = fragment.activity?.findViewById<View>(ResourceIds.alertsTopSheet)
        // When there is no top sheet, the sub-layouts, notification and zone keep what the
        // previous emission set.
        val behavior = topSheet?.let { TopSheetBehavior.from(it) } ?: return
        // Assign a callback to listen for the top sheet state changes
        behavior.addBottomSheetCallback(fragment.topSheetCallback)

        // Only the RadarAlertModel branch changes this, to the gradient or the locked background.
        var primaryBackgroundResId = fragment.backgroundPrimaryRes
        // Top sheet state to apply: 3 is expanded, 4 is collapsed
        var targetState = 3
        // Collapse only when there is neither an alert nor a zone
        var collapseWhenNoZone = false
        // Dispatch is on the alert's runtime type. Any other type falls through to else, and the
        // sub-layouts keep their previous visibility.
        when (viewState.alert) {
            // Nothing to show. Clear the UI
            null -> {
                binding.layoutLockedAlert.visibility = View.GONE
                binding.layoutVotingAlert.visibility = View.GONE
                binding.layoutDefender.visibility = View.GONE
                binding.layoutRadarAlert.visibility = View.GONE
                // The notification is cancelled only when Android Auto is not running, which
                // mirrors the show call further down.
                if (!fragment.commonData.isAndroidAutoRunning) {
                    fragment.mapNotificationManager.cancelAlertNotification()
                }

                // Show the new award bubble on the parent fragment
                viewState.awardResult?.let {
                    (fragment.parentFragment as? MapViewFragment)?.let { parentFragment ->
                        parentFragment.binding.newAwardBubbleLayout.isVisible = true
                        // Hide the bubble again after a while
                        parentFragment.lifecycleScope.launch(Dispatchers.Main) {
                            // The hide runs in the parent fragment's lifecycleScope. Every
                            // emission that carries an award and no alert launches its own timer.
                            delay(5_000)
                            parentFragment.binding.newAwardBubbleLayout.isVisible = false
                        }
                    }
                }
                // The null branch is the only one that can lead to a collapse. The zone check
                // below decides whether it happens.
                collapseWhenNoZone = true
            }
            is DefenderAlert -> {
                binding.layoutVotingAlert.visibility = View.GONE
                binding.layoutDefender.visibility = View.VISIBLE
                binding.layoutRadarAlert.visibility = View.GONE
                primaryBackgroundResId = fragment.backgroundPrimaryRes
                // The defender and voting layouts share the flSpeedLimit and sign views, so the
                // last branch that runs sets their visibility.
                fragment.bindAlertItem(
                    binding.ivDefender,
                    binding.tvDefenderName,
                    binding.tvDefenderDistance,
                    binding.ivNowWarning,
                    binding.flSpeedLimit,
                    binding.ivSpeedLimitCircle,
                    binding.ivSpeedLimitSquare,
                    viewState.alert,
                    viewState.distance,
                    viewState.now
                )
                binding.tvDefenderName.setTextSize(
                    if (viewState.now) TEXT_SIZE_NOW else TEXT_SIZE_NORMAL
                )
                // The centering spacer is visible only while the alert is at the current location.
                binding.viewForCentering.isVisible = viewState.now
            }
            // User voting on an existing alert
            is AlertWithVoting -> {
                binding.layoutDefender.visibility = View.GONE
                binding.layoutVotingAlert.visibility = View.VISIBLE
                binding.layoutRadarAlert.visibility = View.GONE
                primaryBackgroundResId = fragment.backgroundPrimaryRes
                fragment.bindAlertItem(
                    binding.ivVotingAlert,
                    binding.tvVotingAlertName,
                    binding.tvVotingAlertDistance,
                    binding.ivNowVotingAlertWarning,
                    binding.flSpeedLimit,
                    binding.ivSpeedLimitCircle,
                    binding.ivSpeedLimitSquare,
                    viewState.alert,
                    viewState.distance,
                    viewState.now
                )
                (viewState.alert as? AlertWithVoting)?.let { alert ->
                    binding.ivVotingAlert.setColorFilter(ContextCompat.getColor(requireContext(),
                        alert.levelColor), PorterDuff.Mode.SRC_IN)
                    // A null verified value counts as not verified.
                    binding.ivVotingAlertVerified.isVisible = (viewState.alert as? AlertWithVoting)?.verified == true
                    // The vote buttons are shown again and layoutThanks is hidden on every bind,
                    // which resets any state from an earlier vote.
                    binding.buttonVotingAlertVerify.visibility = View.VISIBLE
                    binding.buttonVotingAlertNotThere.visibility = View.VISIBLE
                    binding.layoutThanks.visibility = View.GONE
                }
            }
            // Radar detector alert
            is RadarAlertModel -> {
                binding.layoutDefender.visibility = View.GONE
                binding.layoutVotingAlert.visibility = View.GONE
                binding.layoutRadarAlert.visibility = View.VISIBLE
                binding.tvAlertName.setText(viewState.alert.type.nameResId)
                (viewState.alert as? RadarAlertModel)?.let { alert ->
                    val thanksEnabled = alert.liveAlert?.rep == 1
                    binding.layoutRadarThanks.visibility = View.GONE
                    // The button sets are mutually exclusive. With thanksEnabled, only verify and
                    // not-there are shown. Otherwise, a locked-out alert shows btnLocked and
                    // btnUnlock, and an alert that is not locked out shows btnLockOut and
                    // btnPoliceSpotted.
                    binding.btnLockOut.visibility = if (alert.lockedOut || thanksEnabled) View.GONE else View.VISIBLE
                    binding.btnPoliceSpotted.visibility = if (alert.lockedOut || thanksEnabled) View.GONE else View.VISIBLE
                    binding.btnLocked.visibility = if (alert.lockedOut && !thanksEnabled) View.VISIBLE else View.GONE
                    binding.btnUnlock.visibility = if (alert.lockedOut && !thanksEnabled) View.VISIBLE else View.GONE
                    binding.buttonRadarAlertVerify.visibility = if (thanksEnabled) View.VISIBLE else View.GONE
                    binding.buttonRadarAlertNotThere.visibility = if (thanksEnabled) View.VISIBLE else View.GONE
                    // Alert name color and mute icon tint depend on the locked-out state
                    val isLockedOut = alert.lockedOut
                    // This local shadows the property and is used only for the name colour and
                    // mute tint below.
                    val alertsBinding = fragment.alertsBinding

                        if (alertsBinding != null) {
                            // The colours are chosen by the variables as written. A locked-out
                            // alert gets label_primary text and any other alert gets
                            // background_primary, while the mute icon tint is always
                            // label_primary.
                            val redColor = ContextCompat.getColor(requireContext(), AppColors.background_primary)
                            val whiteColor = ContextCompat.getColor(requireContext(), AppColors.label_primary)
                            val textColor = if (isLockedOut) whiteColor else redColor
                            alertsBinding.tvAlertName.setTextColor(textColor)
                            alertsBinding.imgMute.backgroundTintList =  ColorStateList.valueOf(whiteColor)
                        }

                    // This value is applied to lnMain in the background block below.
                    primaryBackgroundResId = if (alert.lockedOut) fragment.backgroundLockedRes else fragment.backgroundGradientRes
                    // Set direction
                    RadarAlertDirection.toEnum(alert.signalDirection.toByte())?.let {
                        binding.viewDirection.showDirection(it, alert.lockedOut)
                    }

                    // Both the signal and the mute control are hidden while the alert is locked
                    // out, and the block below is skipped.
                    binding.layoutSignal.isVisible = !alert.lockedOut
                    binding.layoutMute.isVisible = !alert.lockedOut

                    // Set band strength / muted UI
                    if (!alert.lockedOut) {
                        // The frequency is passed only when thanks voting is off. Otherwise null
                        // is passed with the strength.
                        binding.layoutSignal.showSignal(alert.signalStrength.toInt(), if (thanksEnabled) null else alert.frequencyToDisplay)

                        fragment.alertsBinding?.let { alertsBinding ->
                            when (alert.muteState) {
                                // While loading, the spinner is shown. The label and icon become
                                // INVISIBLE rather than GONE, so the control keeps its size.
                                RadarAlertModel.MuteState.LOADING -> {
                                    fragment.alertsBinding?.let { binding ->
                                        binding.progressMute.isVisible = true
                                        binding.lblMute.isInvisible = true
                                        binding.imgMute.isInvisible = true
                                    }
                            }
                                else -> {
                                    alertsBinding.progressMute.isVisible = false
                                    alertsBinding.lblMute.isVisible = true
                                    alertsBinding.imgMute.isVisible = true
                                    // MUTE shows the mute title with the sound-on icon. Every
                                    // other state that is not LOADING shows the unmute title with
                                    // the sound-off icon.
                                    alertsBinding.lblMute.setText(if (alert.muteState == RadarAlertModel.MuteState.MUTE) StringResources.map_alert_mute_title else StringResources.map_alert_unmute_title)
                                    alertsBinding.imgMute.setBackgroundResource(if (alert.muteState == RadarAlertModel.MuteState.MUTE) DrawableIds.ic_map_sound_on else DrawableIds.ic_map_sound_off)
                                    // The listener is replaced on each bind and captures the alert
                                    // from this emission, so a tap toggles the most recently bound
                                    // alert.
                                    alertsBinding.layoutMute.setOnClickListener {
                                        fragment.viewModel.toggleMute(alert)
                                    }
                                }
                            }
                        }
                    }

                }

            }
            else -> {}
        }

        // The locked alert and the notification are updated only when an alert exists. The null
        // branch above has already hidden the locked layout and cancelled the notification.
        if (viewState.alert != null) {
            // Show locked alert state UI
            when (viewState.lockedRadarAlert) {
                null -> binding.layoutLockedAlert.visibility = View.GONE
                else -> {
                    // The locked alert always shows its frequency, unlike the main radar row,
                    // which hides it while thanks voting is on.
                    binding.tvLockedName.setText(viewState.lockedRadarAlert.type.nameResId)
                    RadarAlertDirection.toEnum(viewState.lockedRadarAlert.signalDirection.toByte())?.let {
                        binding.viewLockedDirection.showDirection(it, viewState.lockedRadarAlert.lockedOut)
                    }
                    binding.layoutLockedSignal.showSignal(viewState.lockedRadarAlert.signalStrength.toInt(), viewState.lockedRadarAlert.frequencyToDisplay)
                    binding.layoutLockedAlert.visibility = View.VISIBLE
                }
            }
            if (!fragment.commonData.isAndroidAutoRunning) {
                // The notification is re-posted on every emission that has an alert, unless
                // Android Auto is running.
                fragment.mapNotificationManager.showAlertNotification(fragment.resources, viewState.alert)
            }
        }

        // Show the speed zone UI
        val zone = viewState.zone
        // With no zone, targetState becomes 4 only if the alert was also null. Otherwise it stays
        // 3.
        if (zone == null) {
            binding.layoutZone.root.visibility = View.GONE
            if (collapseWhenNoZone) {
                targetState = 4
            }
        } else {
            binding.layoutZone.root.visibility = View.VISIBLE
            val layoutZone = binding.layoutZone
            // isUsa is compared with == true, so a null value is treated as outside the USA.
            val isUsa = fragment.getMapViewModel().locationHolder.speedViewState.value.isUSACitizen
            if (zone is SpeedLimitZone) {
                // Only a SpeedLimitZone refreshes the speed text. Any other zone type is shown
                // with the text left from before.
                val zoneSpeed = if (UnitPreferences.isImperialUnits()) zone.speedImperial else zone.speedMetric
                layoutZone.tvZoneRight.text = zoneSpeed.toString()
                layoutZone.tvZoneRight.setBackgroundResource(
                    if (isUsa == true) DrawableIds.bg_speed_limit else DrawableIds.bg_speed_limit_not_usa
                )
            }
        }

        // Choose the panel backgrounds and the swipe line style
        var useSwipeLine = false
        // Without a zone, lnMain takes the alert's background, and the swipe line switches unless
        // it is the gradient. For example, with no zone, a locked radar alert gives the locked
        // background with bg_swipe_line, and an unlocked one gives the gradient with
        // bg_swipe_line_white.
        if (viewState.zone == null) {
            binding.lnMain.setBackgroundResource(primaryBackgroundResId)
            if (primaryBackgroundResId != fragment.backgroundGradientRes) {
                useSwipeLine = true
            }
        } else if (viewState.alert == null) {
            // A zone with no alert keeps the gradient on lnMain and the white swipe line.
            binding.lnMain.setBackgroundResource(fragment.backgroundGradientRes)
        } else if (primaryBackgroundResId == fragment.backgroundGradientRes) {
            binding.lnMain.setBackgroundResource(primaryBackgroundResId)
        } else {
            // With a zone and a primary or locked alert background, the zone row is painted with
            // the gradient on its own.
            binding.lnMain.setBackgroundResource(primaryBackgroundResId)
            binding.layoutZone.root.setBackgroundResource(fragment.backgroundGradientRes)
            useSwipeLine = true
        }
        binding.viewSwipe.setBackgroundResource(if (useSwipeLine) DrawableIds.bg_swipe_line else DrawableIds.bg_swipe_line_white)
        // The state is assigned only when it differs from the current one.
        if (behavior.state != targetState) {
            behavior.state = targetState
        }
    }

    /**
     * Fills one alert row. alert must be non-null, because the name lookup uses !!, and the speed
     * sign is shown only for average-speed defender alerts.
     */
    fun bindAlertItem(
        ivDefender: ImageView,
        tvDefenderName: TextView,
        tvDefenderDistance: TextView,
        ivNowWarning: ImageView,
        flSpeedLimit: FrameLayout,
        ivSpeedLimitCircle: ImageView,
        ivSpeedLimitSquare: ImageView,
        alert: Alert?,
        distance: Float?,
        now: Boolean
    ) {

        // Both branches read type.alertResId. A null alert reaches the else branch and throws
        // NullPointerException.
        val drawableId: Int = when(alert) {
            is DefenderAlert -> alert.type.alertResId
            else -> alert!!.type.alertResId
        }
        ivDefender.setImageResource(drawableId)
        // Line breaks in the name are replaced with spaces so the name stays on one line in the
        // row.
        tvDefenderName.text = getString(alert!!.type.nameResId).replace("\n", " ")
        tvDefenderName.setTextColor(ContextCompat.getColor(
            requireContext(),
            if (now) AppColors.system_accent_red else AppColors.label_primary
        ))

        val distanceText: String = if (now) {
            getString(StringRes.alert_now)
        } else {
            // The distance text is formatted by UnitPreferences, and it is shown only when the
            // alert is not at the current location.
            UnitPreferences.formatDistance(resources, distance)
        }
        tvDefenderDistance.text = distanceText
        ivNowWarning.isVisible = now
        // The sign needs both the AVERAGE_SPEED_CAMERA type and a DefenderAlert with a
        // SpeedLimitZone. Anything else falls through and hides flSpeedLimit.
        if (alert.type == DefenderAlertType.AVERAGE_SPEED_CAMERA && alert is DefenderAlert) {
            val zone = alert.zone
            if (zone is SpeedLimitZone) {
                // Subclasses must be MapboxMapFragment, or this cast throws ClassCastException.
                // The same applies to the other casts in this class.
                val speedUiState = (this as MapboxMapFragment).getMapViewModel().locationHolder.speedViewState.value
                val isUSA = speedUiState.isUSACitizen
                // Display speed limit sign for the average speed zone,
                // in the units chosen by user preferences
                val speedLimit =
                    if (UnitPreferences.isImperialUnits()) zone.speedImperial else {
                        // Only the metric path falls back to the current road speed limit,
                        // rounded. For example, 49.6 gives 50. In imperial units a missing zone
                        // speed is passed through unchanged.
                        zone.speedMetric
                            ?: getMapViewModel().locationHolder.speedViewState.value.speedLimit?.roundToInt()
                    }
                flSpeedLimit.isVisible = true

                // Circle sign outside the USA
                ivSpeedLimitCircle.isVisible = !isUSA
                // Both drawables are built on every bind, even the one that stays hidden.
                ivSpeedLimitCircle.setImageDrawable(
                    MetricSpeedLimitSignDrawable(requireContext(), speedLimit)
                )

                // Square sign in the USA
                ivSpeedLimitSquare.isVisible = isUSA
                ivSpeedLimitSquare.setImageDrawable(
                    SpeedLimitDrawable(requireContext(), speedLimit)
                )
                // The return skips the hide below, so the sign stays visible.
                return
            }
        }
        flSpeedLimit.isVisible = false
    }
}
