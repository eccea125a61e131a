package com.gardatec.dortavio.pip

/**
 * Centralized collection of all custom PiP actions supported by the application.
 * Defines the exact intent action strings and the collection of actively supported actions.
 */
enum class PipAction(val actionString: String) {
    /**
     * Opens the app.
     */
    OPEN_APP("com.gardatec.dortavio.pip.OPEN_APP"),

    /**
     * Cycles through the available main view modes.
     */
    SWITCH_MODE("com.gardatec.dortavio.pip.SWITCH_MODE");

    /**
     * OPEN_APP is not listed here, so the receiver ignores its broadcast and PipParamsFactory
     * builds no button for it.
     */
    companion object {
        /**
         * List of PiP actions that are actively exposed and handled in the UI.
         */
        @JvmField
        val SUPPORTED_ACTIONS = listOf(
            SWITCH_MODE
        )
    }
}
