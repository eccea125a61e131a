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
import com.gardatec.dortavio.onboarding.presentation.screens.OnboardingNotPossibleFragment
import com.gardatec.dortavio.onboarding.presentation.viewmodel.AlexaSetupState
import com.gardatec.dortavio.onboarding.presentation.viewmodel.ActionToSearchingState
import com.gardatec.dortavio.onboarding.presentation.viewmodel.CameraConnectErrorState
import com.gardatec.dortavio.onboarding.presentation.viewmodel.ChooseDeviceState
import com.gardatec.dortavio.onboarding.presentation.viewmodel.ConnectErrorState
import com.gardatec.dortavio.onboarding.presentation.viewmodel.DeviceFoundState
import com.gardatec.dortavio.onboarding.presentation.viewmodel.DeviceNotFoundState
import com.gardatec.dortavio.onboarding.presentation.viewmodel.EditVehicleState
import com.gardatec.dortavio.onboarding.presentation.viewmodel.HotspotConfiguredState
import com.gardatec.dortavio.onboarding.presentation.viewmodel.HotspotQuestionState
import com.gardatec.dortavio.viewmodel.setting_new.HotspotSetupState
import com.gardatec.dortavio.onboarding.presentation.viewmodel.HotspotStatusState
import com.gardatec.dortavio.onboarding.presentation.viewmodel.LanguageRestartState
import com.gardatec.dortavio.onboarding.presentation.viewmodel.MessageState
import com.gardatec.dortavio.onboarding.presentation.viewmodel.NavigateBackState
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnDeviceStolenState
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnSkipSetup
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingEvent
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingExceptionState
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingIdleState
import com.gardatec.dortavio.onboarding.presentation.viewmodel.PopSearchingState
import com.gardatec.dortavio.quiz.presentation.QuizOfferState
import com.gardatec.dortavio.onboarding.presentation.viewmodel.RestartSplashState
import com.gardatec.dortavio.onboarding.presentation.viewmodel.SuccessState
import com.gardatec.dortavio.utility.StringResolver
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.SplashActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.binding.TwoButtonDialog
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.ui.view.SnackBarType

class EventCollector(
    private val activity: OnboardingActivity
) : FlowCollector<OnboardingEvent> {

    /**
     * Most branches call eventHandled right after acting. The dialog branches call it only on
     * dismissal. OnboardingIdleState, LanguageRestartState and RestartSplashState never call it.
     */
    override suspend fun emit(virtualEvent: OnboardingEvent) {
        when (virtualEvent) {
            is NavigateBackState -> {
                // inclusive = false keeps onboardingAddDevices as the top entry. If it is not on
                // the stack, popBackStack returns false and nothing is popped.
                activity.findNavController(R.id.nav_host_fragment)
                    .popBackStack(R.id.onboardingAddDevices, false)
                activity.viewModel.eventHandled()
            }
            is OnSkipSetup -> {
                val onboardingData = virtualEvent.onboardingSuccessData
                // On a repeat onboarding the data is returned to the caller as the activity
                // result. On a first onboarding it is passed to MainActivity instead (see below).
                if (onboardingData != null && !virtualEvent.isFirstOnboarding) {
                    val resultIntent = Intent().apply {
                        putExtra("data", onboardingData)
                    }
                    activity.setResult(Activity.RESULT_OK, resultIntent)
                }
                // finish() only schedules destruction, so the activity can still start
                // MainActivity and reach its view model below.
                activity.finish()
                val intent = Intent(activity, MainActivity::class.java).apply {
                    putExtra("onboarding_type", if (virtualEvent.isFirstOnboarding) OnboardingType.FIRST else OnboardingType.WITH_VEHICLE)
                    // quiz_result is added only when a result exists. Readers must treat it as
                    // optional.
                    virtualEvent.quizResult?.let { putExtra("quiz_result", it) }
                    if (onboardingData != null && virtualEvent.isFirstOnboarding) {
                        putExtra("onboarding_success_data", onboardingData)
                    }
                }
                activity.startActivity(intent)
                activity.viewModel.eventHandled()
            }
            is ActionToSearchingState -> {
                OnboardingActivity.navigateToDestination(activity, R.id.actionAddDevicesToSearching)
                activity.viewModel.eventHandled()
            }
            is PopSearchingState -> {
                activity.findNavController(R.id.nav_host_fragment)
                    .popBackStack(R.id.onboardingSearching, false)
                activity.viewModel.eventHandled()
            }
            is DeviceFoundState -> {
                OnboardingActivity.navigateToDestination(activity, R.id.actionSearchingToDeviceFound)
                activity.viewModel.eventHandled()
            }
            is DeviceNotFoundState -> {
                OnboardingActivity.navigateToDestination(activity, R.id.actionSearchingToDeviceNotFound)
                activity.viewModel.eventHandled()
            }

            is CameraConnectErrorState -> {
                // The OK listener is empty. eventHandled runs from the dismiss listener, so it
                // fires whether the dialog closes by button, back key or outside touch.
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
            is HotspotQuestionState -> {
                OnboardingActivity.navigateToDestination(activity, R.id.onboardingHotspotQuestion)
                activity.viewModel.eventHandled()
            }
            is OnboardingExceptionState -> {
                val messageException = virtualEvent.exception
                // Text priority is the resource id, then the resolved raw text, then the generic
                // error title. The snackbar therefore never gets a null message.
                val text = messageException.messageResId?.let { activity.getString(it) } ?: messageException.messageText?.let {
                    StringResolver.resolveMessage(activity, it)
                } ?: activity.getString(R.string.main_error_title)
                activity.enqueueSnackbar(text, SnackBarType.ERROR, -1, null)
                activity.viewModel.eventHandled()
            }
            is OnDeviceStolenState -> {
                // The icon resource and the dialog type travel as plain ints. The fragment must
                // read the same keys. The type is stored by ordinal, so reordering
                // OnboardingNotPossibleFragment.Type changes what is read back.
                val deviceIcon = virtualEvent.exception.device.icon.drawableRes
                val dialogType = OnboardingNotPossibleFragment.Type.ONBOARDING

                val dialog = OnboardingNotPossibleFragment()
                val bundle = Bundle().apply {
                    putInt("device_icon", deviceIcon)
                    putInt("dialog_type", dialogType.ordinal)
                }
                dialog.arguments = bundle
                dialog.show(activity.supportFragmentManager, null)
                activity.viewModel.eventHandled()
            }
            is HotspotStatusState -> {
                OnboardingActivity.navigateToDestination(activity, R.id.actionHotspotStatus)
                activity.viewModel.eventHandled()
            }
            is HotspotConfiguredState -> {
                OnboardingActivity.navigateToDestination(activity, R.id.actionHotspotConfigured)
                activity.viewModel.eventHandled()
            }
            is HotspotSetupState -> {
                OnboardingActivity.navigateToDestination(activity, R.id.onboardingHotspotSetup)
                activity.viewModel.eventHandled()
            }
            is EditVehicleState -> {
                val bundle = Bundle().apply {
                    putParcelable("VEHICLE_DATA", virtualEvent.vehicle)
                }
                // Unlike the other navigations, a navigation failure here is only printed.
                // eventHandled still runs, so the event is acknowledged even when the screen was
                // not shown.
                try {
                    activity.findNavController(R.id.nav_host_fragment)
                        .navigate(R.id.onboardingEditVehicle, bundle)
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
                activity.viewModel.eventHandled()
            }
            is AlexaSetupState -> {
                OnboardingActivity.navigateToDestination(activity, R.id.onboardingAlexaSetup)
                activity.viewModel.eventHandled()
            }
            is SuccessState -> {
                OnboardingActivity.navigateToDestination(activity, R.id.onboardingSuccess)
                activity.viewModel.eventHandled()
            }
            is QuizOfferState -> {
                OnboardingActivity.navigateToDestination(activity, R.id.onboardingQuizOffer)
                activity.viewModel.eventHandled()
            }
            is MessageState -> {
                // messageResId goes to the resource-id overload of makeText, so it must be a valid
                // string resource.
                Toast.makeText(activity, virtualEvent.messageResId, Toast.LENGTH_SHORT).show()
                activity.viewModel.eventHandled()
            }

            is ChooseDeviceState -> {
                OnboardingActivity.navigateToDestination(activity, R.id.onboardingChooseDevice)
                activity.viewModel.eventHandled()
            }
            is OnboardingIdleState -> {
                // No eventHandled here. The activity finishes and opens MainActivity without any
                // extras.
                activity.finish()
                activity.startActivity(Intent(activity, MainActivity::class.java))
            }
            is LanguageRestartState -> {
                // setCancelable(false) below means back key and outside touches do not close this
                // dialog; only its two buttons do.
                val dialogBinding = TwoButtonDialog.inflate(activity.layoutInflater)
                dialogBinding.topButton.text = activity.getString(R.string.app_settings_language_button_restart_app)
                dialogBinding.bottomButton.text = activity.getString(R.string.main_cancel_button_title)
                val dialog: AlertDialog = MaterialAlertDialogBuilder(
                    activity, R.style.DSAlertDialogTheme)
                    .setTitle(activity.getString(R.string.app_settings_language_info_restart_message))
                    .setIcon(ContextCompat.getDrawable(activity, R.drawable.ic_setting_restore_factory))
                    .setCancelable(false)
                    .setView(dialogBinding.root)
                    .show()

                dialogBinding.topButton.setOnClickListener {
                    dialog.dismiss()

                }
                dialogBinding.bottomButton.setOnClickListener {
                    dialog.dismiss()
                }
            }
            is RestartSplashState -> {
                // finishAffinity closes this activity and those beneath it in the task that share
                // its affinity. The splash screen then starts with flags replaced by
                // FLAG_ACTIVITY_NEW_TASK alone.
                activity.finishAffinity()
                val intent = Intent(activity, SplashActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            }
            is ConnectErrorState -> {
                // Same dialog as CameraConnectErrorState. eventHandled runs on any dismissal, not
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
