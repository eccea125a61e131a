/*
 * Turns the result of saving emergency info into UI events. An error result emits ErrorEvent with
 * its message, loading emits OpenDeviceEvent and a network error emits CloseEvent. Success copies
 * myInfo onto the session user before emitting BackEvent.
 */
package com.gardatec.dortavio.viewmodel

import com.gardatec.dortavio.AppSession
import dortavio.feature.emergency.domain.model.EmergencyMyInfo
import dortavio.core.common.network.ResultWrapper as ApiResult
import dortavio.core.common.network.ResultWrapper.Success as ApiSuccess
import dortavio.core.common.network.ResultWrapper.NetworkError as ErrorState
import dortavio.core.common.network.ResultWrapper.GenericError
import dortavio.core.common.network.ResultWrapper.Loading as LoadingState

internal class ProcessEventEffect(private val viewModel: EmergencyInfoViewModel, private val myInfo: EmergencyMyInfo) {
    /**
     * When no error is attached, error?.message passes null to ErrorEvent.
     */
    suspend fun process(result: ApiResult<*>) {
        when (result) {
            is GenericError -> viewModel.mutableEventState.emit(
                ErrorEvent(
                    result.error?.message,
                )
            )

            is LoadingState -> viewModel.mutableEventState.emit(OpenDeviceEvent.INSTANCE)

            is ErrorState -> viewModel.mutableEventState.emit(CloseEvent.INSTANCE)

            is ApiSuccess<*> -> {
                val user = AppSession.getCurrentUser()
                user.name = myInfo.firstName
                user.lastName = myInfo.lastName
                user.phoneNumber = myInfo.phone
                user.email = user.email

                // A country code that is not a whole number, such as an empty string, leaves the
                // user's countryId unchanged.
                myInfo.countryCode.toIntOrNull()?.also { countryId ->
                    user.countryId = countryId
                }

                AppSession.setUser(user)

                val countryCode = myInfo.countryCode
                // The citizen flag is true only for the exact strings "231" and "39"; for example
                // "39" gives true and "1" gives false.
                viewModel.locationHolder.updateCitizenType(countryCode == "231" || countryCode == "39")
                viewModel.mutableEventState.emit(BackEvent.INSTANCE)
            }

        }

    }
}
