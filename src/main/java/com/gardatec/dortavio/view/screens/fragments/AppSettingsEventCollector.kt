/*
 * Turns each AppSettingsAction into a UI effect on AppSettingsFragment: a toast, a confirmation
 * dialog, a new activity, a back-stack pop, a menu dialog or a replaced fragment. Dialog buttons
 * close their dialog and, when confirmed, send an event back through fragment.viewModel.onEvent.
 * The view model therefore learns the user's choice only after invoke has returned. Although
 * invoke is declared suspend, it makes no suspending call.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.content.Intent
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.gardatec.dortavio.R
import com.gardatec.dortavio.appSettings.presentation.viewmodel.ActionChangeAudio
import com.gardatec.dortavio.appSettings.presentation.viewmodel.ActionChangeUnits
import com.gardatec.dortavio.appSettings.presentation.viewmodel.ActionChangeViewMode
import com.gardatec.dortavio.appSettings.presentation.viewmodel.ActionOpenPage
import com.gardatec.dortavio.appSettings.presentation.viewmodel.ActionSelectVehicle
import com.gardatec.dortavio.appSettings.presentation.viewmodel.ActionToggleOption
import com.gardatec.dortavio.appSettings.presentation.viewmodel.AppSettingsAction
import com.gardatec.dortavio.appSettings.presentation.viewmodel.AppSettingsViewModel
import com.gardatec.dortavio.appSettings.presentation.viewmodel.`AppSettingsViewModel$EventsViewState$NavigateToRoute$Route` as Route
import com.gardatec.dortavio.appSettings.presentation.viewmodel.NavigateToRoute
import com.gardatec.dortavio.appSettings.presentation.viewmodel.ShowMessage
import app.binding.LocationPermissionDialogBinding
import app.binding.TwoButtonDialog
import com.gardatec.dortavio.quiz.presentation.RecommendationsMenuFragment
import com.gardatec.dortavio.view.screens.LanguageSelectorActivity
import com.gardatec.dortavio.view.screens.SplashActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dortavio.core.ui.base.BaseFragment
import ui.state.ApplyDefaultSettings
import ui.state.EnableLocationTracking
import ui.state.FetchDefaultSettings

class AppSettingsEventCollector(private val fragment: AppSettingsFragment) {

    /**
     * Most branches use requireContext, requireActivity or parentFragmentManager, each of which
     * throws IllegalStateException if the fragment is not attached when the action arrives.
     */
    suspend operator fun invoke(action: AppSettingsAction) {
        when (action) {
            is ShowMessage -> {
                when (action.userMessage) {
                    AppSettingsViewModel.UserMessage.ANALYTICS_MESSAGE -> {
                        Toast.makeText(fragment.activity, fragment.getString(R.string.analytics_user_message), Toast.LENGTH_LONG).show()
                    }

                    AppSettingsViewModel.UserMessage.CHANGE_LANGUAGE -> {
                        // Asks for confirmation before a restart. The top button sends
                        // ApplyDefaultSettings, and the bottom button only closes the dialog.
                        val twoButtonDialog = TwoButtonDialog.inflate(fragment.layoutInflater)
                        twoButtonDialog.topButton.text = fragment.getString(R.string.app_settings_language_button_restart_app)
                        twoButtonDialog.bottomButton.text = fragment.getString(R.string.main_cancel_button_title)


                        // The dialog is not cancelable, so a back press or an outside tap cannot
                        // close it, and one of the two buttons must be chosen.
                        val restartApp = MaterialAlertDialogBuilder(fragment.requireContext(), R.style.DSAlertDialogTheme)
                            .setTitle(fragment.getString(R.string.app_settings_language_info_restart_message))
                            .setIcon(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_setting_restore_factory))
                            .setCancelable(false)
                            .setView(twoButtonDialog.root)
                            .show()


                        twoButtonDialog.topButton.setOnClickListener {
                            restartApp.dismiss()
                            fragment.viewModel.onEvent(ApplyDefaultSettings.INSTANCE)
                        }

                        twoButtonDialog.bottomButton.setOnClickListener {
                            restartApp.dismiss()
                        }
                    }
                }
            }

            is ActionChangeUnits -> {
                // This restore-defaults dialog keeps the default cancelable setting, so a back
                // press or an outside tap acts like cancel. Only the top button sends
                // FetchDefaultSettings.
                val restorDefaultSettingsView = TwoButtonDialog.inflate(fragment.layoutInflater)
                restorDefaultSettingsView.topButton.text = fragment.getString(R.string.devsettings_restore_defaults_alert_button_title)
                restorDefaultSettingsView.bottomButton.text = fragment.getString(R.string.main_cancel_button_title)

                val restorDefaultSettings = MaterialAlertDialogBuilder(fragment.requireContext(), R.style.DSAlertDialogTheme)
                    .setTitle(fragment.getString(R.string.app_settings_restore_defaults_message))
                    .setIcon(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_setting_restore_factory))
                    .setView(restorDefaultSettingsView.root)
                    .show()
                
                restorDefaultSettingsView.bottomButton.setOnClickListener {
                    restorDefaultSettings.dismiss()
                }

                restorDefaultSettingsView.topButton.setOnClickListener {
                    restorDefaultSettings.dismiss()
                    fragment.viewModel.onEvent(FetchDefaultSettings.INSTANCE)
                }
            }



            is ActionChangeAudio -> {
                // The location prompt takes its title and message from the inflated layout. Allow
                // sends EnableLocationTracking and then closes the dialog, while Don't Allow only
                // closes it.
                val locationPermissionBinding =
                    LocationPermissionDialogBinding.inflate((fragment.layoutInflater))
                locationPermissionBinding.tvTitle.text = fragment.getString(R.string.app_needs_location_title)
                locationPermissionBinding.tvMessage.text = fragment.getString(R.string.app_needs_location_message)

                val dialog = MaterialAlertDialogBuilder(
                    fragment.requireContext(),
                    R.style.DSAlertDialogTheme
                )
                    .setView(locationPermissionBinding.root)
                    .show()
                locationPermissionBinding.buttonAllow.setOnClickListener {
                    fragment.viewModel.onEvent(EnableLocationTracking.INSTANCE)
                    dialog.dismiss()

                }
                locationPermissionBinding.buttonDontAllow.setOnClickListener {
                    dialog.dismiss()

                }
            }

            // Open the Language selection Activity
            is ActionToggleOption -> {
                // The intent is started without flags, so the settings screen stays underneath and
                // a back press returns to it.
                Intent(fragment.requireActivity(), LanguageSelectorActivity::class.java)
                    .also { fragment.startActivity(it) }
            }

            is ActionOpenPage -> {
                // Pops the top entry of the parent fragment manager. The pop is queued rather than
                // run at once, and it does nothing when the back stack is empty.
                fragment.parentFragmentManager.popBackStack()
            }

            is ActionSelectVehicle -> {
                // Finishes this activity and every activity below it with the same affinity, then
                // starts SplashActivity so the UI starts over from there.
                ActivityCompat.finishAffinity(fragment.requireActivity())

                // finishAffinity only schedules the finish, so the context is still usable for
                // this start. FLAG_ACTIVITY_NEW_TASK is set because the current task is being
                // cleared.
                Intent(fragment.requireContext(), SplashActivity::class.java)
                    .also {flag ->  flag.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        fragment.startActivity(flag)
                    }
            }

            // Open the Recommendation Menu
            is ActionChangeViewMode -> {
                val recommendationsMenuFragment = RecommendationsMenuFragment()
                // The menu is shown as a dialog fragment on the parent manager under a fixed tag,
                // which findFragmentByTag can use to find it.
                recommendationsMenuFragment.show(
                    fragment.parentFragmentManager,
                    "QuizRecommendationsMenuFragment"
                )
            }

            is NavigateToRoute -> {
                // This when is an expression, so it must cover every Route, and a new route fails
                // to compile until it is mapped here. Each action creates a fresh fragment
                // instance.
                val fragmentClass: BaseFragment = when (action.route) {
                    Route.GRAPHICAL_DETAILS -> AppSettingsGraphicalFragment()
                    Route.ABOUT -> AboutFragment()
                    Route.DELETE_ACCOUNT -> DeleteAccountFragment()
                    Route.SETTINGS_SELECT -> AppSettingSelectFragment()
                    Route.ALERTS -> AppSubSettingFragment()
                    Route.SETTING_PROFILES -> SettingsProfilesFragment()
                }
                // Arguments are set only when params is non-null. Otherwise the new fragment has
                // no arguments.
                action.params?.let(fragmentClass::setArguments)
                // Uses the new fragment's getBackStackName as the name of its back-stack entry.
                fragment.replaceFragment(fragmentClass, fragmentClass.getBackStackName())
            }

        }
    }
}
