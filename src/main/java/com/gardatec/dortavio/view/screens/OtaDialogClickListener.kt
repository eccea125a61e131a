/*
 * Handles a dialog button press by mode. Mode 0 dismisses the dialog and opens the system Wi-Fi
 * settings; any other mode delegates to OTAUpdateFragment.openWifiSettings.
 */
package com.gardatec.dortavio.view.screens

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings.ACTION_WIFI_SETTINGS

class OtaDialogClickListener(val fragment: OTAUpdateFragment, val mode: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, select: Int) {
        when (mode) {
            0 -> {
                // Mode 0 needs a non-null dialog; a null one throws here.
                dialogInterface!!.dismiss()
                fragment.startActivity(Intent(ACTION_WIFI_SETTINGS))
            }

            else -> OTAUpdateFragment.openWifiSettings(fragment)
        }
    }
}
