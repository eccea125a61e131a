package com.gardatec.dortavio.viewmodel

import app.mayday.EmergencyAllInfo
import app.mayday.MyInfo
import com.gardatec.dortavio.AppSession
import event.ApiError
import event.ApiResult
import event.ApiSuccess
import event.ErrorState
import event.LoadingState
import kotlinx.coroutines.flow.FlowCollector

internal class SplashFlowCollector(
    private val unsafeFlow: FlowCollector<Any?>,
    private val viewModel: SplashViewModel,
) : FlowCollector<Any?> {
    // Maps each API result to a splash view state and forwards it downstream.
    override suspend fun emit(value: Any?) {
        // Any value that is not an ApiResult fails this cast and throws instead of emitting a
        // state.
        val result = value as ApiResult
        // These resets run for every result, so until a success arrives rewards stay cleared and
        // gamification stays disabled.
        viewModel.newAwardsHolder.refresh()
        viewModel.emergencyService.refresh()
        viewModel.rewardsManager.setRewards(null)
        viewModel.commonData.gamificationDisabled = true;
        unsafeFlow.emit(
            when (result) {
                is LoadingState -> {
                    SplashLoadingStatus(SplashViewModel.SplashViewState.LoadingStatus.StatusType.FETCHING_EMERGENCY_DATA)
                }

                is ErrorState -> {
                    DismissEvent
                }

                is ApiError -> {
                    GenericError(result.error?.message)
                }

                is ApiSuccess -> {
                    val allInfo = result.data as EmergencyAllInfo?
                    val myInfo: MyInfo? = allInfo?.myInfo
                    val userId = myInfo?.userId
                    // The stored user is changed only when both myInfo and its userId are present.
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
                    viewModel.subscriptionsManager.updateSubscriptionState(allInfo?.subscriptions)
                    // A missing myInfo keeps gamification disabled.
                    viewModel.commonData.gamificationDisabled = (myInfo?.isGamificationDisabled
                        ?: true)
                    // An onboarding count of zero routes to dash cam setup; any other value goes
                    // home.
                    if (AppSession.getOnBoardRun() == 0) {
                        NavigateToState(SplashViewModel.SplashViewState.NavigateTo.Route.SETUP_DASH_CAM)
                    } else {
                        NavigateToState(SplashViewModel.SplashViewState.NavigateTo.Route.HOME)
                    }
                }
            },
        )
    }
}
