/*
 * Sends a purchase token to the subscribe API for the signed-in user and turns the reply into an
 * InAppPurchaseSubscription holding the active flag and expiry time. fetchPurchaseTime first
 * checks authentication. It then wraps the network call in safeApiCall from SafeApiCaller and
 * parses the reply. Missing authentication, a failed call and an empty reply come back as Failure
 * values.
 */
package com.gardatec.data.repository

import app.auth.AuthStateHolder
import app.auth.Authenticated
import app.auth.Logoutable
import api.subscribe.SubscribeApi
import app.mapui.data.InAppPurchaseSubscription
import event.Failure
import event.Result2
import event.Success
import model.SubscriptionRequest
import dortavio.core.common.base.NotAuthenticatedException
import dortavio.core.common.base.SafeApiCaller
import dortavio.core.common.base.UnknownErrorException
import domain.PurchaseTimeFetcher
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.datetime.LocalDateTime

/**
 * The repository implementation to create subscription using purchase token and get the
 * purchased time.
 *
 * @property api SubscribeApi
 * @property userAuthSession AuthStateHolder
 * @constructor
 */
class PurchaseTimeRepository(
  private val api: SubscribeApi,
  private val userAuthSession: AuthStateHolder,
  authHandler: Logoutable
): SafeApiCaller(authHandler), PurchaseTimeFetcher {

  /**
   * Create subscription by calling API and return active status and expiry date of subscription.
   *
   * @param purchaseToken String
   * @return Result2<InAppPurchaseSubscription>
   */
  override suspend fun fetchPurchaseTime(purchaseToken: String): Result2<InAppPurchaseSubscription> {
    // This check must come before the cast below, which assumes the current auth is Authenticated.
    if (userAuthSession.isAuthenticated().not()) {
      return Failure(NotAuthenticatedException)
    }
    val authenticated = userAuthSession.getCurrentAuth() as Authenticated
    val subscribeApiResponse = safeApiCall {
      api.subscribe(jwtToken = authenticated.getJwtToken(), purchaseRequest = SubscriptionRequest(purchaseToken = purchaseToken))
    }
    // Returns any exception from the call as a Failure, so getOrThrow below only unwraps a
    // successful value.
    subscribeApiResponse.exceptionOrNull()?.let {
      return Failure(it)
    }
    // A null response body skips this block and returns Failure(UnknownErrorException).
    subscribeApiResponse.getOrThrow()?.let {
      // The expiry text must match this pattern. Any other text throws from parse instead of
      // becoming a Failure.
      val formatter = DateTimeFormatter.ofPattern(
        "yyyy-MM-dd HH:mm:ss", Locale.getDefault()
      )
      val activeStatus = it.active
      // Parsed with java.time, then re-parsed into a kotlinx LocalDateTime from its ISO toString.
      // A time with zero seconds prints without the seconds field, which the ISO parser still
      // accepts.
      val expiryDate = LocalDateTime.parse(java.time.LocalDateTime
        .parse(it.expiryDate, formatter).toString()
      )
      return Success(InAppPurchaseSubscription(
        active = activeStatus, expiryDate = expiryDate
      ))
    } ?: return Failure(UnknownErrorException)
  }
}
