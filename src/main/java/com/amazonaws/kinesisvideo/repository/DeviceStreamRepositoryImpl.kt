/*
 * Implements the device stream operations by calling DeviceStreamApi with the signed-in session's
 * JWT token and a DeviceStreamRequest built from the serial. Each method follows the same path:
 * check login, read the authenticated session, run the call through the inherited safeApiCall,
 * then turn an exception into Failure or the payload into Success. The Logoutable handler is
 * passed only to the SafeApiCaller base class and is not used directly here.
 */
package com.amazonaws.kinesisvideo.repository

import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.auth.UserAuth.Authenticated
import app.auth.Logoutable
import com.amazonaws.kinesisvideo.api.DeviceStreamApi
import com.amazonaws.kinesisvideo.model.DeviceStreamRequest
import com.amazonaws.kinesisvideo.model.DeviceStreamStartExtendedModel
import event.Failure
import event.Result2
import event.Success
import javax.inject.Inject
import dortavio.core.common.base.NotAuthenticatedException
import dortavio.core.common.base.SafeApiCaller
import dortavio.core.common.base.UnknownErrorException

class DeviceStreamRepositoryImpl @Inject constructor(
    private val authSession: UserAuthSession,
    private val deviceNewApi: DeviceStreamApi,
    authHandler: Logoutable,
): SafeApiCaller(authHandler), DeviceStreamRepository {
    override suspend fun startStream(deviceSerial: String): Result2<String> {
        // Returns NotAuthenticatedException before any network call when no user is logged in.
        if(!authSession.isLoggedIn())
            return Failure(NotAuthenticatedException)

        // The cast relies on isLoggedIn() meaning currentAuth holds an Authenticated value; if the
        // two disagree, the cast throws ClassCastException.
        val session = (authSession.currentAuth.value as Authenticated)
        val response = safeApiCall {
            deviceNewApi.startStream(session.jwtToken, DeviceStreamRequest(deviceSerial))
        }

        val ex = response.exceptionOrNull()
        // A caught error is passed through unchanged as Failure, so callers see the original
        // exception.
        if(ex != null) return Failure(ex)

        // An absent body is reported as UnknownErrorException rather than as a Success with no
        // value.
        val data = response.getOrNull() ?: return Failure(UnknownErrorException)
        // Only the channel ARN is kept from the response.
        return Success(data.channelARN)
    }

    override suspend fun continueStream(deviceSerial: String): Result2<Unit> {
        if(!authSession.isLoggedIn())
            return Failure(NotAuthenticatedException)

        val session = (authSession.currentAuth.value as Authenticated)

        val response = safeApiCall {
            deviceNewApi.continueStream(session.jwtToken, DeviceStreamRequest(deviceSerial))
        }

        val ex = response.exceptionOrNull()
        if(ex != null) return Failure(ex)

        val data = response.getOrThrow() ?: Unit
        return Success(data)
    }

    override suspend fun stopStream(deviceSerial: String): Result2<Unit> {
        if(!authSession.isLoggedIn())
            return Failure(NotAuthenticatedException)

        val session = (authSession.currentAuth.value as Authenticated)

        val response = safeApiCall {
            deviceNewApi.stopStream(session.jwtToken, DeviceStreamRequest(deviceSerial))
        }

        val ex = response.exceptionOrNull()
        if(ex != null) return Failure(ex)

        val data = response.getOrThrow() ?: Unit
        return Success(data)
    }

    override suspend fun startStreamExt(deviceSerial: String): Result2<DeviceStreamStartExtendedModel> {
        if(!authSession.isLoggedIn())
            return Failure(NotAuthenticatedException)

        val session = (authSession.currentAuth.value as Authenticated)
        val response = safeApiCall {
            deviceNewApi.startStreamExtended(session.jwtToken, DeviceStreamRequest(deviceSerial))
        }

        val ex = response.exceptionOrNull()
        if(ex != null) return Failure(ex)

        // Unlike startStream, this returns the whole extended model, not just one field.
        val data = response.getOrNull() ?: return Failure(UnknownErrorException)
        return Success(data)
    }
}
