/*
 * Runs a suspending call on the IO dispatcher and wraps the outcome in an ApiResult. A returned
 * value becomes ApiSuccess and an IOException becomes ErrorState. An HttpException becomes
 * GenericError with its status code and parsed error body. Any other throwable becomes
 * GenericError with no code and a FAIL ErrorResponse carrying its message.
 */
package dortavio.core.common.base

import com.google.gson.Gson
import event.ApiResult
import event.ApiSuccess
import event.ErrorResponse
import event.ErrorState
import event.GenericError
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import dortavio.core.common.network.Status

/**
 * Just try-catching Io Dispatchers
 * Convert to Success or failure
 * */
interface ApiCallExecutor {

    suspend fun <T> executeOnIo(call: suspend () -> T): ApiResult {

        return withContext(Dispatchers.IO) {
            try {

                val result = call()


                ApiSuccess(result)
            } catch (throwable: Throwable) {

                when (throwable) {

                    is IOException -> ErrorState

                    is HttpException -> {
                        val code = throwable.code()
                        // If the error body is absent or is not valid ErrorResponse JSON, the
                        // parse yields null, so GenericError carries only the code.
                        val resultBody = try {
                            throwable.response()?.errorBody()?.let {
                                Gson().fromJson<ErrorResponse>(it.string(), ErrorPayloadTypeToken().type)
                            }
                        } catch (e: Exception) {
                            null
                        }

                        GenericError(
                            code,
                            resultBody
                        )
                    }

                    else -> {
                        // A throwable with no message yields an empty message string.
                        GenericError(
                            null,
                            ErrorResponse(Status.FAIL, throwable.message ?: "")
                        )
                    }
                }

            }
        }
    }

}
