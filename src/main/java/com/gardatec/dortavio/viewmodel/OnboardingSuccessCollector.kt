/*
 * Turns the emergency-info result into a priority list for MainViewModel. Loading and error
 * results do nothing. Only a success goes on to MainViewModel.fetchEmergencyInfo, along with the
 * seen screens and onboarding data.
 */
package com.gardatec.dortavio.viewmodel

import app.intro.GamificationReward
import app.intro.Priority9
import app.intro.Priority9Alt
import app.intro.PriorityLevel
import app.mayday.EmergencyAllInfo
import app.support2.OnboardingSuccessData
import event.ApiResult
import event.ApiSuccess
import event.ErrorState
import event.GenericError
import event.LoadingState
import kotlinx.coroutines.flow.FlowCollector

class OnboardingSuccessCollector(
    private val mainViewModel: MainViewModel,
    private val onboardingSuccessData: OnboardingSuccessData
) : FlowCollector<ApiResult<EmergencyAllInfo>> {

    override suspend fun emit(value: ApiResult<EmergencyAllInfo>) {
        when (value) {
            is LoadingState -> Unit
            is ErrorState,
            is GenericError -> Unit
            is ApiSuccess -> {
                // Rewards come first, then at most one quiz entry. For example, rewards [viewed,
                // unviewed, unviewed] plus a quiz to show as a reminder give [GamificationReward,
                // GamificationReward, Priority9Alt].
                val priorities = mutableListOf<PriorityLevel>().apply {
                    // Null data or a null reward list adds no rewards, and fetchEmergencyInfo is
                    // still called, with empty priorities and seen screens.
                    val rewards = value.data?.gamificationRewards.orEmpty()
                    rewards.filterNot { it.viewed }
                        .map { GamificationReward(it) }
                        .let { addAll(it) }

                    value.data?.quizInfo?.let { quiz ->
                        if (quiz.shouldShow) {
                            // A reminder wins over the no-device offer. Priority9 is added only
                            // when the quiz is not a reminder and shouldShowNoDeviceOffer returns
                            // true.
                            if (quiz.reminder) add(Priority9Alt)
                            else if (MainViewModel.shouldShowNoDeviceOffer(mainViewModel)) add(Priority9)
                        }
                    }
                }
                MainViewModel.fetchEmergencyInfo(
                    mainViewModel,
                    priorities,
                    value.data?.seenScreens.orEmpty(),
                    onboardingSuccessData
                )
            }
        }
    }

}
