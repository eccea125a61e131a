/*
 * Enumerates four kinds of logout as plain constants without data.
 */
package dortavio.core.common.model

enum class LogoutType(){
    NORMAL,
    ACCOUNT_DELETE,
    SESSION_EXPIRED,
    AUTO_LOGOUT
}
