/*
 * Sealed set of account events: the stateless ShowAAIsRunning singleton, or NavigateToFwUpdates
 * carrying its DashCamera.
 */
package com.gardatec.dortavio.viewmodel.account

import com.gardatec.dortavio.model.DashCamera

sealed class AccountEventState {
    object ShowAAIsRunning: AccountEventState()
    data class NavigateToFwUpdates(val dashCamera: DashCamera): AccountEventState()
}
