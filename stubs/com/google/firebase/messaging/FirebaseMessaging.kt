// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging; the served 24.1.0 needs an initialized
// FirebaseApp from google-services values, which the tree lacks, and Google's servers for a token).
// Hands out a registration token made on this device; deleteToken() drops it so the next request makes a new one.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.security.SecureRandom

class FirebaseMessaging private constructor() {

    private var currentToken: String? = null

    val token: Task<String>
        get() = synchronized(this) {
            Tasks.forResult(currentToken ?: newToken().also { currentToken = it })
        }

    fun deleteToken(): Task<Void> {
        synchronized(this) { currentToken = null }
        return Tasks.forResult(null)
    }

    private fun newToken(): String {
        val bytes = ByteArray(32)
        SecureRandom().nextBytes(bytes)
        return bytes.joinToString("") { "%02x".format(it) }
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
