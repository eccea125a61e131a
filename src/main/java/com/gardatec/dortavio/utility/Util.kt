package com.gardatec.dortavio.utility

import android.app.Activity
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.text.Spanned
import android.util.Base64
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.text.HtmlCompat

import com.gardatec.dortavio.AppPref
import com.gardatec.dortavio.AppSession
import com.gardatec.dortavio.DortaVioApp
import app.model.AuthResponse
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.experimental.and

import dortavio.feature.authentication.domain.model.UserJwt

/**
 * Singleton object containing utility functions for handling data
 */

object Util {

    /**
     * These three constants are used by toHexPackage to render a value as at least two lowercase
     * hex digits, e.g. 10 becomes "0a".
     */
    const val RADIX_HEX = 16

    const val PADDING_LENGTH = 2

    const val PADDING_CHAR = '0'

    /**
     * Shows a message to the user, as a Snackbar when the application context is available,
     * otherwise as a Toast
     * @param activity The activity currently active
     * @param message The message to be displayed
     */
    fun showToastMessage(
        activity: Activity?,
        message: String?,
    ) {

        // With a null activity nothing is shown.
        if (activity != null) {
            val app = activity.applicationContext as Any

            if (app is DortaVioApp) {
                // The Snackbar is skipped for a finishing or destroyed activity, since its content
                // view may be gone. It is anchored to the first child of the content frame.
                if (!activity.isDestroyed && !activity.isFinishing) {
                    val parentLayout = activity.findViewById<ViewGroup>(android.R.id.content)
                    val snackbar =
                        Snackbar.make(parentLayout!!.getChildAt(0), message ?: "", Snackbar.LENGTH_SHORT)
                    snackbar.show()
                }
            } else {
                Toast.makeText(DortaVioApp.appContext, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Converts a hex string to decimal
     * @param hex The hex value to be converted
     * @return The decimal equivalent
     */
    fun getDeci(hex: String): String {
        var decimal = ""

        // "00" is shown as "Off". Other values are parsed as hex, e.g. "1E" gives "30". Non-hex
        // input throws NumberFormatException.
        decimal = if (hex == "00") {
            "Off"
        } else {
            Integer.parseInt(hex, RADIX_HEX).toString()
        }
        return decimal
    }

    /**
     * Saves user information to the shared preferences
     * @param signInData The corresponding data for the user's sign-in
     * @param email The email value corresponding to the user
     */
    fun saveUserInformation(signInData: AuthResponse?, email: String?) {

        // A null signInData leaves the stored user untouched.
        signInData?.let {
            val jwtToken = it.jwtToken!!
            // Claims are read from the second dot-separated segment. A token with fewer than two
            // segments throws IndexOutOfBoundsException.
            val jwtParts = jwtToken.split(Regex("\\."))
            val base64 = Base64.decode(jwtParts[1], Base64.URL_SAFE)
            val deCoded = String(base64, Charsets.UTF_8)
            val userJwt = Gson().fromJson(deCoded, UserJwt::class.java)
            val user = AppSession.getCurrentUser()
            user.email = email
            user.id = userJwt.sub
            user.name = userJwt.name
            user.lastName = userJwt.lastname
            user.phoneNumber = userJwt.phone_number
            user.jwtToken = jwtToken
            user.accessToken = it.accessToken
            user.refreshToken = it.refreshToken
            user.countryId = it.countryId


            // The user is stored before the logged-in flag is set.
            AppSession.setUser(user)
            AppPref.isLogged = true
            AppSession.setCognitoId(userJwt.sub)
        }

    }

    /**
     * Gets the current version of the app
     * @param activity The activity currently active
     * @return The version name
     */
    fun getPackageVersion(activity: Activity):String {
        return try {
            val pInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
            pInfo.versionName ?: ""

        } catch (e: PackageManager.NameNotFoundException) {
            "1.1"
        }
    }

    /**
     * Checks if a string is numeric
     * @param strNum String to be checked
     * @return True if the string is numeric, false otherwise
     */
    fun isNumeric(strNum: String?): Boolean {
        return if (strNum == null) {
            false
        } else {
            try {
                strNum.toDouble()
            } catch (nfe: NumberFormatException) {
                return false
            }
            true
        }
    }

    /**
     * Gets the incident time
     * @param timeZone The applicable time zone when making the time calculation
     * @return The incident time in String format
     */
    fun getIncidentTime(timeZone: TimeZone?): String {
        val date = Date()
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'", Locale.ENGLISH)
        // With a null zone the formatter keeps the device default zone. The 'Z' is a literal
        // either way.
        if (timeZone != null) {
            df.timeZone = timeZone
        }
        return df.format(date)
    }

    /**
     * Localises the app
     * @param activity The activity currently active
     */
    fun initialLocalised(activity: Activity) {
        val language = LanguageHelper.getAppLanguage(activity)
        Locale.setDefault(language)

        val config = Configuration()
        config.setLocale(language)
        activity.baseContext.resources.updateConfiguration(config, activity.baseContext.resources.displayMetrics)
    }

    /**
     * Gets the upload time format
     * @return The upload time format as a simple data format object
     */
    fun getUplaodTimeFormat() : SimpleDateFormat {
        TimeZone.getDefault()
        // A new formatter is built on each call, because SimpleDateFormat is not thread-safe and
        // must not be shared.
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
        val timZoneValue = TimeZone.getTimeZone("UTC")
        df.timeZone = timZoneValue
        return df
    }

    /**
     * Gets a spanned html string
     * @param htmlString The html string
     */
    fun getHtmlString(htmlString: String): Spanned = HtmlCompat.fromHtml(htmlString, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /**
     * Determines if a bit is set
     * @param stringByteValue The string value to be checked
     * @param mask The bitmask to be applied to the string value
     * @return True if the bit is set, false otherwise
     */
    fun isPresent(stringByteValue: String?, mask: Int): Boolean {

        if (stringByteValue == null) {
            return false
        }

        // The hex value is truncated to one byte.
        val byteValue = stringByteValue.toInt(RADIX_HEX).toByte()

        val result = byteValue and mask.toByte()
        // Every bit in mask must be set. For example, "05" with mask 4 gives 4, which is true,
        // while "05" with mask 6 gives 4, which is false.
        return (result.toInt() and 0xFF) == mask
    }

    /**
     * Gets the current release type
     * @return The current release type
     */
    fun getReleaseType(): String
    {
        return "prod"
    }

}
