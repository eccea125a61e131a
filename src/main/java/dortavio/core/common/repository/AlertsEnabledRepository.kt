/*
 * Exposes an alerts-enabled flag alongside setters for the navigation, Android Auto, foreground
 * and device-connection states.
 */
package dortavio.core.common.repository

interface AlertsEnabledRepository {
    val isAlertsEnabled: Boolean
    fun setIsInNavigationMode(isInNavigationMode: Boolean)
    fun setIsAndroidAutoConnected(isAndroidAutoConnected: Boolean)
    fun setIsInForeground(isInForeground: Boolean)
    fun setIsDeviceConnected(isDeviceConnected: Boolean)
}
