/*
 * Immutable device and app details, where only country may be null.
 */
package app.support

data class CustomFields(
    val deviceModelName: String,
    val deviceFirmwareVersion: String,
    val country: String?,
    val appVersion: String,
    val phoneModel: String,
    val phoneOS: String
)
