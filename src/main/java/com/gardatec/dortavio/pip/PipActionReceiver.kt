package com.gardatec.dortavio.pip

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * A [BroadcastReceiver] for handling custom actions triggered from the
 * Picture-in-Picture (PiP) window.
 *
 * @property onAction The callback invoked when a supported PiP action is received.
 */
class PipActionReceiver(
    private val onAction: (PipAction) -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or an intent without an action is ignored.
        val actionString = intent?.action ?: return
        
        // Find the strongly-typed PipAction entry that matches the received string
        val matchingAction = PipAction.SUPPORTED_ACTIONS.find { it.actionString == actionString }
        
        // Only exact matches against SUPPORTED_ACTIONS reach the callback; unknown or unlisted
        // action strings are dropped silently.
        if (matchingAction != null) {
            onAction(matchingAction)
        }
    }
}
