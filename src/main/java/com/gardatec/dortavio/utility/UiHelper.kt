/*
 * Gathers static helpers that turn hex values into display text or flag tests, copy sign-in
 * results into the session user, and show short messages on screen.
 */
package com.gardatec.dortavio.utility

import kotlin.experimental.and
import android.app.Activity
import android.view.ViewGroup
import android.widget.Toast
import com.gardatec.dortavio.AppSession
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.DortaVioAppHolder
import com.google.android.material.snackbar.Snackbar
import app.model.AuthResponse
import dortavio.feature.emergency.domain.model.EmergencyMyInfo

object UiHelper {
    const val RADIX_HEX = 16
    const val PADDING_CHAR = '0'
    const val PADDING_LENGTH = 2

    @JvmStatic
    fun formatHexValue(hex: String): String {
        // Only the exact string "00" shows as Off; other input is parsed as hex, so "1A" gives
        // "26" and non-hex text throws.
        val decimalValue = if ("00" == hex) {
            "Off"
        } else {
            hex.toInt(RADIX_HEX).toString()
        }
        return decimalValue
    }

    @JvmStatic
    fun matchesFlagBits(targetFlag: Int, inputHex: String?): Boolean {
        val flagByte = targetFlag.toByte()
        // Null input gives false. Both sides are cut to a byte, so the result is true only when
        // every bit of targetFlag is set: flag 4 with "0C" gives 12 and 4 = 4. Flags above 127
        // never match.
        return inputHex?.let { (it.toInt(RADIX_HEX).toByte() and flagByte).toInt() == targetFlag } ?: false
    }


    @JvmStatic
    fun saveDeviceStatus(
        cognitoResponse: AuthResponse,
        email: String,
        myInfoResponse: EmergencyMyInfo?
    ) {
        // Profile fields are null when myInfoResponse is null, and the Cognito id is then set to
        // null as well.
        val user = AppSession.getCurrentUser()
        user.id = myInfoResponse?.userId
        user.name = myInfoResponse?.firstName
        user.lastName = myInfoResponse?.lastName
        user.phoneNumber = myInfoResponse?.phone
        user.email = email
        user.jwtToken = cognitoResponse.jwtToken
        user.accessToken = cognitoResponse.accessToken
        user.refreshToken = cognitoResponse.refreshToken
        user.countryId = cognitoResponse.countryId
        AppSession.setUser(user)
        AppSession.setCognitoId(user.id)
    }

    @JvmStatic
    fun showMessage(act: Activity?, text: String?) {
        if (act == null) return
        if (act.applicationContext !is DortaVioApp) {
            Toast.makeText(DortaVioAppHolder.getAppContext(), text.orEmpty(), Toast.LENGTH_SHORT)
                .show()
        } else {
            if (!act.isDestroyed && !act.isFinishing) {
                Snackbar.make(
                    act.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0),
                    text.orEmpty(),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }

}
