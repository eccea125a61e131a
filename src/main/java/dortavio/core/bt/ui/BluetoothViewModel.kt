/*
 * A Hilt view model that is given the scan use case, the onboarding use case and the Bluetooth
 * manager. Its body declares only a nullable job field, which starts as null.
 */
package dortavio.core.bt.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import dortavio.core.bt.BtManager
import dortavio.core.bt.usecase.AvailableDevicesUseCase
import dortavio.core.bt.usecase.OnboardingBluetoothUseCase

@HiltViewModel
class BluetoothViewModel @Inject constructor(
    private val scanDevicesUseCase: AvailableDevicesUseCase,
    private val onboardingBluetoothUseCase: OnboardingBluetoothUseCase,
    private val btManager: BtManager,
) : ViewModel() {
    private var job: Job? = null
}
