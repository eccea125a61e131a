/*
 * Maps call outcomes into ResultWrapper values for use cases: success, network error, or a generic
 * error carrying an HTTP code and a decoded ErrorResponse. Both entry points classify throwables
 * in the same order: IOException, then HttpException, then everything else as a FAIL response with
 * the throwable's message.
 */
package dortavio.core.common.base

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import dortavio.core.common.network.ResultWrapper
import dortavio.core.common.network.Status
import java.io.IOException

interface BaseUseCase {

    /**
     * A FailureType from BaseRepository is neither an IOException nor an HttpException, so it
     * reaches the last branch; FailureType.Network, for example, becomes GenericError(null,
     * ErrorResponse(FAIL, "Please check your internet connection.")).
     */
    suspend fun <T : Any> parseResultToResultWrapper(apiResult: Result<T>): ResultWrapper<T> {
        val exception = apiResult.exceptionOrNull()
        return when {
            exception == null -> return ResultWrapper.Success(apiResult.getOrThrow())
            exception is IOException -> ResultWrapper.NetworkError
            // The HTTP code is kept even when the body cannot be decoded, in which case the error
            // response is null.
            exception is HttpException -> {
                ResultWrapper.GenericError(
                    exception.code(),
                    convertErrorBody(exception)
                )
            }

            else -> ResultWrapper.GenericError(
                null,
                ResultWrapper.ErrorResponse(
                    Status.FAIL,
                    exception.message ?: ""
                )
            )
        }
    }

    @Deprecated(
        message = "Erroneous implementation of a function. Need implement safeApiCall func from BaseRepository.",
        replaceWith = ReplaceWith(
            expression = "Use Base",
            imports = emptyArray()
        )
    )
    /**
     * Wraps a call that returns its payload directly or throws; any returned value, null included,
     * becomes Success.
     */
    suspend fun <T> safeApiCall(
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        call: suspend () -> T
    ): ResultWrapper<T> = withContext(dispatcher) {
        try {
            ResultWrapper.Success(call())
        } catch (throwable: Throwable) {
            when (throwable) {
                is IOException -> ResultWrapper.NetworkError
                is HttpException -> ResultWrapper.GenericError(
                    throwable.code(),
                    convertErrorBody(throwable)
                )

                else -> ResultWrapper.GenericError(
                    null,
                    ResultWrapper.ErrorResponse(Status.FAIL, throwable.message ?: "")
                )
            }
        }
    }

    /**
     * The body is decoded directly as an ErrorResponse, not as the RequestResult envelope used by
     * BaseRepository; any parse or read exception gives null.
     */
    private fun convertErrorBody(throwable: HttpException): ResultWrapper.ErrorResponse? {
        return try {
            throwable.response()?.errorBody()?.let {
                val gson = Gson()
                val type = object : TypeToken<ResultWrapper.ErrorResponse>() {}.type
                gson.fromJson(it.string(), type)
            }
        } catch (exception: Exception) {
            null
        }
    }
}
