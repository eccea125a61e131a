/*
 * Writes the user's name from an emergency-info result into the dashboard screen state, but only
 * when the call succeeded.
 */
package dortavio.feature.challenges.viewmodel

import event.ApiResult
import event.ApiSuccess
import kotlinx.coroutines.flow.update
import app.mayday.EmergencyAllInfo

internal fun ChallengesDashboardViewModel.updateUserName(result: ApiResult<EmergencyAllInfo?>) {
    if (result is ApiSuccess) {
        mutableScreenState.update { state ->
            result.data?.myInfo?.run { "$firstName $lastName".trim() }.orEmpty().let {
                state.copy(name = it)
            }
        }
    }
}
