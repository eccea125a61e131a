/*
 * The result a troubleshooting screen hands back, and the intent extra key it travels under.
 */
package com.gardatec.dortavio.onboarding.presentation.model

enum class TroubleshootingResult {
    SEARCH_AGAIN,
    ;
    
    companion object {
        const val KEY = "TROUBLESHOOTING_RESULT"
    }
}
