package com.gardatec.dortavio.viewmodel

import com.gardatec.dortavio.AppSession
import app.mayday.EmergencyMyInfo
import event.ApiResult
import event.ApiSuccess
import event.ErrorState
import event.GenericError
import event.LoadingState

/**
 * Maps one API result to a UI event. Only a success writes myInfo into the session user.
 */
internal class ProcessEventEffect(private val viewModel: EmergencyInfoViewModel, private val myInfo: EmergencyMyInfo) {
    suspend fun process(result: ApiResult) {
        when (result) {
            is GenericError -> viewModel.mutableEventState.emit(
                OptionHandler(
                    result.error?.message,
                )
            )

            is LoadingState -> viewModel.mutableEventState.emit(OptionFormatter)

            is ErrorState -> viewModel.mutableEventState.emit(CloseEvent)

            is ApiSuccess<*> -> {
                val user = AppSession.getCurrentUser()
                user.name = myInfo.firstName
                user.lastName = myInfo.lastName
                user.phoneNumber = myInfo.phone
                user.email = user.email

                // A countryCode that is not numeric leaves the user's previous countryId in place.
                myInfo.countryCode.toIntOrNull()?.also { countryId ->
                    user.countryId = countryId
                }

                // The edited user is stored back in the session before the back event is emitted.
                AppSession.setUser(user)

                val countryCode = viewModel.mutableViewState.value.info.countryCode
                viewModel.locationHolder.k(countryCode == "231" || countryCode == "39")
                viewModel.mutableEventState.emit(BackEvent)
            }

        }

    }
}
