/*
 * Emits the push token as a flow: a token cached in session preferences is sent at once, otherwise
 * Firebase Messaging is asked and the producer scope is handed to FirebaseTokenCallback.
 */
package com.gardatec.dortavio.utility

import com.gardatec.dortavio.AppSession
import com.gardatec.dortavio.auto.FirebaseTokenCallback
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class FirebaseTokenFlow {
    fun tokens(): Flow<String> = callbackFlow {
        if (AppSession.pref?.getString("firebaseToken", "").isNullOrEmpty()) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(FirebaseTokenCallback(this))
        } else {
            trySend(AppSession.pref?.getString("firebaseToken", "").orEmpty())
        }

        // Holds the flow open until the collector cancels.
        awaitClose {
        }
    }
}
