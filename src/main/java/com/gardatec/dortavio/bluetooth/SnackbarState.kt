/*
 * Bluetooth state holding a snackbar message resource id and type, printed under the name
 * Snackbar.
 */
package com.gardatec.dortavio.bluetooth

import dortavio.core.ui.view.SnackBarType

data class SnackbarState(
    val messageRes: Int,
    val type: SnackBarType
) : BluetoothState() {
    override fun toString(): String = "Snackbar(messageRes=$messageRes, type=$type)"
}
