/*
 * Drives the success screen's time-sync button and error dialog from the onboarding view state.
 * Collection runs only while the view is at least STARTED, and it starts again each time the view
 * returns there. The dialog's OK button passes control back to the fragment.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.gardatec.dortavio.R
import kotlinx.coroutines.flow.collectLatest
import dortavio.core.bt.model.BtDevice

/**
 * Collects the onboarding view state while the fragment's view is at least started.
 */
class DeviceSuccessLifecycleCollector(
    private val fragment: OnboardingSuccessFragment,
    private val dsDevice: BtDevice?,
) {
    suspend fun collect() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // collectLatest reruns this block for every state, so the click handler is set again
            // each time and reads the newest state; taps during a running sync are ignored.
            fragment.onboardingViewModel.viewState.collectLatest { state ->
                fragment.binding.btnTimeSync.onClick {
                    if (!state.isCameraTimeSyncInProgress) {
                        WifiManager.macFilter = dsDevice?.wifiMac
                        fragment.onboardingViewModel.syncCameraTime()
                    }
                }
                fragment.binding.btnTimeSync.setUseLoading(state.isCameraTimeSyncInProgress)
                if (state.error != null) {
                    // Built for any emitted state that carries an error, with the app name as its
                    // title.
                    MessageDialog(
                        str1 = fragment.getString(R.string.app_name),
                        str2 = state.error,
                    ).addButton(
                        MessageDialog.Button(
                            R.string.general_ok,
                            R.style.AppShapeAppearance_Button,
                            MessageDialog.Button.OnClickListener {
                                fragment.timeSyncErrorDialogAction()
                            },
                        ),
                    ).show(fragment.requireActivity())
                }
            }
        }
    }
}
