package com.gardatec.dortavio.onboarding.presentation.viewmodel

import com.gardatec.dortavio.AppSession
import kotlinx.coroutines.flow.update

/**
 * Registers the device, resets the no-device session counter and quiz offer flag,
 * then returns to the idle state.
 */
private suspend fun SkipSetupCleanupLambda(viewModel: OnboardingViewModel) {
    viewModel.setLoading(true)
    viewModel.vehicleOnboardingUseCase.registerDevice()

    // Both writes are skipped when pref is null. Each edit is a separate, asynchronous apply.
    AppSession.pref?.edit()?.putInt("app_session_count_for_no_device", 1)?.apply()
    AppSession.pref?.edit()?.putBoolean("quiz_no_device_offer_shown", false)?.apply()

    viewModel.setLoading(false)
    // Idle is set only after registerDevice returns. If that call throws, loading stays on and the
    // state is unchanged.
    viewModel.state.update { OnboardingIdleState }
}
