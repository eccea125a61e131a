/*
 * API result for errors, with an optional numeric code and parsed error body.
 */
package event

data class GenericError(val code: Int?, val error: ErrorResponse?) : ApiResult()
