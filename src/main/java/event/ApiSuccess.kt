package event

/**
 * Equality follows data alone; toString drops the Api prefix from the name.
 */
data class ApiSuccess(val data: Any?) : ApiResult() {

    // Reported under the short result name
    override fun toString(): String = "Success(data=$data)"
}
