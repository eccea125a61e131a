// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which no registry here serves.
// Recorded exceptions are logged; custom keys, the user id and the collection switch are kept; no report leaves the device.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    private val keys = HashMap<String, String?>()

    private var userId: String? = null

    private var collectionEnabled = false

    fun recordException(throwable: Throwable) {
        Log.w(TAG, "recorded exception", throwable)
    }

    fun setCustomKey(key: String, value: String?) {
        synchronized(keys) { keys[key] = value }
    }

    fun setUserId(identifier: String?) {
        userId = identifier
    }

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
