/*
 * Sends a caught exception to Firebase Crashlytics, stores its text under the caller's tag as a
 * custom key, and prints the stack trace locally.
 */
package com.gardatec.dortavio.utility

import com.gardatec.dortavio.AppSession
import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashReporter {

    fun reportException(exception: Exception, tag : String) {

        FirebaseCrashlytics.getInstance().apply {
            recordException(exception)

            setCustomKey(tag, exception.toString())

            // Attaches the user only when an email is set, as custom key and user id.
            AppSession.getCurrentUser().email?.let {
                setCustomKey("UserEmail", it)
                setUserId(it)
            }
        }

        exception.toString()
        exception.printStackTrace()
    }
}
