/*
 * Handles one kind of callback from the settings screen, chosen by kind: 0 is a tap on a settings
 * row, 1 is a toggle switch, 2 is a change in the search text, and any other value is a tap on a
 * compound drawable of the search field. Each branch casts the item to the type its kind expects,
 * then sends a SettingsEvent to the fragment's viewModel, opens a confirmation dialog, or replaces
 * the screen with a detail fragment built from the option's fields. The handler keeps no state of
 * its own. It reads the fragment's viewModel, binding and context on every call, so requireContext
 * fails if it runs while the fragment is detached.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import android.text.Editable
import androidx.core.content.ContextCompat
import com.gardatec.maps.presentation.view.utils.CompoundPosition
import com.gardatec.dortavio.R
import com.gardatec.dortavio.notifications.presentation.DialogDismissListener
import com.gardatec.dortavio.utility.AppConstants
import com.gardatec.dortavio.utility.UiHelper
import com.gardatec.dortavio.view.screens.BondMarkSettingsFragment2
import com.gardatec.dortavio.view.screens.SettingsOptionFragment
import com.gardatec.dortavio.viewmodel.setting_new.SettingsEvent
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import app.binding.TwoButtonDialog
import com.gardatec.devicesettings.domain.model.SettingCategoryOptions
import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.model.settings.DeviceSetitngValue.StringResource
import dortavio.core.bt.utils.DetectorUtility.DetectorSettingType

/**
 * kind is fixed at construction, so each instance serves one callback type. An item of the wrong
 * type for that kind fails on the cast instead of being ignored.
 */
class SettingsOptionClickHandler(
    val fragment: SettingsFragment,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * Kinds 0 to 2 return Unit. Any other kind returns a Boolean that is true only when the RIGHT
     * drawable was tapped.
     */
    override fun invoke(item: Any?): Any? {
        return when (kind) {
            0 -> {
                // The non-null cast throws for null or for anything that is not a
                // SettingCategoryOptions. Unmatched types are ignored.
                when (val option = item as SettingCategoryOptions) {
                    is SettingCategoryOptions.Option -> option.let { setting ->
                        when {
                            // This option is matched by its literal key string. In this handler it
                            // is the only option whose click event waits for a confirmation
                            // dialog; every other Option goes to the else branch.
                            setting.key == "Restore Factory Defaults" -> {
                                // The inflated two-button layout is set as the dialog's view, so
                                // its own buttons act as cancel (top) and confirm (bottom).
                                val dialogBinding =
                                    TwoButtonDialog.inflate(fragment.layoutInflater)
                                dialogBinding.topButton.text =
                                    fragment.getString(R.string.main_cancel_button_title)
                                dialogBinding.bottomButton.text =
                                    fragment.getString(R.string.devsettings_restore_defaults_alert_button_title)

                                MaterialAlertDialogBuilder(
                                    fragment.requireContext(),
                                    R.style.DSAlertDialogTheme
                                ).setTitle(
                                    fragment.requireContext().getString(
                                        R.string.devsettings_restore_defaults_alert_desc
                                    )
                                ).setIcon(
                                    ContextCompat.getDrawable(
                                        fragment.requireContext(),
                                        R.drawable.ic_setting_restore_factory
                                    )
                                ).setView(dialogBinding.rootView)
                                    .show().apply {
                                        // The listeners are attached inside apply on the dialog
                                        // returned by show(), so this is the dialog that is
                                        // already showing and that they dismiss.
                                        dialogBinding.topButton.setOnClickListener(
                                            DialogDismissListener(
                                                this,
                                                20
                                            )
                                        )
                                        // The dialog is dismissed before the event is sent, and
                                        // the event carries the same Option that was tapped, so
                                        // confirming behaves like a normal click on that row.
                                        dialogBinding.bottomButton.setOnClickListener {
                                            dismiss()
                                            fragment.viewModel.onEvent(SettingsEvent.OnItemClicked(setting))
                                        }
                                    }
                            }

                            else -> {
                                // The search is cleared on every tap of a non-restore option,
                                // before any navigation or event is sent.
                                fragment.clearSearch()
                                // Only detector options are opened as screens here. Options of any
                                // other device type are left to the view model through
                                // OnItemClicked.
                                if (setting.settingType == DeviceType.DETECTOR) {
                                    // Detector options that have detectorSettings open
                                    // SettingsOptionFragment with their full entries and values.
                                    // Those without it open BondMarkSettingsFragment2.
                                    if (setting.detectorSettings != null) {
                                        fragment.replaceFragment(
                                            SettingsOptionFragment().apply {
                                                arguments = Bundle().apply {
                                                    // The device is read from the view state's current
                                                    // value at the moment of the tap.
                                                    putSerializable(
                                                        "key_dash_camera",
                                                        fragment.viewModel.viewState.value.availableDevice
                                                    )
                                                    // Each entry resource id is wrapped in a
                                                    // StringResource, so ids [a, b] become two items. A
                                                    // null detectorEntriesRes gives an empty list, so
                                                    // the argument is never missing.
                                                    putParcelableArrayList(
                                                        "key_screen_entries",
                                                        ArrayList(setting.detectorEntriesRes?.map {
                                                            StringResource(
                                                                it
                                                            )
                                                        } ?: arrayListOf()))
                                                    putInt(
                                                        "key_screen_title_res",
                                                        setting.nameRes
                                                    )
                                                    putString(
                                                        "key_screen_setting_name",
                                                        setting.name
                                                    )
                                                    putParcelable(
                                                        "key_screen_setting_answer",
                                                        setting.settingValue
                                                    )
                                                    putString(
                                                        "SETTING_COMPO_TYPE",
                                                        setting.type
                                                    )
                                                    // detectorValues is serialized with Gson and stored
                                                    // in the Bundle as one JSON string.
                                                    putString(
                                                        "SETTING_VALUES",
                                                        Gson().toJson(setting.detectorValues)
                                                    )
                                                    // The index is passed unchanged and may be -1, the
                                                    // value the other branch treats as a base setting.
                                                    putInt(
                                                        "SETTING_DETECTOR_KEY",
                                                        setting.detectorSettingsIndex
                                                    )
                                                }
                                            }, null
                                        )
                                    } else {
                                        fragment.replaceFragment(BondMarkSettingsFragment2().apply {
                                            arguments = Bundle().apply {
                                                // The type is picked from the index: -1 gives
                                                // BASE_SETTING and any other value, for example 3,
                                                // gives MARKER_SETTING. The enum is stored as its
                                                // Gson JSON text under a key taken from
                                                // AppConstants.
                                                putString(
                                                    AppConstants.getDetectorSettingType(),
                                                    Gson().toJson(
                                                        if (setting.detectorSettingsIndex == -1)
                                                            DetectorSettingType.BASE_SETTING
                                                        else DetectorSettingType.MARKER_SETTING
                                                    )
                                                )
                                                putInt(
                                                    "key_screen_title_res",
                                                    setting.nameRes
                                                )
                                                putSerializable(
                                                    "key_dash_camera",
                                                    fragment.viewModel.viewState.value.availableDevice
                                                )
                                            }
                                        }, null)
                                    }
                                } else {
                                    // Non-detector options are not navigated here; what the click
                                    // does is decided by the view model.
                                    fragment.viewModel.onEvent(SettingsEvent.OnItemClicked(setting))
                                }
                            }
                        }
                    }
                    is SettingCategoryOptions.About -> {
                        // About and DeleteDevice also clear the search first, then send events
                        // that carry no option data.
                        fragment.clearSearch()
                        fragment.viewModel.onEvent(SettingsEvent.OnAboutDevice)

                    }
                    is SettingCategoryOptions.DeleteDevice -> {
                        fragment.clearSearch()
                        fragment.viewModel.onEvent(SettingsEvent.OnDeleteDevice)

                    }
                    else -> Unit
                }
                // The result of the inner when is discarded, so kind 0 returns Unit unless a cast
                // throws.
                Unit
            }

            // Anything that is not an Option is skipped silently. A non-SettingCategoryOptions
            // still throws on the first cast.
            1 -> {
                (item as SettingCategoryOptions as? SettingCategoryOptions.Option)?.let { setting ->
                    if (setting.settingType == DeviceType.CAMERA) {
                        // Camera toggles send the whole Option and then show a message of the form
                        // name - value, for example "Audio - On". Every other device type sends
                        // only detectorSettingsIndex and isSelected.
                        fragment.viewModel.onEvent(SettingsEvent.OnItemSwitched(setting))
                        UiHelper.showMessage(
                            fragment.requireActivity(),
                            "${fragment.getString(setting.nameRes)} - ${
                                setting.settingValue.asString(
                                    fragment.requireContext()
                                )
                            }"
                        )
                    } else fragment.viewModel.onEvent(
                        SettingsEvent.DetectorSettingChanged(
                            setting.detectorSettingsIndex,
                            setting.isSelected
                        )
                    )
                }
                Unit
            }

            // The item is cast to a nullable Editable, so a null item does not throw. Calling
            // toString on the null receiver sends the literal query "null".
            2 -> {
                (item as Editable?).apply {
                    fragment.viewModel.onEvent(SettingsEvent.SearchForSetting(this.toString()))
                    // The search icon goes at the start and the close icon at the end after every
                    // text change, even when the text is empty.
                    fragment.binding.settingsQueryText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.ic_search
                        ),
                        null,
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.ic_close
                        ),
                        null
                    )
                }
                Unit
            }

            else -> (item as CompoundPosition == CompoundPosition.RIGHT).apply {
                // Only a tap on the RIGHT drawable clears the search. The comparison is the
                // handler's return value, so a LEFT tap returns false and leaves the text as it
                // is.
                if (this) fragment.clearSearch()
            }
        }

    }
}
