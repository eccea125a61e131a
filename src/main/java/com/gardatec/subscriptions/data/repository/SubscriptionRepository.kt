/*
 * Fetches and dismisses the signed-in user's in-app subscription notifications through
 * InAppNotificationApi. Each call first checks AuthStateHolder, sends the session JWT as a Bearer
 * header, runs the request through SafeApiCaller's safeApiCall, and folds the outcome into a
 * Result2 Success or Failure.
 */
package com.gardatec.subscriptions.data.repository

import app.auth.AuthStateHolder
import app.auth.Authenticated
import app.auth.Logoutable
import com.gardatec.subscriptions.domain.model.NotificationType
import event.Failure
import event.Result2
import event.Success
import notifications.NotificationDetails
import notifications.SubscriptionsNotifications
import notifications.api.InAppNotificationApi
import dortavio.core.common.base.NotAuthenticatedException
import dortavio.core.common.base.SafeApiCaller
import com.gardatec.subscriptions.domain.repository.SubscriptionsNotificationsRepository

class SubscriptionRepository constructor(
    private val subscriptionApi: InAppNotificationApi,
    private val userAuthSession: AuthStateHolder,
    authHandler: Logoutable
): SafeApiCaller(authHandler), SubscriptionsNotificationsRepository {

    override suspend fun fetchNotifications(): Result2<SubscriptionsNotifications?> {
        // Returns Failure(NotAuthenticatedException) with no network call when no one is signed
        // in.
        if (!userAuthSession.isAuthenticated) {
            return Failure(NotAuthenticatedException)
        }
        // The cast relies on the check above; if the current auth is not Authenticated, it throws
        // ClassCastException.
        val userAuth = userAuthSession.getCurrentAuth() as Authenticated
        return safeApiCall {
            subscriptionApi.getInAppNotifications(
                "Bearer ${userAuth.jwtToken}"
            )
        }.fold(
            onSuccess = { api ->
                Success(
                    api?.let {
                        // A null response body gives Success(null), a null list stays null, null
                        // entries stay null, and a type that fromSerializedValue maps to null
                        // becomes NotificationType.NONE.
                        SubscriptionsNotifications(
                            notifications = api.notifications?.map {
                                it?.let {
                                    NotificationDetails(
                                        id = it.id,
                                        type = NotificationType.fromSerializedValue(it.type)
                                            ?: NotificationType.NONE
                                    )
                                }
                            }
                        )
                    }
                )
            },
            onFailure = { Failure(it) }
        )
    }

    override suspend fun dismissNotification(id: Int): Result2<Unit> {
        if (!userAuthSession.isAuthenticated) {
            // The same sign-in check as fetchNotifications, returning Failure before any request
            // is sent.
            return Failure(NotAuthenticatedException)
        }
        val userAuth = userAuthSession.getCurrentAuth() as Authenticated
        // The response body is discarded, so a successful call always reports Success(Unit).
        return safeApiCall {
            subscriptionApi.deleteInAppNotification(
                "Bearer ${userAuth.jwtToken}",
                id = id
            )
        }.fold(
            onSuccess = { Success(Unit) },
            onFailure = { Failure(it) }
        )
    }
}
