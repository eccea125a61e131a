/*
 * Collects the onboarding view model's streams while the activity is at least started. They are
 * cancelled when it stops and relaunched on each restart. Three sibling coroutines run: two
 * observer jobs and a scan-error handler that reacts to each error type and then resets state. The
 * call suspends until the lifecycle is destroyed.
 */
package com.gardatec.dortavio.onboarding

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.gardatec.dortavio.utility.AppConstants
import com.gardatec.dortavio.utility.UiHelper
import kotlinx.coroutines.launch
import app.error2.NoDataException
import dortavio.core.bt.error.ScanFailure
import com.gardatec.dortavio.onboarding.presentation.viewmodel.ClearState

suspend fun observeWhileStarted(activity: OnboardingActivity) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch { ViewStateObserverJob(activity).observe() }

            launch { EventStateObserverJob(activity).observe() }

            // Handles each scan error, then clears it in the view model
            launch {
                // Null emissions are skipped entirely, so the state is cleared only after a real
                // error.
                activity.viewModel.bleScanEvent.collect { error ->
                    error?.let {

                        // An error of neither matched type shows nothing to the user but still
                        // reaches the clear below.
                        when (error) {
                            is NoDataException -> {
                                // Here we request Bluetooth enabling
                                val enableIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                                // The result comes back to the activity under the BT_TURNON
                                // request code.
                                activity.startActivityForResult(enableIntent, AppConstants.BT_TURNON)
                            }
                            is ScanFailure -> {
                                val errorCode = error.error.toString(activity)
                                UiHelper.showMessage(activity, errorCode)
                            }
                        }
                        ClearState(activity.viewModel).run()
                    }
                }
            }
        }
    }
