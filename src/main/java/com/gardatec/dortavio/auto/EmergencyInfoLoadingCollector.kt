/*
 * Turns each emergency-info result into a ClusterLoadingState and forwards it downstream, updating
 * the controller's shared holders on the way. Every result first resets awards, intro, rewards and
 * gamification. A Success then refills them, copies the user into AppSession and ends in SlideMode
 * or ShuffleMode by permissions. Errors become GenericError or FadeMode.
 */
package com.gardatec.dortavio.auto

import app.map.ClusterLoadingState
import app.map.FadeMode
import app.map.GenericError
import app.map.NoneMode
import app.map.ShuffleMode
import app.map.SlideMode
import dortavio.feature.emergency.domain.model.EmergencyAllInfo
import dortavio.core.common.network.ResultWrapper
import app.permissions.PermissionGroups
import com.gardatec.dortavio.AppSession
import kotlinx.coroutines.flow.FlowCollector

class EmergencyInfoLoadingCollector(
        private val downstream:  FlowCollector<ClusterLoadingState>,
        private val controller : AutoSessionController,
) :  FlowCollector<ResultWrapper<EmergencyAllInfo>> {

    override suspend fun emit(value: ResultWrapper<EmergencyAllInfo>) {
        // The reset runs for every result, including Loading and errors, so after a failure
        // rewards stay null until a later Success.
        controller.newAwardsHolder.clear()
        controller.introManager.clear()
        controller.rewardsManager.setRewards(null)
        controller.commonData.isGamificationDisabled = true

        val next: ClusterLoadingState = when (value) {
            is ResultWrapper.Loading  -> {
                NoneMode

            }
            is ResultWrapper.Success  -> {

                val data = value.data

                // Copy the signed-in user's details into the session
                val myInfo = data?.myInfo
                val userId = data?.myInfo?.userId
                // Without both myInfo and userId, AppSession keeps its previous user.
                if (myInfo != null && userId != null) {
                    val currentUser = AppSession.getCurrentUser()
                    currentUser.id = userId
                    currentUser.name = myInfo.firstName
                    currentUser.lastName = myInfo.lastName
                    currentUser.phoneNumber = myInfo.phone
                    AppSession.setUser(currentUser)
                    AppSession.setCognitoId(userId)
                }

                controller.rewardsManager.setRewards(data?.gamificationRewards)
                data?.subscriptions?.let { controller.subscriptionsManager.setSubscriptionType(it) }

                // Missing data or myInfo keeps gamification disabled; only myInfo with false
                // enables it.
                val isDisabled = data?.myInfo?.isGamificationDisabled ?: true
                controller.commonData.isGamificationDisabled = isDisabled

                val requiredPermissions = if (controller.vehicleListHandler.hasDashcams()) {
                    PermissionGroups.requiredPermissions
                } else
                {
                    PermissionGroups.generalPermissions
                }

                // Same permission choice as prepareState: any missing permission gives
                // ShuffleMode.
                if (PermissionGroups.hasAllPermissions(controller.context, requiredPermissions)) SlideMode else ShuffleMode

            }
            is ResultWrapper.GenericError -> {

                GenericError(value.error?.message)

            }
            is ResultWrapper.NetworkError   -> {
                FadeMode
            }
        }

        // Exactly one state goes downstream per result, after the side effects.
        downstream.emit(next)
    }
}
