/*
 * Provides the phone's OS version and model as strings.
 */
package dortavio.core.common.utils

interface PhoneInfoHolder {
    val phoneOSVersion: String
    val phoneModel: String
}
