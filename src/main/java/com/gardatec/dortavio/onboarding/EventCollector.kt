/*
 * Turns one-shot onboarding events from the view model into Android side effects: moves between
 * nav host destinations, sets activity results and launches activities, and shows dialogs, toasts
 * and snackbars. Every action goes through the OnboardingActivity it holds, using that activity's
 * nav controller, view model and window. After acting, a branch reports back through eventHandled,
 * or through onEvent when it needs a user choice or a follow-up. Some follow-ups come back as
 * further events here, such as the restart confirmation leading to RestartApp.
 */
package com.gardatec.dortavio.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import com.gardatec.dortavio.R
import com.gardatec.dortavio.onboarding.presentation.model.OnboardingType
import app.setup.events.OnCloseDialog
import app.setup.events.OnSkipSetupOrFinishOnboarding
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OpenDeviceNotFound
import com.gardatec.dortavio.onboarding.presentation.viewmodel.RestartApp
import com.gardatec.dortavio.onboarding.presentation.viewmodel.DeviceConnectFailed
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OpenHotspotSetup
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OpenDeviceFound
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OpenDeviceSearch
import com.gardatec.dortavio.onboarding.presentation.viewmodel.NoDevicesFound
import com.gardatec.dortavio.onboarding.presentation.viewmodel.ConnectionLost
import com.gardatec.dortavio.onboarding.presentation.viewmodel.AlexaGetStarted
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OpenChooseDevice
import com.gardatec.dortavio.onboarding.presentation.viewmodel.AlexaNotNow
import com.gardatec.dortavio.onboarding.presentation.viewmodel.DeviceSetupPending
import com.gardatec.dortavio.onboarding.presentation.viewmodel.FinishOnboarding
import com.gardatec.dortavio.onboarding.presentation.viewmodel.EditVehicle
import com.gardatec.dortavio.onboarding.presentation.viewmodel.EventPermissionVerification
import com.gardatec.dortavio.onboarding.presentation.viewmodel.ConfirmAppRestart
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnSkipSetup
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingExceptionState
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingIdleState
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingStateBase
import com.gardatec.dortavio.onboarding.presentation.viewmodel.SearchCancelled
import com.gardatec.dortavio.onboarding.presentation.viewmodel.ShowToast
import com.gardatec.dortavio.utility.StringResolver
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.SplashActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.binding.TwoButtonDialog
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.ui.view.SnackBarType

/**
 * Holds a strong reference to the activity. Each EventStateObserverJob creates one instance for
 * its own use.
 */
class EventCollector(
    private val activity: OnboardingActivity
) : FlowCollector<OnboardingStateBase?> {

    /**
     * Most branches call eventHandled right after acting. The dialog branches call it only on
     * dismissal. OnboardingIdleState, ConfirmAppRestart (the restart dialog) and
     * RestartApp (the restart) never call it.
     */
    override suspend fun emit(virtualEvent: OnboardingStateBase?) {
        // when is used as a statement, so a null event, or any subtype not listed here, does
        // nothing and is never acknowledged.
        when (virtualEvent) {
            is SearchCancelled -> {
                // Pops back to the add-devices destination and keeps it, because inclusive is
                // false, which drops every search screen above it. If that destination is not on
                // the back stack, nothing is popped and the false return is ignored.
                activity.findNavController(R.id.nav_host_fragment)
                    .popBackStack(R.id.onboardingAddDevices, false)
                activity.viewModel.eventHandled()
            }
            is OnSkipSetup -> {
                val onboardingData = virtualEvent.onboardingSuccessData
                // The result extra is set only for a repeat onboarding that carries data. A first
                // onboarding hands the data to MainActivity below instead. For example,
                // isFirstOnboarding false with data gives RESULT_OK and a WITH_VEHICLE launch
                // without data, while true with data gives no result and a FIRST launch carrying
                // onboarding_success_data.
                if (onboardingData != null && !virtualEvent.isFirstOnboarding) {
                    val resultIntent = Intent().apply {
                        putExtra("data", onboardingData)
                    }
                    // setResult has to come before finish, because the result is delivered when
                    // the activity finishes.
                    activity.setResult(Activity.RESULT_OK, resultIntent)
                }
                // finish only schedules the close, so this activity is still a valid context for
                // the startActivity call below.
                activity.finish()
                val intent = Intent(activity, MainActivity::class.java).apply {
                    putExtra("onboarding_type", if (virtualEvent.isFirstOnboarding) OnboardingType.FIRST else OnboardingType.WITH_VEHICLE)
                    // quiz_result is added only when it is non-null, so the receiving screen sees
                    // it as an optional extra.
                    virtualEvent.quizResult?.let { putExtra("quiz_result", it) }
                    if (onboardingData != null && virtualEvent.isFirstOnboarding) {
                        putExtra("onboarding_success_data", onboardingData)
                    }
                }
                activity.startActivity(intent)
                activity.viewModel.eventHandled()
            }
            is OpenDeviceSearch -> {
                OnboardingActivity.navigateToDestination(activity, R.id.actionAddDevicesToSearching)
                activity.viewModel.eventHandled()
            }
            is OpenDeviceFound -> {
                OnboardingActivity.navigateToDestination(activity, R.id.actionSearchingToDeviceFound)
                activity.viewModel.eventHandled()
            }
            is NoDevicesFound, is OpenDeviceNotFound -> {
                // Both the no-devices outcome and the explicit not-found event lead to the same
                // destination.
                OnboardingActivity.navigateToDestination(activity, R.id.actionSearchingToDeviceNotFound)
                activity.viewModel.eventHandled()
            }

            is DeviceConnectFailed -> {
                // The OK listener can stay empty because a builder button dismisses the dialog by
                // itself, which fires the dismiss listener below.
                MaterialAlertDialogBuilder(activity, R.style.AlertDialogTheme_Simple)
                    .setTitle(activity.getString(R.string.alert_camera_error))
                    .setMessage(activity.getString(R.string.error_message_can_not_connect_device))
                    .setPositiveButton(activity.getString(R.string.main_ok_button_title)) { dialog, which ->
                    }
                    .setOnDismissListener {
                        activity.viewModel.eventHandled()
                    }
                    .show()
            }
            is DeviceSetupPending -> {
                OnboardingActivity.navigateToDestination(activity, R.id.onboardingHotspotQuestion)
                activity.viewModel.eventHandled()
            }
            is OnboardingExceptionState -> {
                val messageException = virtualEvent.exception
                // Message precedence is a resource id first, then the raw text resolved through
                // StringResolver, then the generic error title. For example, with messageResId
                // null and messageText set, the resolved text is shown; with both null,
                // main_error_title is shown.
                val text = messageException.messageResId?.let { activity.getString(it) } ?: messageException.messageText?.let {
                    StringResolver.resolveMessage(activity, it)
                } ?: activity.getString(R.string.main_error_title)
                activity.enqueueSnackbar(text, SnackBarType.ERROR, -1, null)
                activity.viewModel.eventHandled()
            }
            is OpenHotspotSetup -> {
                OnboardingActivity.navigateToDestination(activity, R.id.onboardingHotspotSetup)
                activity.viewModel.eventHandled()
            }
            is EditVehicle -> {
                val bundle = Bundle().apply {
                    // The vehicle is passed as a Parcelable under VEHICLE_DATA in the
                    // destination's argument bundle.
                    putParcelable("VEHICLE_DATA", virtualEvent.vehicle)
                }
                // A failed navigate, such as an id not reachable from the current destination, is
                // only logged. eventHandled still runs afterwards, so the event is acknowledged
                // even when the edit screen never opens.
                try {
                    activity.findNavController(R.id.nav_host_fragment)
                        .navigate(R.id.onboardingEditVehicle, bundle)
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
                activity.viewModel.eventHandled()
            }
            is EventPermissionVerification -> {
                // A device that supports Alexa gets the Alexa step before the success screen.
                OnboardingActivity.navigateToDestination(activity, if (virtualEvent.connectAlexa) R.id.onboardingAlexaSetup else R.id.onboardingSuccess)
                activity.viewModel.eventHandled()
            }
            is AlexaNotNow, is AlexaGetStarted -> {
                // Both answers on that setup step continue to the success screen; this branch does
                // not read which one was chosen.
                OnboardingActivity.navigateToDestination(activity, R.id.onboardingSuccess)
                activity.viewModel.eventHandled()
            }
            is FinishOnboarding -> {
                // The success screen's start finishes onboarding with its success data.
                activity.viewModel.eventHandled()
                // eventHandled runs before onEvent, so this event is acknowledged before the view
                // model handles the follow-up request with success set to true.
                activity.viewModel.onEvent(OnSkipSetupOrFinishOnboarding(success = true))
            }
            is ShowToast -> {
                // makeText resolves messageResId as a string resource, so the event has to carry a
                // string resource id.
                Toast.makeText(activity, virtualEvent.messageResId, Toast.LENGTH_SHORT).show()
                activity.viewModel.eventHandled()
            }

            is OpenChooseDevice -> {
                OnboardingActivity.navigateToDestination(activity, R.id.onboardingChooseDevice)
                activity.viewModel.eventHandled()
            }
            is OnboardingIdleState -> {
                // Goes to MainActivity without extras or a result. Unlike OnSkipSetup, no
                // onboarding_type is sent.
                activity.finish()
                activity.startActivity(Intent(activity, MainActivity::class.java))
            }
            is ConfirmAppRestart -> {
                // The restart dialog uses the TwoButtonDialog layout instead of builder buttons,
                // so each button needs its own listener that dismisses the dialog by hand.
                val dialogBinding = TwoButtonDialog.inflate(activity.layoutInflater)
                dialogBinding.topButton.text = activity.getString(R.string.app_settings_language_button_restart_app)
                dialogBinding.bottomButton.text = activity.getString(R.string.main_cancel_button_title)
                // Not cancelable, so back presses and taps outside cannot close it; only the two
                // buttons can, and no dismiss listener is attached.
                val dialog: AlertDialog = MaterialAlertDialogBuilder(
                    activity, R.style.DSAlertDialogTheme)
                    .setTitle(activity.getString(R.string.app_settings_language_info_restart_message))
                    .setIcon(ContextCompat.getDrawable(activity, R.drawable.ic_setting_restore_factory))
                    .setCancelable(false)
                    .setView(dialogBinding.root)
                    .show()

                dialogBinding.topButton.setOnClickListener {
                    // Dismisses first so the dialog is already closed before the view model's
                    // follow-up can finish the activity.
                    dialog.dismiss()
                    // Saves the account's settings, then restarts (RestartApp).
                    activity.viewModel.onEvent(OnCloseDialog.INSTANCE)
                }
                // Cancel only closes the dialog. No event is sent, so the view model is not told
                // about the choice.
                dialogBinding.bottomButton.setOnClickListener {
                    dialog.dismiss()
                }
            }
            is RestartApp -> {
                // finishAffinity closes this activity and every activity below it in the task that
                // shares its affinity. NEW_TASK then lets SplashActivity start from a non-finished
                // context, which runs the start-up path again without ending the process.
                activity.finishAffinity()
                val intent = Intent(activity, SplashActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            }
            is ConnectionLost -> {
                // Same dialog as DeviceConnectFailed. eventHandled runs on any dismissal, not
                // on the empty OK listener.
                MaterialAlertDialogBuilder(activity, R.style.AlertDialogTheme_Simple)
                    .setTitle(activity.getString(R.string.alert_camera_error))
                    .setMessage(activity.getString(R.string.error_message_can_not_connect_device))
                    .setPositiveButton(activity.getString(R.string.main_ok_button_title)) { dialog, which ->
                    }
                    .setOnDismissListener {
                        activity.viewModel.eventHandled()
                    }
                    .show()
            }
        }
    }
}
