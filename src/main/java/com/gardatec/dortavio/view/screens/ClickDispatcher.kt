/*
 * Routes clicks from many screens through one View.OnClickListener: each instance holds two
 * untyped objects and an integer code, and onClick casts both objects to the types that code
 * expects before acting. The actions include dismissing dialogs, sending events or calls to view
 * models, launching view intents, opening a profile popup, forwarding a RecyclerView item click
 * through FastAdapter's listeners and extensions, and invoking adapter callbacks. The two
 * constructors differ in argument order. The dialog-first one stores the dialog as
 * parameterTarget, so dialog branches read the same field however the dispatcher was built. An
 * instance keeps no state besides its three final fields.
 */
package com.gardatec.dortavio.view.screens

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.DateTimeSettingsBinding
import app.ui.binding4.ProfileActionBinding
import com.mikepenz.fastadapter.GenericItem as ClickableItem
import app.mapui.data.Country
import com.gardatec.dortavio.model.DashCamera
import app.model.Hotspot
import app.model.OTAVersion as OtaVersion
import com.mikepenz.fastadapter.listeners.ClickEventHook as ClickViewHolderListener
import com.mikepenz.fastadapter.listeners.EventHook as ViewHolderListener
import dortavio.feature.challenges.model.Award
import dortavio.feature.challenges.model.AwardFullWidth
import dortavio.feature.challenges.model.UserIconGroup
import com.gardatec.dortavio.utility.AppConstants
import com.gardatec.dortavio.viewmodel.LanguageSelectorViewModel.SelectionEvents
import com.gardatec.dortavio.viewmodel.ota.DontShowForThisVersion
import com.gardatec.dortavio.viewmodel.ota.DownloadEvent
import com.gardatec.dortavio.viewmodel.ota.OnDownloadErrorShowRetry
import com.gardatec.dortavio.viewmodel.ota.OtaViewState
import com.gardatec.dortavio.viewmodel.ota.RetryDownload
import com.gardatec.dortavio.viewmodel.setting_new.HotspotSettingsViewModel.HotSpotEvents
import com.gardatec.dortavio.viewmodel.setting_new.CameraSelectionState
import com.gardatec.dortavio.viewmodel.setting_new.SetupHotspotState
import com.gardatec.dortavio.viewmodel.timezone.OnDayLightSavingChanged
import com.gardatec.dortavio.view.screens.fragments.AccountProfileFragment
import com.gardatec.dortavio.view.screens.fragments.HotspotSettingsFragment
import com.gardatec.dortavio.view.screens.fragments.SettingsHotspotSetupFragment
import com.gardatec.dortavio.view.screens.fragments.AlexaSetupFragment
import com.gardatec.dortavio.view.screens.fragments.SettingProfilesDetailsFragment
import com.gardatec.dortavio.view.screens.fragments.SettingsFragment
import com.gardatec.dortavio.view.screens.fragments.PopupDismissClickListener
import com.gardatec.dortavio.view.screens.fragments.TimeZoneFragment
import com.google.android.material.snackbar.Snackbar
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.R
import dortavio.core.bt.model.DeviceType
import dortavio.core.common.utils.RewardAction
import dortavio.core.ui.base.BaseActivity
import dortavio.feature.authentication.utils.country.CountryAdapter
import dortavio.feature.challenges.adapter.AwardsAdapter
import dortavio.feature.challenges.adapter.UserIconAdapter
import dortavio.feature.challenges.fragment.NewRewardFragment

/**
 * Shared click listener; [type] selects which screen action runs with the two captured objects.
 */
class ClickDispatcher : View.OnClickListener {
    @JvmField
    val definingClass: Any?
    @JvmField
    val parameterTarget: Any?
    @JvmField
    val type: Int

    /**
     * The clicked view is used only by codes 13 and 17; every other branch acts on the captured
     * objects alone.
     */
    override fun onClick(v: View) {
        // Each branch casts both fields without checking, so a dispatcher built with objects that
        // do not match its type throws ClassCastException on click. Any type not listed here does
        // nothing.
        when (type) {
            // Confirms the chosen language through the activity's view model, then closes the
            // confirmation dialog.
            0 -> {
                val activity = definingClass as LanguageSelectorActivity
                val dialog = parameterTarget as AlertDialog
                activity.viewModel.onEvent(SelectionEvents.OnLanguageConfirmed)
                dialog.dismiss()
            }
            1 -> {
                val camera = definingClass as DashCamera?
                val fragment = parameterTarget as OTAUpdateFragment
                val dsDevice = camera?.dsDevice
                // Only Cobra detectors open the Cobra guide. A null camera or a missing dsDevice
                // falls back to the Escort guide.
                val uri = if (dsDevice != null && dsDevice.hasCobraService()) {
                    AppConstants.getCobraDetectorUpdateVideoUrl()
                } else {
                    AppConstants.getEscortDetectorUpdateVideoUrl()
                }
                // Opens the chosen update video with an ACTION_VIEW intent started from the
                // fragment.
                fragment.startActivity(Intent("android.intent.action.VIEW", uri))
            }
            2 -> {
                val fragment = definingClass as OTAUpdateFragment
                val event = parameterTarget as DownloadEvent
                // The dialog is hidden before the retry is requested. The event must be an
                // OnDownloadErrorShowRetry or the cast below throws, and its strategy is passed
                // unchanged into RetryDownload.
                fragment.setDialogVisible(false)
                val viewModel = fragment.viewModel
                val strategy = (event as OnDownloadErrorShowRetry).strategy
                viewModel.onEvent(RetryDownload(strategy))
            }
            3 -> {
                val fragment = definingClass as OTAUpdateFragment
                val version = parameterTarget as OtaVersion
                // The camera is read from the view model's current state at click time, not from
                // the time the dispatcher was built.
                val camera = fragment.viewModel.viewState.value.device
                // Only detector cameras record the skipped version, under the serial number the
                // update prompt checks; it may be null. For other cameras the click just closes
                // the dialog.
                if (camera?.deviceType == DeviceType.DETECTOR) {
                    val viewModel = fragment.viewModel
                    val serialNumber = camera.dsDevice?.deviceInfo?.serialNumber
                    viewModel.onEvent(DontShowForThisVersion(version, serialNumber))
                }
                // The dialog closes in both cases, after any skip event has been sent.
                fragment.setDialogVisible(false)
            }
            4 -> {
                val fragment = definingClass as OTAUpdateFragment
                val state = parameterTarget as OtaViewState
                // Unlike code 3, this uses the device in the state captured when the listener was
                // created.
                fragment.showDetectorInstructions(state.device)
            }
            // Closes the dialog first, then logs out through the profile fragment's view model.
            5 -> {
                val dialog = parameterTarget as AlertDialog
                val fragment = definingClass as AccountProfileFragment
                dialog.dismiss()
                val viewModel = fragment.viewModel
                viewModel.logout()
            }
            6 -> {
                val dialog = parameterTarget as AlertDialog
                // AppSettingsGraphicalFragment; only its Fragment side is used.
                val fragment = definingClass as Fragment
                dialog.dismiss()
                // Pops the top entry of the parent fragment manager after the dialog is closed.
                fragment.parentFragmentManager.popBackStack()
            }
            7 -> {
                val dialog = parameterTarget as AlertDialog
                val fragment = definingClass as HotspotSettingsFragment
                dialog.dismiss()
                // The delete event is sent only after the confirmation dialog is dismissed.
                fragment.viewModel.onEvent(HotSpotEvents.OnDeleteConfirmation)
            }
            8 -> {
                val fragment = definingClass as SettingsFragment
                val anchor = parameterTarget as ImageView
                val binding = ProfileActionBinding.inflate(LayoutInflater.from(anchor.context))
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height, so the
                // popup sizes to its content; true makes the window focusable.
                val window = PopupWindow(binding.root, -2, -2, true)
                window.elevation = 8.0f
                // Both buttons get a PopupDismissClickListener holding this window and fragment,
                // with code 1 for save and code 0 for apply.
                binding.buttonSaveProfile.setOnClickListener(PopupDismissClickListener(window, fragment, 1))
                binding.buttonApplyProfile.setOnClickListener(PopupDismissClickListener(window, fragment, 0))
                // The popup opens below the tapped image, and its layout was inflated with that
                // image's context.
                window.showAsDropDown(anchor)
            }
            9 -> {
                val hotspot = definingClass as Hotspot?
                val fragment = parameterTarget as SettingsHotspotSetupFragment
                if (hotspot != null) {
                    // The progress bar is shown before the setup event is sent; a null hotspot
                    // leaves both untouched.
                    fragment.binding.progressBar.visibility = View.VISIBLE
                    fragment.viewModel.onEvent(SetupHotspotState(hotspot))
                }
            }
            // Closes the dialog, then deletes the profile through the details fragment's view
            // model.
            10 -> {
                val dialog = parameterTarget as AlertDialog
                val fragment = definingClass as SettingProfilesDetailsFragment
                dialog.dismiss()
                fragment.viewModel.deleteProfile()
            }
            11 -> {
                val fragment = definingClass as AlexaSetupFragment
                val camera = (parameterTarget as CameraSelectionState).camera
                if (camera == null) {
                    fragment.handleAlexaAppMissing()
                } else {
                    // A null launch intent means no launchable Alexa app package is found. That
                    // case is handled the same way as a missing camera.
                    val launchIntentForPackage = fragment.requireActivity().packageManager
                        .getLaunchIntentForPackage("com.amazon.dee.app")
                    // The camera serial number is appended as is; for example, serial ABC123 ends
                    // the URL with deviceid=ABC123.
                    val uri = Uri.parse(
                        "https://alexa.amazon.com/?fragment=v2/accessory-settings/gateway?deviceid=" + camera.serialNo
                    )
                    // setPackage limits the view intent to the Alexa app, which is started only
                    // when that app's launch intent exists.
                    val intent = Intent("android.intent.action.VIEW", uri).setPackage("com.amazon.dee.app")
                    if (launchIntentForPackage != null) {
                        fragment.startActivity(intent)
                    } else {
                        fragment.handleAlexaAppMissing()
                    }
                }
                // Runs on every path, so the screen is popped whether Alexa was opened or the
                // missing-app handler ran.
                fragment.parentFragmentManager.popBackStack()
            }
            12 -> {
                val fragment = definingClass as TimeZoneFragment
                val binding = parameterTarget as DateTimeSettingsBinding
                val viewModel = fragment.viewModel
                // The switch state is read when the click arrives, not when the listener was
                // built.
                val checked = binding.switchTimezoneDaylight.isChecked
                viewModel.onEvent(OnDayLightSavingChanged(checked))
            }
            // Wraps a snackbar action: the original listener runs with the clicked view first,
            // then the snackbar is dismissed.
            13 -> {
                (parameterTarget as View.OnClickListener).onClick(v)
                (definingClass as Snackbar).dismiss()
            }
            // Reproduces FastAdapter's click handling. It finds the adapter from the item view's
            // tag and skips holders with no position and missing or disabled items. It then offers
            // the click to the pre-click listener, then the extensions, and last the click
            // listener.
            17 -> {
                val viewHolder = definingClass as RecyclerView.ViewHolder
                val eventHook = parameterTarget as ViewHolderListener<*>
                @Suppress("UNCHECKED_CAST")
                val fastAdapter = viewHolder.itemView.getTag(R.id.fastadapter_item_adapter) as? FastAdapter<GenericItem>
                if (fastAdapter != null) {
                    val position = viewHolder.adapterPosition
                    // NO_POSITION is reported while the holder has no current adapter position,
                    // for example during removal, and such clicks are dropped.
                    if (position != RecyclerView.NO_POSITION) {
                        val item = FastAdapter.getHolderAdapterItem<GenericItem>(viewHolder)
                        if (item != null) {
                            // The hook must be a ClickEventHook, or this cast throws.
                            eventHook as ClickViewHolderListener<*>
                            val clickedItem = item as ClickableItem
                            if (clickedItem.isEnabled) {
                                // getAdapter finds the sub-adapter that holds the global position;
                                // a null result drops the click.
                                val adapter = fastAdapter.getAdapter(position)
                                if (adapter != null) {
                                    val preClickListener = fastAdapter.onPreClickListener
                                    // Extensions and the click listener only run when the pre-click listener does not consume the click
                                    if (preClickListener == null || !preClickListener(v, adapter, clickedItem, position)) {
                                        // Extensions see the click before the main click listener
                                        // does; the first one that consumes it ends the handling.
                                        var consumed = false
                                        for (extension in fastAdapter.extensions) {
                                            if (extension.onClick(v, position, fastAdapter, clickedItem)) {
                                                consumed = true
                                                break
                                            }
                                        }
                                        if (!consumed) {
                                            fastAdapter.onClickListener?.invoke(v, adapter, clickedItem, position)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            18 -> {
                // Passes the tapped country to the adapter's callback.
                val adapter = definingClass as CountryAdapter
                val country = parameterTarget as Country
                adapter.onCountryChange.invoke(country)
            }
            // Codes 19 and 20 both reach onAwardClick: 19 unwraps the award from a full-width
            // item, and 20 passes the award directly.
            19 -> {
                val adapter = definingClass as AwardsAdapter
                val item = parameterTarget as AwardFullWidth
                adapter.onAwardClick.invoke(item.award)
            }
            20 -> {
                val adapter = definingClass as AwardsAdapter
                val award = parameterTarget as Award
                adapter.onAwardClick.invoke(award)
            }
            21 -> {
                val group = definingClass as UserIconGroup
                val adapter = parameterTarget as UserIconAdapter
                // The selection moves only when the current icon is not in this group. It then
                // moves to the group's first icon; an empty group selects nothing.
                if (!group.colors.contains(adapter.selectedUserColor)) {
                    // Example: with colors [a, b] and b selected, nothing changes; with c
                    // selected, a becomes selected and onColorSelect(a) fires. The return exits
                    // onClick entirely.
                    val firstIcon = group.colors.getOrNull(0) ?: return
                    adapter.selectedUserColor = firstIcon
                    adapter.onColorSelect.invoke(firstIcon)
                }
            }
            22 -> {
                val fragment = definingClass as NewRewardFragment
                val action = parameterTarget as RewardAction
                // The reward dialog is dismissed before the activity is asked to act; an activity
                // that is not a BaseActivity gets no call.
                fragment.dismiss()
                when (action) {
                    RewardAction.OPEN_MY_ACHIEVEMENTS ->
                        (fragment.requireActivity() as? BaseActivity)?.onBindData()
                    RewardAction.OPEN_APP_SETTINGS ->
                        (fragment.requireActivity() as? BaseActivity)?.onRefresh()
                }
            }
        }
    }

    /**
     * This overload is chosen when the first argument is statically an AlertDialog. It stores the
     * dialog as parameterTarget and the target as definingClass, the reverse of the argument
     * order, so the dialog branches find the dialog where they cast it.
     */
    constructor(dialog: AlertDialog?, target: Any?, type: Int) {
        this.type = type
        parameterTarget = dialog
        definingClass = target
    }

    /**
     * General overload: the arguments are stored in the order given.
     */
    constructor(definingClass: Any?, parameterTarget: Any?, type: Int) {
        this.type = type
        this.definingClass = definingClass
        this.parameterTarget = parameterTarget
    }
}
