/*
 * Turns two network results, the country list first and the full emergency info second, into one
 * UI outcome on the view model. The first matching case wins: any Loading, then any network error,
 * then any generic error, then anything not Success. Only when both succeed is the view state
 * filled in. Every case emits one event, except a success without personal info, which emits
 * nothing.
 */
package com.gardatec.dortavio.viewmodel

import dortavio.core.common.network.ResultWrapper as ApiResult
import dortavio.core.common.network.ResultWrapper.Success as ApiSuccess
import dortavio.core.common.network.ResultWrapper.NetworkError as ErrorState
import dortavio.core.common.network.ResultWrapper.GenericError
import dortavio.core.common.network.ResultWrapper.Loading as LoadingState
import kotlinx.coroutines.flow.update
import mapper.toDeviceModel
import app.mapui.data.Country
import dortavio.feature.emergency.domain.model.EmergencyAllInfo

class EmergencyInfoCombiner(private val viewModel: EmergencyInfoViewModel) {

    suspend operator fun invoke(
        screenInfoResult: ApiResult<*>,
        allInfoResult: ApiResult<*>
    ) {
        val results = listOf(screenInfoResult, allInfoResult)
        when {
            // Loading outranks errors: a country list Success with info still Loading emits
            // OpenDeviceEvent.
            results.any { it is LoadingState } -> {
                viewModel.mutableEventState.emit(OpenDeviceEvent.INSTANCE)
            }
            results.any { it is ErrorState } -> {
                viewModel.mutableEventState.emit(CloseEvent.INSTANCE)
            }
            results.any { it is GenericError } -> {
                // When both are generic errors, the country list message wins; a missing message
                // passes null through.
                val error =
                    if (screenInfoResult is GenericError) screenInfoResult.error?.message else if (allInfoResult is GenericError) allInfoResult.error?.message else ""
                viewModel.mutableEventState.emit(ErrorEvent(error))
            }
            results.any { it !is ApiSuccess<*> } -> {
                viewModel.mutableEventState.emit(ErrorEvent(""))
            }
            else -> {
                // These casts are unchecked because of generic erasure, so element types are not
                // verified here.
                val data = results[1] as ApiSuccess<EmergencyAllInfo?>
                val countryListApi = results[0] as ApiSuccess<List<Country>>
                val allInfoData = data.data
                // Null info or null myInfo ends the call with no state change and no event.
                if (allInfoData?.myInfo == null) return
                val model = allInfoData.myInfo.toDeviceModel()
                viewModel.mutableViewState.update { state ->
                    val fullName = "${model.firstName} ${model.lastName}"
                    val country =
                        countryListApi.data.firstOrNull { it.id.toString() == model.countryCode }
                    state.copy(
                        isInitialSetup = true,
                        info = model,
                        selectedCountry = country,
                        countries = countryListApi.data,
                        nameValidation = viewModel.notEmptyValidation.validate(fullName.trim()),
                        phoneValidation = viewModel.phoneValidator.validate(model.phone),
                    )
                }
                // Emitted after the update, so observers reacting to it read the new state.
                viewModel.mutableEventState.emit(OpenSettingsEvent.INSTANCE)
            }
        }
    }
}
