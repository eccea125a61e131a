package com.gardatec.dortavio.viewmodel

import event.ApiResult
import event.ApiSuccess
import event.ErrorState
import event.GenericError
import event.LoadingState
import kotlinx.coroutines.flow.update
import mapper.toDeviceModel
import app.mapui.data.Country
import app.mayday.EmergencyAllInfo
import validation.validate

class EmergencyInfoCombiner(private val viewModel: EmergencyInfoViewModel) {

    suspend operator fun invoke(
        screenInfoResult: ApiResult,
        allInfoResult: ApiResult
    ) {
        // Index 0 must be the screen-info result and index 1 the all-info result, because the
        // success branch casts by position.
        val results = listOf(screenInfoResult, allInfoResult)
        // Branch order sets priority: loading beats error, which beats a generic failure, which
        // beats any other non-success.
        when {
            results.any { it is LoadingState } -> {
                viewModel.mutableEventState.emit(OpenDeviceEvent)
            }
            results.any { it is ErrorState } -> {
                viewModel.mutableEventState.emit(CloseEvent)
            }
            results.any { it is GenericError } -> {
                val error =
                    if (screenInfoResult is GenericError) screenInfoResult.error?.message else if (allInfoResult is GenericError) allInfoResult.error?.message else ""
                viewModel.mutableEventState.emit(ErrorState2(error))
            }
            results.any { it !is ApiSuccess<*> } -> {
                viewModel.mutableEventState.emit(ErrorState2(""))
            }
            else -> {
                val data = results[1] as ApiSuccess<EmergencyAllInfo?>
                val countryListApi = results[0] as ApiSuccess<List<Country>>
                val allInfoData = data.data
                // No event is emitted when the profile is absent, so the screen stays as it was.
                if (allInfoData?.myInfo == null) return
                val model = allInfoData.myInfo.toDeviceModel()
                viewModel.mutableViewState.update { state ->
                    val fullName = "${model.firstName} ${model.lastName}"
                    val country =
                        countryListApi.data.firstOrNull { it.id.toString() == model.countryCode }
                    state.copy(
                        isLoading = true,
                        emergencyInfo = model,
                        currentCountry = country,
                        allCountries = countryListApi.data,
                        firstNameValidation = viewModel.notEmptyValidation.validate(fullName.trim()),
                        phoneNumberValidation = viewModel.phoneValidator.validatePhone(model.phone),
                    )
                }
                viewModel.mutableEventState.emit(OpenSettingsEvent)
            }
        }
    }
}
