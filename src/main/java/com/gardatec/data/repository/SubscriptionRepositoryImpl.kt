/*
 * Submits a purchase token to the subscription API for the signed-in user and maps the reply to an
 * InAppPurchaseSubscription result. The login check runs before anything else, then the session's
 * JWT is attached to the call. The request runs inside BaseRepository's safeApiCall, and fold
 * turns its outcome into a Success or Failure ResultState.
 */
package com.gardatec.data.repository

import com.gardatec.data.api.SubscriptionApi
import com.gardatec.data.model.SendSubscriptionRequest
import com.gardatec.domain.repository.SubscriptionRepository
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.datetime.LocalDateTime
import dortavio.core.common.auth.AuthHandler
import dortavio.core.common.auth.UserAuth
import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.base.BaseRepository
import dortavio.core.common.base.FailureType
import dortavio.core.common.model.InAppPurchaseSubscription
import dortavio.core.common.network.ResultState

class SubscriptionRepositoryImpl @Inject constructor(
    private val api: SubscriptionApi,
    private val userAuthSession: UserAuthSession,
    authHandler: AuthHandler
) : BaseRepository(authHandler), SubscriptionRepository {
    override suspend fun sendSubscription(purchaseToken: String): ResultState<InAppPurchaseSubscription> {
        // Without a session, the request is never sent and the caller gets Unauthorized right
        // away.
        if (!userAuthSession.isLoggedIn()) {
            return ResultState.Failure(FailureType.Unauthorized)
        }
        // The cast assumes that isLoggedIn returning true means currentAuth holds an Authenticated
        // value.
        val auth = userAuthSession.currentAuth.value as UserAuth.Authenticated
        return safeApiCall {
            api.sendSubscription(auth.jwtToken, SendSubscriptionRequest(purchaseToken))
        }.fold(
            onSuccess = { response ->
                if (response != null) {
                    // expiryDate must match this pattern exactly. Parsing runs in onSuccess, after
                    // safeApiCall has returned, so a mismatched string throws from here.
                    val pattern = "yyyy-MM-dd HH:mm:ss"
                    val formatter = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
                    // The java.time value's toString gives ISO-8601 text such as 'T' between date
                    // and time, which kotlinx LocalDateTime.parse reads back.
                    ResultState.Success(
                        InAppPurchaseSubscription(
                            isActive = response.isActive,
                            LocalDateTime.parse(
                                java.time.LocalDateTime.parse(response.expiryDate, formatter)
                                    .toString()
                            )
                        )
                    )
                } else {
                    // A successful call with a null body is still reported as a failure.
                    ResultState.Failure(FailureType.Unknown)
                }
            },
            onFailure = { ResultState.Failure(it) }
        )
    }
}
