/*
 * Sends a caught exception to Crashlytics, stores its text under a custom key named by the tag,
 * and tags the report with the current user's email, blank if none. It also writes the exception
 * to Logcat and prints its stack trace.
 */
package com.gardatec.dortavio.utility

import android.util.Log
import com.gardatec.dortavio.AppSession
import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashlyticsUtils {
    fun logError(tag: String, exception: Exception) {
        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
        firebaseCrashlytics.recordException(exception)
        firebaseCrashlytics.setCustomKey(tag, exception.toString())
        val user = AppSession.getCurrentUser()
        firebaseCrashlytics.setCustomKey("UserEmail", user.email.orEmpty())
        firebaseCrashlytics.setUserId(user.email.orEmpty())
        Log.e(tag, exception.toString())
        exception.printStackTrace()
    }
}
