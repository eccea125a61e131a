package dortavio.core.common.network

import com.google.gson.annotations.SerializedName

/**
 * General representation of an error that occurred by getting a response
 * from API.
 *
 * @property message the error message of the response.
 * @property path error path in the service.
 * @property type the type of response exception.
 * @property context the response context.
 */
data class BaseErrorResponse(
    @SerializedName("message") val message: String,
    @SerializedName("path") val path: List<String>,
    @SerializedName("type") val type: String,
    @SerializedName("context") val context: ErrorContext,
) {
    /**
     * All four fields are nullable because Gson leaves a field null when its key is missing from
     * the error JSON. Callers must handle each one being absent.
     */
    inner class ErrorContext(
        @SerializedName("value") val value: String?,
        @SerializedName("invalids") val invalids: List<String>?,
        @SerializedName("key") val key: String?,
        @SerializedName("label") val label: String?,
    )
}
