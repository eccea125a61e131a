/*
 * Declares the contract the challenges use cases call. The suspend methods return ResultState, so
 * callers get success or failure as a value. The intro flag and widget methods are plain
 * non-suspending calls with no wrapper.
 */
package dortavio.feature.challenges.data.repository

import dortavio.core.common.network.ResultState
import dortavio.feature.challenges.model.AlertSubtype
import dortavio.feature.challenges.model.AlertType
import dortavio.feature.challenges.model.MyAchievementDashboardType
import dortavio.feature.challenges.remote.response.AwardModelResponse
import dortavio.feature.challenges.remote.response.AwardResponse
import dortavio.feature.challenges.remote.response.DashboardResponse

interface ChallengesRepository {

    /**
     * Keyed by the email string and non-suspending, so it returns the answer directly rather than
     * through ResultState.
     */
    fun shouldShowChallengesIntro(email: String): Boolean

    fun onChallengesIntroShown(email: String)

    suspend fun countAlertVoted(alertType: AlertType): ResultState<AwardResponse>

    suspend fun countPlacedAlert(alertType: AlertType, alertSubtype: AlertSubtype): ResultState<AwardResponse>

    suspend fun getAllAwards(): ResultState<List<AwardModelResponse>>

    suspend fun getMyAwards(): ResultState<List<AwardModelResponse>>

    suspend fun markRewardViewed(rewardId: Int): ResultState<Unit>

    /**
     * GetDashboardUseCase forwards each flag unchanged. Any combination of flags yields a single
     * DashboardResponse.
     */
    suspend fun getDashboard(
        progress: Boolean,
        activity: Boolean,
        insights: Boolean,
        myAwards: Boolean,
        trends: Boolean
    ): ResultState<DashboardResponse>


    /**
     * Returns a bare list, so unlike the suspend methods it cannot report failure through its
     * result type, only by throwing.
     */
    fun getMyAchievementsWidgets(): List<MyAchievementDashboardType>

    fun saveMyAchievementsWidgets(widgets: List<MyAchievementDashboardType>)

    suspend fun updateUserProfilePhoto(photoUrl: String?): ResultState<Unit>
}
