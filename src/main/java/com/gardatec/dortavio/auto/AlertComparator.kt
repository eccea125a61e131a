package com.gardatec.dortavio.auto

import app.map.ClusterLoadingState
import app.map.FadeMode
import app.map.GenericError
import app.map.NoneMode
import app.map.ShuffleMode
import app.map.SlideMode
import app.mayday.EmergencyAllInfo
import app.permissions.PermissionGroups
import com.gardatec.dortavio.AppSession
import com.gardatec.dortavio.map.data.repository.PremiumStateRepository
import event.ApiError
import event.ApiResult
import event.ApiSuccess
import event.ErrorState
import event.LoadingState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects emergency-info results and forwards exactly one cluster loading state downstream for
 * each result.
 */
class AlertComparator(
        private val downstream:  FlowCollector<ClusterLoadingState>,
        private val controller : AutoSessionController,
) :  FlowCollector<ApiResult<EmergencyAllInfo>> {

    /**
     * Every result first clears awards, intro and rewards and marks gamification disabled, so
     * loading and error results leave these reset.
     */
    override suspend fun emit(value: ApiResult<EmergencyAllInfo>) {
        controller.newAwardsHolder.clear()
        controller.introManager.reset()
        controller.rewardsManager.setRewards(null)
        controller.commonData.isGamificationDisabled = true

        val next: ClusterLoadingState = when (value) {
            is LoadingState  -> {
                NoneMode

            }
            is ApiSuccess  -> {

                val data = value.data

                // Copy the signed-in user's details into the session
                val myInfo = data?.myInfo
                val userId = data?.myInfo?.userId
                // The session user changes only when both myInfo and its userId are present;
                // otherwise the session stays as it was.
                if (myInfo != null && userId != null) {
                    val currentUser = AppSession.user
                    currentUser.id = userId
                    currentUser.name = myInfo.firstName
                    currentUser.lastName = myInfo.lastName
                    currentUser.phoneNumber = myInfo.phone
                    AppSession.user = currentUser
                    AppSession.cognitoId = userId
                }

                controller.rewardsManager.setRewards(data?.gamificationRewards)
                (controller.subscriptionsManager as PremiumStateRepository).updateSubscriptionState(data?.subscriptions)

                // With no data or no myInfo, gamification stays disabled.
                val isDisabled = data?.myInfo?.isGamificationDisabled ?: true
                controller.commonData.isGamificationDisabled = isDisabled

                val requiredPermissions = if (controller.vehicleListHandler.hasDashcams()) {
                    PermissionGroups.requiredPermissions
                } else
                {
                    PermissionGroups.generalPermissions
                }

                // SlideMode needs every permission in the set chosen by whether dashcams exist;
                // any missing permission gives ShuffleMode.
                if (PermissionGroups.hasAllPermissions(controller.context, requiredPermissions)) SlideMode else ShuffleMode

            }
            is ApiError -> {

                // The message is null when the error itself is null.
                GenericError(value.error?.message)

            }
            is ErrorState   -> {
                FadeMode
            }
        }

        downstream.emit(next)
    }
}
