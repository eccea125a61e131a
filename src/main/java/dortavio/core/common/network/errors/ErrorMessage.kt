/*
 * Error constants, each paired with a fixed human-readable message string.
 */
package dortavio.core.common.network.errors

enum class ErrorMessage (val value: String){
    INVALID_REFRESH_TOKEN("Invalid Refresh Token"),
    USER_DOES_NOT_EXIST("User does not exist."),
}
