/*
 * Merges the Freshdesk country list and the user's emergency info into one state for the app
 * support form. The two flows are combined, so a new state comes out whenever either emits, once
 * both have emitted. Each pair is checked in a fixed order: loading, then network error, then
 * other failures, then success.
 */
package com.gardatec.dortavio.utility.api.use_case

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import dortavio.core.common.model.Country
import dortavio.core.common.network.ResultState
import dortavio.core.common.network.ResultWrapper
import dortavio.feature.emergency.domain.usecase.GetAllEmergencyInfoUseCase
import dortavio.feature.emergency.presentation.mapper.toPresentation
import dortavio.feature.emergency.presentation.model.MyInfoDisplayable

class GetAppSupportFormDataUseCase @Inject constructor(
    private val getFreshdeskCountryListUseCase: GetFreshdeskCountryListUseCase,
    private val allEmergencyInfoUseCase: GetAllEmergencyInfoUseCase
) {

    operator fun invoke(): Flow<ResultState<Pair<List<Country>, MyInfoDisplayable?>>> {
        return getFreshdeskCountryListUseCase().combine(allEmergencyInfoUseCase()) { countryList, allEmergencyInfo ->
            when {
                // Loading wins over every error, so a failure is not reported while the other
                // source is still loading.
                listOf(countryList, allEmergencyInfo).any { it is ResultWrapper.Loading || it is ResultState.Loading } -> {
                    ResultState.Loading
                }
                // A network error from either source becomes one fixed message.
                listOf(
                    countryList,
                    allEmergencyInfo
                ).any { it is ResultWrapper.NetworkError } -> {
                    ResultState.Failure(
                        Exception(
                            "No internet connection"
                        ),
                    )
                }
                listOf(
                    countryList,
                    allEmergencyInfo
                ).any { it is ResultWrapper.GenericError || it is ResultState.Failure } -> {
                    ResultState.Failure(
                        Exception(
                            when (countryList) {
                                is ResultState.Failure -> {
                                    // A country-list failure takes precedence; otherwise the
                                    // message comes from the emergency GenericError and may be
                                    // null.
                                    countryList.error.message
                                }
                                else -> if (allEmergencyInfo is ResultWrapper.GenericError) allEmergencyInfo.error?.message else ""
                            }
                        )
                    )
                }
                else -> {
                    // Success needs ResultState.Success for countries and ResultWrapper.Success
                    // for emergency info; the second value is null if the data or its myInfo is
                    // null.
                    if (countryList is ResultState.Success && allEmergencyInfo is ResultWrapper.Success) {
                        ResultState.Success(Pair(countryList.data, allEmergencyInfo.data?.myInfo?.toPresentation()))
                    } else {
                        // Reached for pairings the branches above don't match, such as a country
                        // list arriving as a ResultWrapper.Success.
                        ResultState.Failure(Exception("Sorry! An internal issue."))
                    }
                }
            }
        }

    }

}
