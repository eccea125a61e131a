/*
 * Implements the challenges repositories by combining a SharedPreferences store for local UI state
 * with authenticated calls to ChallengesApi. Each network method reads the current session from
 * userAuthSession, passes its JWT to the API inside call, and converts the safeApiCall outcome
 * into ResultState. The two counting methods are first gated by the gamification remote-config
 * flag. Local state covers a per-email intro-shown flag and an ordered, comma-joined list of
 * enabled achievement widgets. Small extensions normalise results, turning null lists into empty
 * ones and dropping payloads that callers do not need.
 */
package dortavio.feature.challenges.data.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import dortavio.core.common.auth.AuthHandler
import dortavio.core.common.auth.UserAuth
import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.base.BaseRepository
import dortavio.core.common.base.FailureType
import dortavio.core.common.network.RequestResult
import dortavio.core.common.network.ResultState
import dortavio.core.common.utils.RemoteConfigHolder
import dortavio.feature.challenges.model.AlertSubtype
import dortavio.feature.challenges.model.AlertType
import dortavio.feature.challenges.model.MyAchievementDashboardType
import dortavio.feature.challenges.remote.ChallengesApi
import dortavio.feature.challenges.remote.request.CountPlacedAlertRequest
import dortavio.feature.challenges.remote.request.CountVoteRequest
import dortavio.feature.challenges.remote.request.DashboardRequest
import dortavio.feature.challenges.remote.request.UpdateUserProfilePhotoRequest
import dortavio.feature.challenges.remote.response.AwardModelResponse
import dortavio.feature.challenges.remote.response.AwardResponse
import dortavio.feature.challenges.remote.response.DashboardResponse

/**
 * challengesApi is internal rather than private so that the fetcher, block and operation classes
 * in this package can call the API directly.
 */
internal class ChallengesRepositoryImpl(
    private val prefs: SharedPreferences,
    authHandler: AuthHandler,
    internal val challengesApi: ChallengesApi,
    private val userAuthSession: UserAuthSession,
    private val remoteConfigHolder: RemoteConfigHolder
) : BaseRepository(authHandler), ChallengesRepository, ChallengeRepository {

    /**
     * Checks if the feature is enabled before executing an action.
     */
    private suspend inline fun <T> runIfEnabled(
        crossinline block: suspend () -> ResultState<T>
    ): ResultState<T> {
        // When the flag is off, block never runs.
        return if (remoteConfigHolder.gamificationRequestsEnabled()) {
            block()
        } else {
            ResultState.Failure(FailureType.DisabledByConfig)
        }
    }

    /**
     * Runs [block] with the current session, or fails when the user is not authenticated.
     */
    private suspend inline fun <T> runIfAuthenticated(
        crossinline block: suspend (session: UserAuth.Authenticated) -> ResultState<T>
    ): ResultState<T> {
        // The safe cast treats any state other than Authenticated as signed out, so block never
        // runs without a session and the result is Failure(Unauthorized) instead.
        val session = userAuthSession.currentAuth.value as? UserAuth.Authenticated
            ?: return ResultState.Failure(FailureType.Unauthorized)
        return block(session)
    }

    /**
     * Adapts the outcome of BaseRepository's safeApiCall to ResultState, passing the failure value
     * through unchanged.
     */
    private suspend fun <T> call(apiCall: suspend () -> RequestResult<T>): ResultState<T> =
        safeApiCall(apiCall = apiCall).fold(
            onSuccess = { ResultState.Success(it) },
            onFailure = { ResultState.Failure(it) }
        )

    /**
     * The interface entry points delegate to the public helpers below, so both paths share the
     * same preference keys.
     */
    override fun shouldShowChallengesIntro(email: String): Boolean = shouldShowChallengeIntro(email)

    override fun onChallengesIntroShown(email: String) {
        // Writing false under the email-suffixed key hides the intro for that account only; other
        // accounts keep the default of true.
        prefs.edit {
            putBoolean(KEY_SHOULD_SHOW_CHALLENGE_INTRO + email, false)
        }
    }

    /**
     * The feature flag is checked before authentication, so with the flag off the result is
     * Failure(DisabledByConfig) even for a signed-out user.
     */
    override suspend fun countAlertVoted(alertType: AlertType): ResultState<AwardResponse> =
        runIfEnabled {
            runIfAuthenticated { session ->
                call { challengesApi.countAlertVoted(session.jwtToken, CountVoteRequest(alertType)) }
            }
        }

    override suspend fun countPlacedAlert(
        alertType: AlertType,
        alertSubtype: AlertSubtype
    ): ResultState<AwardResponse> =
        runIfEnabled {
            runIfAuthenticated { session ->
                call {
                    challengesApi.countPlacedAlert(
                        session.jwtToken,
                        CountPlacedAlertRequest(alertType, alertSubtype)
                    )
                }
            }
        }

    /**
     * A successful response whose body is null becomes an empty list, so callers never receive a
     * null list of awards.
     */
    override suspend fun getAllAwards(): ResultState<List<AwardModelResponse>> =
        runIfAuthenticated { session ->
            call { challengesApi.getAllAwards(session.jwtToken) }.orEmptyList()
        }

    override suspend fun getMyAwards(): ResultState<List<AwardModelResponse>> =
        runIfAuthenticated { session ->
            call { challengesApi.getMyAwards(session.jwtToken) }.orEmptyList()
        }

    override suspend fun markRewardViewed(rewardId: Int): ResultState<Unit> =
        runIfAuthenticated { session ->
            // Any response is discarded: success always yields Unit.
            call { challengesApi.markRewardViewed(session.jwtToken, rewardId) }.toUnit()
        }

    /**
     * The five booleans are sent unchanged in DashboardRequest, in this order, with no local
     * validation.
     */
    override suspend fun getDashboard(
        progress: Boolean,
        activity: Boolean,
        insights: Boolean,
        myAwards: Boolean,
        trends: Boolean
    ): ResultState<DashboardResponse> =
        runIfAuthenticated { session ->
            call {
                challengesApi.getDashboard(
                    session.jwtToken,
                    DashboardRequest(progress, activity, insights, myAwards, trends)
                )
            }
        }

    override fun getMyAchievementsWidgets(): List<MyAchievementDashboardType> = getAchievementWidgets()

    /**
     * The list is copied because saveAchievementWidgets accepts only an ArrayList.
     */
    override fun saveMyAchievementsWidgets(widgets: List<MyAchievementDashboardType>) =
        saveAchievementWidgets(ArrayList(widgets))

    /**
     * A null photoUrl is passed through in the request unchanged.
     */
    override suspend fun updateUserProfilePhoto(photoUrl: String?): ResultState<Unit> =
        runIfAuthenticated { session ->
            call {
                challengesApi.updateProfilePhoto(session.jwtToken, UpdateUserProfilePhotoRequest(photoUrl))
            }.toUnit()
        }

    /**
     * Any ResultState other than Success or Failure is reported as Failure(Unknown).
     */
    private fun <T> ResultState<List<T>?>.orEmptyList(): ResultState<List<T>> = when (this) {
        is ResultState.Success -> ResultState.Success(data ?: emptyList())
        is ResultState.Failure -> this
        else -> ResultState.Failure(FailureType.Unknown)
    }

    /**
     * Keeps a failure as it is but drops any success payload, for callers that only need to know
     * whether the call succeeded.
     */
    private fun ResultState<*>.toUnit(): ResultState<Unit> = when (this) {
        is ResultState.Success -> ResultState.Success(Unit)
        is ResultState.Failure -> this
        else -> ResultState.Failure(FailureType.Unknown)
    }

    /**
     * Resets the flag that tracks whether the user has seen the challenge intro screen.
     */
    fun resetChallengeIntro(email: String) {
        // Removing the key, rather than writing true, lets shouldShowChallengeIntro fall back to
        // its default of true.
        prefs.edit {
            remove(KEY_SHOULD_SHOW_CHALLENGE_INTRO + email)
        }
    }

    /**
     * Get enabled achievement dashboard widgets. If the user hasn't configured them yet, returns an ordered list of all of them.
     */
    fun getAchievementWidgets(): List<MyAchievementDashboardType> {
        val currentPref = prefs.getString(KEY_MY_ACHIEVEMENTS_WIDGETS, null)
        return if (currentPref == null) {
            // When nothing has been saved yet, all entries are returned in declaration order.
            MyAchievementDashboardType.entries.toList()
        } else {
            // Names that no longer match an enum entry are dropped and a stack trace is printed.
            // Saving an empty list stores an empty string, which splits into one blank name that
            // fails valueOf, so the list reads back empty rather than as the default.
            currentPref.split(",").mapNotNull {
                runCatching {
                    MyAchievementDashboardType.valueOf(it)
                }.onFailure { it.printStackTrace() }.getOrNull()
            }
        }
    }

    /**
     * Save enabled achievement dashboard widgets
     * @param widgets - ordered list of enabled widgets
     */
    fun saveAchievementWidgets(widgets: ArrayList<MyAchievementDashboardType>) {
        prefs.edit {
            // Entries are stored by enum name in the given order; for example, [A, B] is saved as
            // "A,B" and read back in that order.
            putString(KEY_MY_ACHIEVEMENTS_WIDGETS, widgets.joinToString(","))
        }
    }

    /**
     * Checks if the user should see the challenge intro screen on their first visit.
     */
    fun shouldShowChallengeIntro(email: String): Boolean {
        // Return 'true' if the flag is not set (which is the default for 'first launch').
        return prefs.getBoolean(KEY_SHOULD_SHOW_CHALLENGE_INTRO + email, true)
    }

    companion object {
        /**
         * The user's email is appended to this prefix to form a separate key for each account.
         */
        private const val KEY_SHOULD_SHOW_CHALLENGE_INTRO = "key_should_show_challenge_intro"
        private const val KEY_MY_ACHIEVEMENTS_WIDGETS = "key_my_achievements_widgets"
    }
}
