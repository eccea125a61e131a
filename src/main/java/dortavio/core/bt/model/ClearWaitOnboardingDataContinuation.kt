package dortavio.core.bt.model

/**
 * Continuation of [DortaVioBtDevice.clearWaitOnboardingData].
 */
class ClearWaitOnboardingDataContinuation(private val device: DortaVioBtDevice) {

    /** Resumes the device method that clears the wait-onboarding data. */
    suspend fun run(): Any? = DortaVioBtDevice.clearWaitOnboardingData(device)
}
