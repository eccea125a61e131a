/*
 * Wraps a downstream collector and turns each emitted ResultWrapper for emergency info into a
 * splash screen state. Every emission first refreshes the awards holder, clears the rewards and
 * marks gamification disabled, so only a Success result can restore them. Loading becomes a
 * fetching status, a network error becomes a dismiss event and a generic error becomes its
 * message. A success updates the session user and routes to setup or home.
 */
package com.gardatec.dortavio.viewmodel

import com.gardatec.dortavio.AppSession
import com.gardatec.dortavio.appSettings.presentation.viewmodel.DismissEvent
import dortavio.core.common.network.ResultWrapper
import dortavio.feature.emergency.domain.model.EmergencyAllInfo
import dortavio.feature.emergency.domain.model.EmergencyMyInfo
import kotlinx.coroutines.flow.FlowCollector

internal class SplashFlowCollector(
    private val unsafeFlow: FlowCollector<Any?>,
    private val viewModel: SplashViewModel,
) : FlowCollector<Any?> {
    // Maps each API result to a splash view state and forwards it downstream.
    override suspend fun emit(value: Any?) {
        // Any value that is not a ResultWrapper fails this cast and throws instead of emitting a
        // state.
        val result = value as ResultWrapper<*>
        viewModel.newAwardsHolder.refresh()
        viewModel.rewardsManager.setRewards(null)
        viewModel.commonData.isGamificationDisabled = true;
        unsafeFlow.emit(
            when (result) {
                ResultWrapper.Loading -> {
                    SplashLoadingStatus(SplashViewModel.SplashViewState.LoadingStatus.StatusType.FETCHING_EMERGENCY_DATA)
                }

                ResultWrapper.NetworkError -> {
                    DismissEvent.INSTANCE
                }

                is ResultWrapper.GenericError -> {
                    // The message is null when the wrapper carries no error.
                    GenericError(result.error?.message)
                }

                is ResultWrapper.Success<*> -> {
                    // Null data gives a null allInfo, so rewards stay null and gamification stays
                    // disabled.
                    val allInfo = result.data as EmergencyAllInfo?
                    val myInfo: EmergencyMyInfo? = allInfo?.myInfo
                    val userId = myInfo?.userId
                    // The session user is overwritten only when both myInfo and its userId are
                    // present; otherwise the existing user stays.
                    if (myInfo != null && userId != null) {
                        val user = AppSession.getCurrentUser()
                        user.id = userId
                        user.name = myInfo.firstName
                        user.lastName = myInfo.lastName
                        user.phoneNumber = myInfo.phone
                        AppSession.setUser(user)
                        AppSession.setCognitoId(userId)
                    }

                    viewModel.rewardsManager.setRewards(allInfo?.gamificationRewards)
                    allInfo?.subscriptions?.let { viewModel.subscriptionsManager.setSubscriptionType(it) }
                    // If myInfo or its flag is missing, gamification stays disabled.
                    viewModel.commonData.isGamificationDisabled = (myInfo?.isGamificationDisabled
                        ?: true)
                    // An onBoardRun of 0 sends the user to dash cam setup; any other value goes
                    // home.
                    if (AppSession.onBoardRun == 0) {
                        NavigateToState(SplashViewModel.SplashViewState.NavigateTo.Route.SETUP_DASH_CAM)
                    } else {
                        NavigateToState(SplashViewModel.SplashViewState.NavigateTo.Route.HOME)
                    }
                }
            },
        )
    }
}
