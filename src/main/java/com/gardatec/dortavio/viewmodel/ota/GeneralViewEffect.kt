package com.gardatec.dortavio.viewmodel.ota

/**
 * Sealed class representing the various general one-time effects.
 */
sealed class GeneralViewEffect {
    /**
     * Carries no message, so any alert text must come from the receiver.
     */
    object ShowErrorAlert : GeneralViewEffect()
    object CancelAlertDialog : GeneralViewEffect()
    object ShowAAIsRunning : GeneralViewEffect()
}
