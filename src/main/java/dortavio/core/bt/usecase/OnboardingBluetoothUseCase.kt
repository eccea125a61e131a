/*
 * Connects one device for onboarding and reports the outcome as Result2 values. A connection
 * callback is attached before connecting, so a disconnect at any time sends a failure and closes
 * the flow. Otherwise the flow sends a success with the device info once the onboarding data job
 * finishes. It sends a failure instead if the info is null or an exception is thrown.
 */
package dortavio.core.bt.usecase

import android.bluetooth.BluetoothProfile
import event.Result2
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import dortavio.core.bt.BtManager
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.DSDeviceInfo
import dortavio.core.bt.model.callback.DSConnectionCallbackImpl
import dortavio.core.common.base.UnknownErrorException

class OnboardingBluetoothUseCase @Inject constructor(
    private val btManager: BtManager
) {
    operator fun invoke(device: DSDevice): Flow<Result2<DSDeviceInfo>> = callbackFlow {
        val callback = object : DSConnectionCallbackImpl() {
            override fun onConnectionChanged(status: Int, newState: Int) {
                if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // Closing right after the send ends collection, and that also runs the
                    // awaitClose cleanup.
                    trySend(Result2.Failure(UnknownErrorException)).also { close() }
                }
            }
        }

        try {
            device.addCallback(callback)
            btManager.connectOnboarding(device)
            // A null job is not waited on, so the info is read immediately.
            device.waitOnboardingDataJob?.join()
            val info = device.dsDeviceInfo
            if (info != null) {
                trySend(Result2.Success(info))
            } else {
                trySend(Result2.Failure(UnknownErrorException))
            }
        } catch (e: Exception) {
            trySend(Result2.Failure(e))
        }
        // Success does not close the flow; it stays open until a disconnect or until the collector
        // cancels.
        awaitClose { device.removeCallback(callback) }
    }
}
