/*
 * Lists connection states, each with an optional numeric code, a status label and a colour
 * resource. DEVICE_FOUND has no code. DISCONNECTED and DISCONNECTING share the same label and
 * colour.
 */
package dortavio.core.bt.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import dortavio.feature.bt.R

enum class DeviceConnectionState(val value: Int?, @StringRes val nameRes: Int, @ColorRes val colorRes: Int) {
    DEVICE_FOUND(null, R.string.devices_device_found, R.color.accent_light_default),
    CONNECTED(2, R.string.devices_connected_status_title, R.color.system_mint_light),
    CONNECTING(1, R.string.checking, R.color.system_mint_light),
    DISCONNECTED(0, R.string.devices_out_of_range_status_title, R.color.accent_light_default),
    DISCONNECTING(3, R.string.devices_out_of_range_status_title, R.color.accent_light_default);
}
