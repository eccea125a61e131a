/*
 * Runs network calls on a dispatcher and turns their outcome into a Kotlin Result whose failures
 * are FailureType values. A call succeeds when its RequestResult reports SUCCESS. Otherwise, or
 * when the call throws, the error is classified. For certain HTTP 400, 403 and 500 bodies, the
 * AuthHandler is told to log out with SESSION_EXPIRED before Unauthorized is returned. Error
 * bodies are decoded with Gson into the same RequestResult envelope to recover their status and
 * message.
 */
package dortavio.core.common.base

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import dortavio.core.common.auth.AuthHandler
import dortavio.core.common.model.LogoutType
import dortavio.core.common.network.RequestResult
import dortavio.core.common.network.errors.DefaultStatus
import dortavio.core.common.network.errors.ErrorMessage
import dortavio.core.common.network.errors.ErrorStatus
import java.io.IOException

/**
 * Open so repositories can extend it; the AuthHandler is used only to trigger logout for the error
 * bodies matched below.
 */
open class BaseRepository(
    val authHandler: AuthHandler
) {
    suspend fun <T> safeApiCall(
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        apiCall: suspend () -> RequestResult<T>
    ): Result<T> {
        // The whole call, including any error-body parsing, runs on the given dispatcher, IO by
        // default.
        return withContext(dispatcher) {
            try {
                val executedApiCall = apiCall.invoke()
                // Either field matching SUCCESS is enough, so a response with a SUCCESS code but a
                // different status still counts as success.
                if (executedApiCall.status == DefaultStatus.SUCCESS || executedApiCall.code == DefaultStatus.SUCCESS) {
                    @Suppress("UNCHECKED_CAST")
                    Result.success(executedApiCall.data as T)
                } else {
                    // Without a status the failure carries the FAIL value, and a null message
                    // becomes an empty one.
                    Result.failure(
                        FailureType.Api(
                            executedApiCall.status?.value ?: DefaultStatus.FAIL.value,
                            executedApiCall.message ?: ""
                        )
                    )
                }
            } catch (throwable: Throwable) {
                // Non-HTTP failures are classified by type: I/O errors become Network, anything
                // else but cancellation, which is rethrown, Unknown.
                when (throwable) {
                    is CancellationException -> throw throwable
                    is IOException -> Result.failure(FailureType.Network)
                    is HttpException -> {
                        // The body checks below are plain substring matches on the raw text, not
                        // JSON field lookups, so a marker anywhere in the body triggers them.
                        when (throwable.code()) {
                            400 -> {
                                // The body is read into a string once and that string is passed
                                // on, because an OkHttp response body can be consumed only once.
                                val errorBody = throwable.response()?.errorBody()?.string()
                                if (errorBody
                                        ?.contains(ErrorStatus.INVALID_USER_ID.value) == true
                                ) {
                                    authHandler.logout(LogoutType.SESSION_EXPIRED)
                                    Result.failure(FailureType.Unauthorized)
                                } else {
                                    getErrorMessage(errorBody)
                                }
                            }

                            403 -> {
                                val errorBody = throwable.response()?.errorBody()?.string()
                                // Both markers must appear; for example, a 403 body with
                                // AUTH_FAILED but no INVALID_REFRESH_TOKEN skips the logout call
                                // and yields AutoLogout.
                                if (errorBody != null &&
                                    errorBody.contains(ErrorStatus.AUTH_FAILED.value) &&
                                    errorBody.contains(ErrorMessage.INVALID_REFRESH_TOKEN.value)
                                ) {
                                    authHandler.logout(LogoutType.SESSION_EXPIRED)
                                    Result.failure(FailureType.Unauthorized)
                                } else {
                                    Result.failure(FailureType.AutoLogout)
                                }
                            }

                            500 -> {
                                val errorBody = throwable.response()?.errorBody()?.string()
                                // Only a 500 whose body contains both FAIL and USER_DOES_NOT_EXIST
                                // ends the session; other 500s are decoded like any other error
                                // body.
                                if (errorBody != null &&
                                    errorBody.contains(DefaultStatus.FAIL.value) &&
                                    errorBody.contains(ErrorMessage.USER_DOES_NOT_EXIST.value)
                                ) {
                                    authHandler.logout(LogoutType.SESSION_EXPIRED)
                                    Result.failure(FailureType.Unauthorized)
                                } else {
                                    getErrorMessage(errorBody)
                                }
                            }

                            else -> getErrorMessage(throwable)
                        }
                    }

                    else -> Result.failure(FailureType.Unknown)
                }
            }
        }
    }

    /**
     * Used for codes without special handling, where the body is still unread; a null status is
     * interpolated as the text "null", and a missing or undecodable body yields Unknown.
     */
    private fun <T> getErrorMessage(throwable: HttpException): Result<T> =
        Result.failure(
            convertErrorBody(throwable)?.let {
                FailureType.Api("${it.status}", it.message ?: "")
            } ?: FailureType.Unknown
        )

    private fun convertErrorBody(throwable: HttpException): RequestResult<Any>? {
        return try {
            throwable.response()?.errorBody()?.let {
                val gson = Gson()
                // The anonymous TypeToken subclass keeps the generic argument at runtime so Gson
                // can build a RequestResult<Any>.
                val type = object : TypeToken<RequestResult<Any>>() {}.type
                gson.fromJson(it.string(), type)
            }
        } catch (exception: Exception) {
            // Malformed JSON or a read error ends here, so the caller falls back to Unknown.
            null
        }
    }

    private fun <T> getErrorMessage(errorBody: String?): Result<T> =
        Result.failure(
            parseErrorBody(errorBody)?.let {
                FailureType.Api("${it.status}", it.message ?: "")
            } ?: FailureType.Unknown
        )

    /**
     * Same decoding as convertErrorBody, but from text already pulled out of the response; a null
     * string gives null.
     */
    private fun parseErrorBody(errorBody: String?): RequestResult<Any>? =
        try {
            errorBody?.let {
                Gson().fromJson<RequestResult<Any>>(it, object : TypeToken<RequestResult<Any>>() {}.type)
            }
        } catch (exception: Exception) {
            null
        }
}
