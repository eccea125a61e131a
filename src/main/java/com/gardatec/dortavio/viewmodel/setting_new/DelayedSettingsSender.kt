package com.gardatec.dortavio.viewmodel.setting_new

import app.settings4.SettingCategory
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/**
 * After a delay, sends the cached settings to the channel if any have been saved.
 */
class DelayedSettingsSender(
    private val savedSettings: Ref.ObjectRef<List<SettingCategory>?>,
    private val channel: ProducerScope<List<SettingCategory>>,
) {
    suspend fun send(){
        // A 30-second wait, given in milliseconds.
        delay(30000)
        // The shared ref is read after the wait, so settings saved in the meantime are what gets
        // sent.
        val fallback = savedSettings.element
        if (fallback != null) {
            // trySend does not suspend, and a failed send is dropped.
            channel.trySend(fallback)
        }
    }
}
