/*
 * Serves notification data from the injected API. Each request first checks the session's login
 * state, then sends the session JWT as a Bearer header inside safeApiCall and folds the outcome
 * into ResultState. A logged-out session short-circuits to Unauthorized without any network call.
 */
package com.gardatec.subscriptions.data.repository

import com.gardatec.subscriptions.data.mapper.toDomain
import com.gardatec.subscriptions.data.remote.SubscriptionApi
import com.gardatec.subscriptions.domain.model.SubscriptionsNotifications
import com.gardatec.subscriptions.domain.repository.SubscriptionsNotificationsRepository
import javax.inject.Inject
import javax.inject.Named
import dortavio.core.common.auth.AuthHandler
import dortavio.core.common.auth.UserAuth
import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.base.BaseRepository
import dortavio.core.common.base.FailureType
import dortavio.core.common.network.ResultState

class SubscriptionsNotificationsRepositoryImpl @Inject constructor(
    @Named("subscriptions_super_admin_api") private val subscriptionApi: SubscriptionApi,
    private val userAuthSession: UserAuthSession,
    authHandler: AuthHandler
) : BaseRepository(authHandler), SubscriptionsNotificationsRepository {

    override suspend fun getSubscriptionNotifications(): ResultState<SubscriptionsNotifications?> {
        if (!userAuthSession.isLoggedIn()) {
            return ResultState.Failure(FailureType.Unauthorized)
        }

        // This unchecked cast relies on the guard above, because any other currentAuth state would
        // throw ClassCastException instead of returning a failure.
        val authData = userAuthSession.currentAuth.value as UserAuth.Authenticated

        // The failure is forwarded unchanged, and a null response body yields Success(null) rather
        // than a failure.
        return safeApiCall {
            subscriptionApi.getSubscriptionsNotifications("Bearer ${authData.jwtToken}")
        }.fold(
            onSuccess = { response ->
                ResultState.Success(response?.toDomain())
            },
            onFailure = {
                ResultState.Failure(it)
            }
        )
    }

    override suspend fun deleteSubscriptionNotification(id: Int): ResultState<Unit> {
        if (!userAuthSession.isLoggedIn()) {
            return ResultState.Failure(FailureType.Unauthorized)
        }

        val sessionData = userAuthSession.currentAuth.value as UserAuth.Authenticated

        // The response body is ignored, so every success becomes Success(Unit).
        return safeApiCall {
            subscriptionApi.deleteSubscriptionNotification("Bearer ${sessionData.jwtToken}", id)
        }.fold(
            onSuccess = { ResultState.Success(Unit) },
            onFailure = { ResultState.Failure(it) }
        )
    }

    /**
     * Returns exactly the notifications result, including its login check, and makes no separate
     * list request.
     */
    override suspend fun fetchSubscriptionsList(): ResultState<SubscriptionsNotifications?> =
        getSubscriptionNotifications()

    // SubscriptionApi serves no list of the user's devices: the call fails as unknown.
    override suspend fun fetchUsersDevices(): ResultState<Unit> {
        if (!userAuthSession.isLoggedIn()) {
            return ResultState.Failure(FailureType.Unauthorized)
        }
        // This line is reached only when logged in, so callers can tell a missing session
        // (Unauthorized) apart from this unsupported call (Unknown).
        return ResultState.Failure(FailureType.Unknown)
    }
}
