/*
 * Reacts to one-shot events from the main activity's ViewModel by opening the matching UI: the
 * profile-apply fragment, a confirmation dialog, the device picker, or a failure dialog. Each
 * event's profile, and for applying also its dash camera, is passed to the new screen as fragment
 * arguments. After any non-null value is dispatched, eventHandled is called on the ViewModel. Null
 * emissions are ignored and are not acknowledged.
 */
package com.gardatec.dortavio.view.screens

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import dortavio.core.ui.databinding.DialogViewTwoButtonsNewBinding
import com.gardatec.dortavio.R
import com.gardatec.dortavio.notifications.presentation.DialogDismissListener
import com.gardatec.dortavio.view.screens.fragments.ApplyDeviceProfileFragment
import com.gardatec.dortavio.view.screens.fragments.SelectDeviceDialogFragment
import com.gardatec.dortavio.viewmodel.IdleViewModelState
import com.gardatec.dortavio.viewmodel.OpenApplyDeviceProfile
import com.gardatec.dortavio.viewmodel.OpenConfirmApplyDeviceProfile
import com.gardatec.dortavio.viewmodel.SelectDeviceToApplyProfile
import com.gardatec.dortavio.viewmodel.ViewModelStabilityBase
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.FlowCollector

internal class MainEventCollector(
    private val activity: MainActivity,
) : FlowCollector<ViewModelStabilityBase?> {

    override suspend fun emit(value: ViewModelStabilityBase?) {
        value?.let {
            when (it) {
                is OpenApplyDeviceProfile -> {
                    // add(fragment, tag) places the fragment without a container view, with a null
                    // tag, and commit schedules the transaction rather than running it at once.
                    activity.supportFragmentManager.beginTransaction()
                        .add(ApplyDeviceProfileFragment().apply {
                            // With isCancelable false, a back press or an outside touch does not
                            // dismiss it, so it closes only through its own controls.
                            isCancelable = false
                            arguments = bundleOf(
                                "key_dash_camera" to it.dashCamera,
                                "key_profile" to it.profile,
                            )
                        }, null)
                        .commit()
                }

                is OpenConfirmApplyDeviceProfile -> {
                    // The inflated two-button view provides both actions, so no buttons are set on
                    // the builder itself.
                    DialogViewTwoButtonsNewBinding.inflate(activity.layoutInflater).also { dialogBinding ->
                        dialogBinding.topButton.text = activity.getString(R.string.dortavio_proceed)
                        dialogBinding.bottomButton.setTextColor(ContextCompat.getColor(activity, R.color.accent_light_default))
                        dialogBinding.bottomButton.text =  activity.getString(R.string.main_cancel_button_title)

                        val dialog = MaterialAlertDialogBuilder(activity, R.style.AlertDialogTheme_CenterTitleText)
                            .setTitle(R.string.devsettings_restore_defaults_alert_title)
                            .setMessage(R.string.device_profile_update_confirm)
                            .setView(dialogBinding.root)
                            .show()

                        // The top button is wired only after show(), because its listener needs
                        // the dialog instance that show() returns; the event itself is also handed
                        // to the listener.
                        dialogBinding.topButton.setOnClickListener(ActionClickListener(dialog, 1, activity, it))

                        // The cancel button gets a listener that receives the dialog but not the
                        // event.
                        dialogBinding.bottomButton.setOnClickListener(DialogDismissListener(dialog, 6))
                    }
                }

                is SelectDeviceToApplyProfile -> {
                    // Only the profile is forwarded, and the dialog is shown with a null tag.
                    SelectDeviceDialogFragment()
                        .apply {
                            arguments = bundleOf("key_profile" to it.profile)
                        }
                        .show(activity.supportFragmentManager, null)
                }

                is IdleViewModelState -> {
                    // An IdleViewModelState event is handled here by showing the activity's
                    // profile update failure dialog.
                    activity.showDeviceProfileUpdateFailDialog()
                }
            }

            // Runs for every non-null value, including a type that no branch matches, after the UI
            // action has been started.
            activity.viewModel.eventHandled()
        }
    }
}
