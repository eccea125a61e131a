/*
 * Base for callers that run an API request on a dispatcher and turn its ApiResponse into a Kotlin
 * Result. A response whose status, or failing that whose code, equals SUCCESS yields its data; any
 * other response fails with ApiError. Thrown errors map to typed exceptions: IOException becomes
 * NoInternetException. Certain 400, 500 and 403 bodies log the user out through authHandler as
 * session expired and fail with NotAuthenticatedException. Other 403s become
 * OtherDeviceLoginException, and the remaining HTTP errors go through handleFailure.
 */
package dortavio.core.common.base

import app.auth.Logoutable
import com.google.gson.Gson
import event.ApiResponse
import java.io.IOException
import java.net.HttpURLConnection
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import dortavio.core.common.model.LogoutType
import dortavio.core.common.network.errors.DefaultStatus
import dortavio.core.common.network.errors.ErrorMessage
import dortavio.core.common.network.errors.ErrorStatus

abstract class SafeApiCaller(val authHandler: Logoutable) {

    /**
     * Runs apiCall on the given dispatcher, IO by default; a successful Result may hold null when
     * the response has no data.
     */
    suspend fun <T : Any> safeApiCall(
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        apiCall: suspend () -> ApiResponse<T>,
    ): Result<T?> {
        return withContext(dispatcher) {
            // Builds the failure for an HTTP error body by parsing it as ApiResponse<Any> and
            // turning its status and message, or an empty message, into an ApiError. A null or
            // unparsable body yields UnknownErrorException instead.
            fun handleFailure(error: String?): Result<T?> {
                val errorResponse = try {
                    error?.let {
                        Gson().fromJson<ApiResponse<Any>>(
                            it,
                            ApiResponseTypeToken().type
                        )
                    }
                } catch (e: Exception) {
                    null
                }

                val exception = errorResponse?.let {
                    ApiError(
                        status = it.status.toString(),
                        message = it.message ?: ""
                    )
                } ?: UnknownErrorException

                return Result.failure(exception)
            }

            try {
                val response = apiCall()
                // A SUCCESS status returns the data at once; otherwise a SUCCESS value in the code
                // field still counts as success.
                when (val status = response.status) {
                    DefaultStatus.SUCCESS -> {
                        // success
                        Result.success(response.data)
                    }
                    else -> {
                        if (response.code == DefaultStatus.SUCCESS) {
                            Result.success(response.data)
                        } else {
                            // When the response has no status, the ApiError takes the FAIL value
                            // as its status.
                            val errorCode = status?.value ?: DefaultStatus.FAIL.value

                            return@withContext Result.failure(
                                ApiError(errorCode, response.message ?: ""),
                            )
                        }

                    }
                }
            } catch (throwable: Throwable) {
                // Every throwable except cancellation, not only network ones, ends as a failed
                // Result; cancellation is rethrown.
                when (throwable) {
                    is CancellationException -> throw throwable
                    is IOException -> Result.failure(NoInternetException)
                    is HttpException -> {
                        val code = throwable.code()
                        // The error body is read into one string here and reused; the checks below
                        // match it by substring rather than by parsing.
                        val errorResponse = throwable.response()?.errorBody()?.string()
                        when (code) {
                            // On 400, a body containing the INVALID_USER_ID value triggers logout
                            // before the NotAuthenticatedException failure.
                            HttpURLConnection.HTTP_BAD_REQUEST -> {

                                if (errorResponse?.contains(ErrorStatus.INVALID_USER_ID.value) == true) {
                                    authHandler.logout(LogoutType.SESSION_EXPIRED)
                                    Result.failure(NotAuthenticatedException)
                                } else {
                                    handleFailure(errorResponse)
                                }
                            }
                            HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                                // On 500, logout needs all three of the FAIL value, the
                                // USER_DOES_NOT_EXIST message and a currently authenticated user;
                                // missing any of them sends the body to handleFailure.
                                if (errorResponse?.contains(DefaultStatus.FAIL.value) == true &&
                                        errorResponse.contains(ErrorMessage.USER_DOES_NOT_EXIST.value) &&
                                        authHandler.isUserAuthenticated) {
                                    authHandler.logout(LogoutType.SESSION_EXPIRED)
                                    Result.failure(NotAuthenticatedException)
                                } else {
                                    handleFailure(errorResponse)
                                }
                            }
                            // A 403 logs out only when the body holds both AUTH_FAILED and
                            // INVALID_REFRESH_TOKEN; every other 403 becomes
                            // OtherDeviceLoginException without the body being parsed.
                            HttpURLConnection.HTTP_FORBIDDEN -> {
                                if (errorResponse?.contains(ErrorStatus.AUTH_FAILED.value) == true &&
                                    errorResponse.contains(ErrorMessage.INVALID_REFRESH_TOKEN.value)) {
                                    authHandler.logout(LogoutType.SESSION_EXPIRED)
                                    Result.failure(NotAuthenticatedException)
                                } else {
                                    Result.failure(OtherDeviceLoginException)
                                }
                            }
                            else -> handleFailure(errorResponse)
                        }
                    }
                    else -> {
                        // Any other throwable from the try block becomes UnknownErrorException,
                        // and its message is dropped.
                        Result.failure(UnknownErrorException)
                    }
                }
            }
        }
    }

}
