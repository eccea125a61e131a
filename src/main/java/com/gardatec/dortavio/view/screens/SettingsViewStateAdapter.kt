/*
 * Turns each SettingsOptionsViewState emitted to it into UI changes on
 * SettingsOptionMoreFragment's binding. An emission first updates the MainActivity title from its
 * screen type. One when-branch then shows that screen's view group, hides the others, copies
 * visibility and checked flags from the state's switch entries and wires click handlers.
 * INNER_MENU_IRADAR and INNER_MENU_DRIVER_ASSISTANCE share the viewIradar group and its switches
 * and relabel them on each emission. Click listeners are recreated on every emission, and a state
 * with a null screenType leaves the views untouched.
 */
package com.gardatec.dortavio.view.screens

import android.view.View
import androidx.navigation.findNavController

import com.gardatec.dortavio.R
import com.gardatec.dortavio.viewmodel.setting_new.ScreenType
import com.gardatec.dortavio.viewmodel.setting_new.SettingsOptionsViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the fragment, not its binding, so every emission reads the fragment's current binding and
 * resolves strings through it.
 */
class SettingsViewStateAdapter(
    private val fragment: SettingsOptionMoreFragment
) : FlowCollector<SettingsOptionsViewState> {
    /**
     * Called once per collected state; each branch sets only the views it names, so any view a
     * branch does not touch keeps whatever an earlier emission left on it.
     */
    override suspend fun emit(value: SettingsOptionsViewState) {
        // Read once per emission; all branch code below writes to this same binding object.
        val binding = fragment.binding
        // The title changes only when screenType is non-null and the hosting activity is a
        // MainActivity; otherwise the call is skipped without error, since as? yields null.
        value.screenType?.let { type ->
            (fragment.requireActivity() as? MainActivity)?.onTitleChanged(
                fragment.getString(type.titleResource)
            )
        }

        when (value.screenType) {
            // Reuses the iradar view group with drive-alert labels. INNER_MENU_DRIVER_ASSISTANCE relabels the same
            // switches, so these texts must be reassigned on every emission.
            ScreenType.INNER_MENU_IRADAR -> {
                // Shows the shared viewIradar group and hides the drive-smarter and image-capture
                // groups.
                binding.viewIradar.visibility = View.VISIBLE
                binding.viewDriveSmater.visibility = View.GONE
                binding.viewAic.visibility = View.GONE
                binding.switchIradrRealtimeDriveAlerts.text =
                    fragment.getString(R.string.devsettings_real_time_drive_alerts_title)
                binding.switchIradrAnnounce.text =
                    fragment.getString(R.string.devsettings_announce_title)
                binding.switchIradrDisplay.text =
                    fragment.getString(R.string.devsettings_display_mode_item_title)
                binding.switchIradrSpeedLimit.text =
                    fragment.getString(R.string.devsettings_over_speed_limit_alert_item_title)
                binding.txtAlertThreshold.text =
                    fragment.getString(R.string.devsettings_alert_threshold_title)

                // Each switch takes both visibility and checked state from its matching state
                // entry, e.g. an announceSwitchState that is hidden but checked leaves a hidden,
                // checked switch.
                binding.switchIradrAnnounce.visibility =
                    if (value.announceSwitchState.isVisible) View.VISIBLE else View.GONE
                binding.switchIradrAnnounce.isChecked =
                    value.announceSwitchState.isChecked

                binding.switchIradrDisplay.visibility =
                    if (value.displaySwitchState.isVisible) View.VISIBLE else View.GONE
                binding.switchIradrDisplay.isChecked =
                    value.displaySwitchState.isChecked

                binding.switchIradrRealtimeDriveAlerts.visibility =
                    if (value.realtimeDriveAlertsSwitchState.isVisible) View.VISIBLE else View.GONE
                binding.switchIradrRealtimeDriveAlerts.isChecked =
                    value.realtimeDriveAlertsSwitchState.isChecked

                // Handle speed limit based on the received value
                value.speedLimitThreshold?.let { threshold ->
                    fragment.updateThresholdControls(threshold != fragment.getString(R.string.off))
                    // The threshold text doubles as the on/off flag: a value equal to
                    // getString(R.string.off) unchecks the speed-limit switch and passes false to
                    // updateThresholdControls, while any other value, such as "80", checks it and
                    // passes true. A null threshold leaves switch, text and controls as they were.
                    binding.switchIradrSpeedLimit.isChecked =
                        threshold != fragment.getString(R.string.off)
                    // The raw threshold string is shown as is, including the off text.
                    binding.txtThreshold.text = threshold
                }

                // Setup click listeners
                fragment.setupClickListeners()
            }

            // Unlike INNER_MENU_IRADAR, this branch forces txtAlertThreshold visible and takes the
            // speed limit switch state from speedLimitSwitchState.
            ScreenType.INNER_MENU_DRIVER_ASSISTANCE -> {
                binding.viewIradar.visibility = View.VISIBLE
                binding.viewDriveSmater.visibility = View.GONE
                binding.viewAic.visibility = View.GONE
                binding.txtAlertThreshold.visibility = View.VISIBLE
                // This branch sets text only on the announce, display and speed-limit switches and
                // on txtAlertThreshold.
                binding.switchIradrAnnounce.text =
                    fragment.getString(R.string.devsettings_forward_collision_title)
                binding.switchIradrDisplay.text =
                    fragment.getString(R.string.devsettings_lane_departure_title)
                binding.switchIradrSpeedLimit.text =
                    fragment.getString(R.string.devsettings_speed_alert_title)
                binding.txtAlertThreshold.text =
                    fragment.getString(R.string.devsettings_alert_threshold_title)

                binding.switchIradrAnnounce.visibility =
                    if (value.announceSwitchState.isVisible) View.VISIBLE else View.GONE
                binding.switchIradrAnnounce.isChecked =
                    value.announceSwitchState.isChecked

                // The header check below reads the announce and display visibilities back from the
                // views, so these assignments must run before it.
                binding.switchIradrDisplay.visibility =
                    if (value.displaySwitchState.isVisible) View.VISIBLE else View.GONE
                binding.switchIradrDisplay.isChecked =
                    value.displaySwitchState.isChecked

                binding.switchIradrSpeedLimit.visibility =
                    if (value.speedLimitSwitchState.isVisible) View.VISIBLE else View.GONE
                // Here the speed-limit switch is driven by speedLimitSwitchState rather than
                // derived from the threshold text, and the threshold block below relies on this
                // value.
                binding.switchIradrSpeedLimit.isChecked =
                    value.speedLimitSwitchState.isChecked

                // Together with the else-if, the header shows whenever either switch is visible.
                // If both are hidden, txtTitle is hidden.
                if (binding.switchIradrDisplay.visibility != View.VISIBLE &&
                    binding.switchIradrAnnounce.visibility == View.VISIBLE
                ) {
                    binding.txtTitle.visibility = View.VISIBLE
                    binding.txtTitle.text =
                        fragment.getString(R.string.devsettings_adas_header_title)
                } else if (binding.switchIradrDisplay.visibility == View.VISIBLE) {
                    binding.txtTitle.visibility = View.VISIBLE
                    binding.txtTitle.text =
                        fragment.getString(R.string.devsettings_adas_header_title)
                } else {
                    binding.txtTitle.visibility = View.GONE
                }

                value.speedLimitThreshold?.let { threshold ->
                    binding.txtThreshold.text = threshold
                    // Uses the checked state assigned from speedLimitSwitchState above, so an
                    // unchecked state with threshold "20" shows "20" but passes false to
                    // updateThresholdControls.
                    fragment.updateThresholdControls(binding.switchIradrSpeedLimit.isChecked)
                }

                // Setup click listeners
                fragment.setupClickListeners()
            }

            ScreenType.INNER_MENU_ADVANCED_IMAGE_CAPTURE -> {
                // Image-capture screen: shows viewAic and hides the iradar and drive-smarter
                // groups.
                binding.viewAic.visibility = View.VISIBLE
                binding.viewIradar.visibility = View.GONE
                binding.viewDriveSmater.visibility = View.GONE

                binding.switchAicWdr.visibility =
                    if (value.switchAicWdr.isVisible) View.VISIBLE else View.GONE
                binding.switchAicWdr.isChecked = value.switchAicWdr.isChecked

                // Handle INV value display
                value.invValue?.let { invValue ->
                    binding.linearInv.visibility = View.VISIBLE
                    // invValue.valueString is used as a string resource id; the resolved text is
                    // uppercased with Kotlin's locale-independent uppercase().
                    binding.txtINVVal.text = fragment.getString(invValue.valueString).uppercase()
                } ?: {
                    // Runs only when invValue is null: the let block ends in an assignment and so
                    // returns Unit, never null, and the lambda after ?: is built and invoked right
                    // away to hide the row.
                    binding.linearInv.visibility = View.GONE
                }()

                value.exposureValue?.let { exposureVal ->
                    binding.linearExpo.visibility = View.VISIBLE
                    // The exposure string is displayed as given; a null exposureValue hides the
                    // whole linearExpo row through the same ?: pattern.
                    binding.txtExposureVal.text = exposureVal
                } ?: {
                    binding.linearExpo.visibility = View.GONE
                }()

                // Setup click listeners
                fragment.setupClickListeners()
            }

            ScreenType.INNER_MENU_DRIVE_SMATER -> {
                binding.viewIradar.visibility = View.GONE
                // Drive-smarter screen: only viewDriveSmater is shown, and its switches get their
                // click listeners inline here rather than through setupClickListeners.
                binding.viewDriveSmater.visibility = View.VISIBLE
                binding.viewAic.visibility = View.GONE

                binding.switchEmergency.visibility =
                    if (value.hasEmergency.isVisible) View.VISIBLE else View.GONE
                binding.switchEmergency.isChecked = value.hasEmergency.isChecked

                binding.switchFavorites.isChecked = value.hasFavorites.isChecked
                binding.switchFavorites.visibility =
                    if (value.hasFavorites.isVisible) View.VISIBLE else View.GONE

                binding.switchInciReport.isChecked =
                    value.hasIncidentsReports.isChecked
                binding.switchInciReport.visibility =
                    if (value.hasIncidentsReports.isVisible) View.VISIBLE else View.GONE

                binding.switchMaydayAlert.isChecked = value.hasMayDayAlert.isChecked
                binding.switchMaydayAlert.visibility =
                    if (value.hasMayDayAlert.isVisible) View.VISIBLE else View.GONE

                // lineAppbarNewDesign is visible when either the emergency or the favorites entry
                // is visible; with both hidden it is GONE even if other switches in this group
                // show.
                binding.lineAppbarNewDesign.visibility = if (
                    value.hasEmergency.isVisible || value.hasFavorites.isVisible
                ) View.VISIBLE else View.GONE

                binding.switchTbt.visibility =
                    if (value.switchTBT.isVisible) View.VISIBLE else View.GONE
                binding.switchTbt.isChecked = value.switchTBT.isChecked

                binding.switchAutoUploadLocked.visibility =
                    if (value.switchAutoLocked.isVisible) View.VISIBLE else View.GONE
                binding.switchAutoUploadLocked.isChecked = value.switchAutoLocked.isChecked

                binding.switch360Alerts.visibility =
                    if (value.switch360Alerts.isVisible) View.VISIBLE else View.GONE
                binding.switch360Alerts.isChecked = value.switch360Alerts.isChecked

                // Setup click listeners
                binding.switchEmergency.setOnClickListener(
                    SettingsSwitchClickListener(
                        fragment,
                        binding,
                        0
                    )
                )
                // Each switch gets a new SettingsSwitchClickListener holding the fragment, the
                // binding and an integer code: 0, 5 and 9 to 13 in this branch, 6 to 8 in the
                // privacy branch. Because setOnClickListener keeps a single listener, each
                // emission replaces the previous ones.
                binding.switchFavorites.setOnClickListener(
                    SettingsSwitchClickListener(
                        fragment,
                        binding,
                        5
                    )
                )
                binding.switchInciReport.setOnClickListener(
                    SettingsSwitchClickListener(
                        fragment,
                        binding,
                        9
                    )
                )
                binding.switchMaydayAlert.setOnClickListener(
                    SettingsSwitchClickListener(
                        fragment,
                        binding,
                        10
                    )
                )
                binding.switchTbt.setOnClickListener(
                    SettingsSwitchClickListener(
                        fragment,
                        binding,
                        11
                    )
                )
                binding.switchAutoUploadLocked.setOnClickListener(
                    SettingsSwitchClickListener(
                        fragment,
                        binding,
                        12
                    )
                )
                // Navigates up from the NavController found through the binding's root view.
                binding.btnHide.setOnClickListener { binding.root.findNavController().navigateUp() }
                binding.switch360Alerts.setOnClickListener(
                    SettingsSwitchClickListener(
                        fragment,
                        binding,
                        13
                    )
                )
            }

            ScreenType.PRIVACY_MODE -> {
                // Removes the fragment's menu provider whenever the privacy screen is rendered; no
                // code in this adapter adds it back.
                fragment.menuHost.removeMenuProvider(fragment.menuProvider)
                // Shows the privacy group and hides the three groups used by the other screen
                // types.
                binding.viewPrivacyMode.visibility = View.VISIBLE
                binding.viewIradar.visibility = View.GONE
                binding.viewDriveSmater.visibility = View.GONE
                binding.viewAic.visibility = View.GONE

                binding.switchPrivacyAudio.visibility =
                    if (value.switchPrivacyModeAudio.isVisible) View.VISIBLE else View.GONE
                binding.switchPrivacyAudio.isChecked =
                    value.switchPrivacyModeAudio.isChecked
                // Each camera switch's divider follows that switch's visibility: line1 with camera
                // 2 and line2 with camera 3, so a hidden camera switch also hides its divider.
                binding.line1.visibility =
                    if (value.switchPrivacyModeCamera2.isVisible)
                        View.VISIBLE else View.GONE
                binding.switchPrivacyCamera2.visibility =
                    if (value.switchPrivacyModeCamera2.isVisible) View.VISIBLE else View.GONE
                binding.switchPrivacyCamera2.isChecked =
                    value.switchPrivacyModeCamera2.isChecked
                binding.line2.visibility =
                    if (value.switchPrivacyModeCamera3.isVisible)
                        View.VISIBLE else View.GONE
                binding.switchPrivacyCamera3.visibility =
                    if (value.switchPrivacyModeCamera3.isVisible) View.VISIBLE else View.GONE
                binding.switchPrivacyCamera3.isChecked =
                    value.switchPrivacyModeCamera3.isChecked

                // Setup click listeners
                binding.switchPrivacyAudio.setOnClickListener(
                    SettingsSwitchClickListener(
                        fragment,
                        binding,
                        6
                    )
                )
                binding.switchPrivacyCamera2.setOnClickListener(
                    SettingsSwitchClickListener(
                        fragment,
                        binding,
                        7
                    )
                )
                binding.switchPrivacyCamera3.setOnClickListener(
                    SettingsSwitchClickListener(
                        fragment,
                        binding,
                        8
                    )
                )
            }

            // A null screenType changes nothing; the title update above was skipped for the same
            // case.
            null -> {}
        }
    }
}
