/*
 * Shows the app's settings as a list, sends each tap and switch change to AppSettingsViewModel as
 * an event, and draws whatever the view model sends back. While the view is at least STARTED, two
 * flows are collected. viewState redraws the list, the progress bar and the host's auto-lock flag.
 * viewEffect handles one-off actions: navigation, toasts, dialogs and an app restart. Dialog
 * buttons send further events to the view model, so control runs from view model to effect to
 * dialog and back to the view model.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardatec.dortavio.R
import com.gardatec.dortavio.appSettings.presentation.events.AppSettingsEvents
import com.gardatec.dortavio.appSettings.presentation.viewmodel.AppSettingsViewModel
import com.gardatec.dortavio.databinding.DialogNeedLocationPermissionBinding
import com.gardatec.dortavio.databinding.DialogTwoButtonsBinding
import com.gardatec.dortavio.databinding.FragmentSettingAppBinding
import com.gardatec.dortavio.model.SettingDisplay
import com.gardatec.dortavio.view.adapters.SettingItemDecoration
import com.gardatec.dortavio.view.adapters.SettingRecyclerAdapter
import com.gardatec.dortavio.view.screens.LanguageSelectorActivity
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.SplashActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import dortavio.core.ui.base.BaseFragment
import dortavio.core.vbdelegate.viewBinding

@AndroidEntryPoint
class SettingAppFragment : BaseFragment(R.layout.fragment_setting_app) {

    /**
     * Scoped to this fragment by viewModels(), so the same instance survives configuration changes
     * while the fragment stays on the back stack.
     */
    private val viewModel: AppSettingsViewModel by viewModels()
    private val binding by viewBinding(FragmentSettingAppBinding::bind)

    /**
     * Built lazily on first access in onViewCreated and starts with an empty list.
     * viewStateListener fills it later. Both callbacks only turn user input into view-model events
     * and change nothing locally.
     */
    private val settingsAdapter by lazy {
        SettingRecyclerAdapter(
            ArrayList(),
            object : SettingRecyclerAdapter.OnItemClicked {
                // A plain row tap; the view model decides which effect, if any, follows.
                override fun clicked(settDisplay: SettingDisplay) {
                    viewModel.onEvent(AppSettingsEvents.OnItemSelected(settDisplay))
                }

                // The new switch value goes with the row, so the view model knows which setting to
                // flip.
                override fun onSwitchItem(isChecked: Boolean, settingDisplay: SettingDisplay) {
                    viewModel.onEvent(AppSettingsEvents.OnSwitchItem(settingDisplay, isChecked))
                }

            },
        )
    }

    override fun getTitle(): String = getString(R.string.sidemenu_appsettings_title)

    /**
     * The back callback is registered here, not in onViewCreated, so it is added once per fragment
     * instance and not again each time the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //handle cancel back button
        val onBackPressedCallback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Nothing in this fragment ever disables the callback, so every back press
                    // while the fragment is at least STARTED sends SaveLocalSettings and is
                    // consumed. This callback does not pop the back stack; the GoBack effect below
                    // pops it.
                    if (isEnabled) {
                        viewModel.onEvent(AppSettingsEvents.SaveLocalSettings)
                    }
                }
            }
        // Passing the fragment as lifecycle owner removes the callback automatically when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.recycleViewAppSetting) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = settingsAdapter
            addItemDecoration(SettingItemDecoration(context))
        }

        // repeatOnLifecycle cancels both collectors when the view drops below STARTED and restarts
        // them on return. No UI updates reach a stopped or destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collect suspends for as long as its flow runs, so the two flows need
                // separate child coroutines to be collected at the same time.
                launch {
                    viewModel.viewState.collect(::viewStateListener)
                }
                launch {
                    // collectLatest would cancel a handler still running when a newer effect
                    // arrives; the handlers here do not suspend, so each one runs to completion.
                    viewModel.viewEffect.collectLatest(::effectStateListener)
                }
            }
        }
    }

    private fun effectStateListener(effectState: AppSettingsViewModel.EventsViewState) {
        when (effectState) {
            is AppSettingsViewModel.EventsViewState.NavigateToRoute -> {
                navigate(
                    when (effectState.route) {
                        AppSettingsViewModel.EventsViewState.NavigateToRoute.Route.GRAPHICAL_DETAILS -> {
                            AppSettingsGraphicalFragment()
                        }
                        AppSettingsViewModel.EventsViewState.NavigateToRoute.Route.ABOUT -> {
                           AboutFragment()
                        }
                        AppSettingsViewModel.EventsViewState.NavigateToRoute.Route.ALERTS -> {
                            SettingAppSubFragment()
                        }
                        AppSettingsViewModel.EventsViewState.NavigateToRoute.Route.SETTINGS_SELECT -> {
                            SettingSelectFragment()
                        }
                        AppSettingsViewModel.EventsViewState.NavigateToRoute.Route.DELETE_ACCOUNT -> {
                            DeleteAccountFragment()
                        }
                    }.apply {
                        // A non-null params bundle becomes the new fragment's arguments before
                        // navigate is called; with null, arguments stay unset.
                        effectState.params?.let { arguments = it }
                    }
                )
            }

            is AppSettingsViewModel.EventsViewState.ShowMessage -> {
                // Any user message other than these two is ignored by the else branch.
                when (effectState.userMessage) {
                    AppSettingsViewModel.UserMessage.ANALYTICS_MESSAGE -> {
                        Toast.makeText(
                            activity,
                            getString(R.string.analytics_user_message),
                            Toast.LENGTH_LONG,
                        ).show()
                    }
                    AppSettingsViewModel.UserMessage.CHANGE_LANGUAGE -> {
                        showLanguageChangeConfirmation()
                    }

                    else -> {}
                }
            }

            is AppSettingsViewModel.EventsViewState.ShowConfirmationDialog -> {
                showResetConfirmationDialog()
            }

            is AppSettingsViewModel.EventsViewState.ShowLocationTrackingDisableConfirmationDialog -> {
                showLocationTrackingDisableConfirmationDialog()
            }

            is AppSettingsViewModel.EventsViewState.GoToLanguagePage -> {
                // The language picker opens as its own activity on top; this fragment stays on the
                // stack beneath it.
                val intent = Intent(requireActivity(), LanguageSelectorActivity::class.java)
                startActivity(intent)
            }

            is AppSettingsViewModel.EventsViewState.GoBack -> {
                parentFragmentManager.popBackStack()
            }

            is AppSettingsViewModel.EventsViewState.RestartApp -> {
                // finishAffinity closes this activity and the ones below it with the same
                // affinity. The splash screen is then launched in a new task, so the app starts
                // over from scratch.
                ActivityCompat.finishAffinity(requireActivity())
                val splashIntent = Intent(requireContext(), SplashActivity::class.java)
                splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(splashIntent)
            }
        }
    }

    private fun showLanguageChangeConfirmation() {
        // DialogTwoButtonsBinding is shared by both confirmation dialogs; only the button texts
        // and click handlers differ.
        val dialogBinding = DialogTwoButtonsBinding.inflate(layoutInflater)
        dialogBinding.topButton.text = getString(R.string.app_settings_language_button_restart_app)
        dialogBinding.bottomButton.text = getString(R.string.main_cancel_button_title)
        // setCancelable(false) blocks dismissal by back press or outside tap, so the user must
        // press one of the two buttons. Each button sends an event.
        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.DSAlertDialogTheme)
            .setTitle(getString(R.string.app_settings_language_info_restart_message))
            .setIcon(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_setting_restore_factory
                )
            )
            .setCancelable(false)
            .setView(dialogBinding.root)
            .show()

        dialogBinding.topButton.setOnClickListener {
            // Confirming sends UpdateSettings; cancelling sends SaveLocalSettings, the same event
            // as a back press.
            viewModel.onEvent(AppSettingsEvents.UpdateSettings)
            dialog.dismiss()
        }
        dialogBinding.bottomButton.setOnClickListener {
            viewModel.onEvent(AppSettingsEvents.SaveLocalSettings)
            dialog.dismiss()
        }
    }

    private fun viewStateListener(viewState: AppSettingsViewModel.ViewState) {
        // The progress bar follows isLoading on every emission, both when loading starts and when
        // it ends.
        showActivityProgressBar(viewState.isLoading)
        val settingsToDisplay = viewState.settingsToDisplay as ArrayList<SettingDisplay>
        // The whole list is replaced and redrawn on every state emission, even if only one row
        // changed.
        settingsAdapter.updateSettingsListItems(settingsToDisplay)
        settingsAdapter.notifyDataSetChanged()
        (activity as MainActivity).toggleAutoLockScreen(viewState.toggleAutoLock)
    }


    /**
     * Unlike the language dialog, this one can be cancelled by back press or outside tap, and then
     * no event is sent.
     */
    private fun showResetConfirmationDialog() {
        val dialogBinding = DialogTwoButtonsBinding.inflate(layoutInflater)
        dialogBinding.topButton.text = getString(R.string.devsettings_restore_defaults_alert_button_title)
        dialogBinding.bottomButton.text = getString(R.string.main_cancel_button_title)

        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.DSAlertDialogTheme)
            .setTitle(getString(R.string.app_settings_restore_defaults_message))
            .setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_setting_restore_factory))
            .setView(dialogBinding.root)
            .show()


        dialogBinding.bottomButton.setOnClickListener {
            dialog.dismiss()
        }

        dialogBinding.topButton.setOnClickListener {
            // The restore event is sent only from the top button; cancelling in any way leaves the
            // settings untouched.
            dialog.dismiss()
            viewModel.onEvent(AppSettingsEvents.OnRestoreDefaultSettings)
        }
    }

    /**
     * Declining here does not stop location tracking at once. It opens a second, stronger
     * confirmation. Only Allow in either dialog sends an event; declining twice sends nothing.
     */
    private fun showLocationTrackingDisableConfirmationDialog() {
        // This local binding shadows the fragment's binding property inside this method.
        val binding = DialogNeedLocationPermissionBinding.inflate(layoutInflater)
        binding.tvTitle.text = getString(R.string.app_needs_location_title)
        binding.tvMessage.text = getString(R.string.app_needs_location_message)

        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.DSAlertDialogTheme)
            .setView(binding.root)
            .show()

        binding.buttonAllow.setOnClickListener {
            viewModel.onEvent(AppSettingsEvents.OnEnableLocationTracking)
            dialog.dismiss()
        }
        binding.buttonDontAllow.setOnClickListener {
            // The follow-up dialog is shown before this one is dismissed, so the screen never goes
            // without a dialog in between.
            showLocationTrackingDisableConfirmationDialogAreYouSure()
            dialog.dismiss()
        }
    }

    /**
     * Same layout and title as the first dialog, only the message differs. This is the last step
     * of the chain, so Don't allow just closes it.
     */
    private fun showLocationTrackingDisableConfirmationDialogAreYouSure() {
        val binding = DialogNeedLocationPermissionBinding.inflate(layoutInflater)
        binding.tvTitle.text = getString(R.string.app_needs_location_title)
        binding.tvMessage.text = getString(R.string.app_needs_location_message_are_you_sure)

        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.DSAlertDialogTheme)
            .setView(binding.root)
            .show()

        binding.buttonAllow.setOnClickListener {
            viewModel.onEvent(AppSettingsEvents.OnEnableLocationTracking)
            dialog.dismiss()
        }
        binding.buttonDontAllow.setOnClickListener {
            dialog.dismiss()
        }
    }
}
