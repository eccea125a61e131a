/*
 * Starts dialogStateShown() in the given scope and returns without waiting for it.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("RemoveExplicitSuperQualifier")
private fun DashCamEditViewModel.launchInScopeAction(scope: CoroutineScope) {
    scope.launch {
        dialogStateShown()
    }
}
