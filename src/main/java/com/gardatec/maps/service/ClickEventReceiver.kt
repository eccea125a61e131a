package com.gardatec.maps.service

import alerts.scout.ClickEvent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ClickEventReceiver(private val session: MapCarSession) : BroadcastReceiver() {
    var isRegistered = false

    override fun onReceive(context: Context, intent: Intent) {
        // The extra key is ClickEvent's class name. The value is null when the extra is absent.
        val className = intent.getStringExtra(ClickEvent::class.java.name)
        // handleEventName suspends, so it runs in the session's scope and is cancelled with the
        // session.
        session.lifecycleScope.launch {
            handleEventName(className, session)
        }
    }

    /**
     * A button of the car alert passes its click to the alerts manager (ClickDispatcher kind 0).
     */
    fun trigger(clickEvent: ClickEvent) {
        ClickDispatcher(session, clickEvent, 0).onClick()
    }
}
