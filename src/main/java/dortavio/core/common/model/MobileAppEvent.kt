/*
 * Three app events as plain constants carrying no values.
 */
package dortavio.core.common.model

enum class MobileAppEvent {
    LOGIN,
    PERMISSIONS_GRANTED,
    LOGOUT,
}
