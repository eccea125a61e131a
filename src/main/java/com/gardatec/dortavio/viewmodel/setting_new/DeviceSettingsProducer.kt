/*
 * Starts two coroutines inside the caller's producer scope: one collects events and one produces
 * device settings, linked through a shared reference and the first job's handle.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlin.jvm.internal.Ref
import dortavio.core.bt.model.DSDevice

class DeviceSettingsProducer(private val dsDevice: DSDevice) {
    suspend fun produce(scope: ProducerScope<Any?>) {
        // Shared between the event collector and the settings producer
        val eventRef = Ref.ObjectRef<Any?>()
        // The handle is passed to the settings producer, which can then observe or cancel the
        // event collection.
        val job = scope.launch { //Launch non-blocking job
            CollectEventsLambda(eventRef, scope).invoke()
        }
        // Both launches return at once, so produce finishes while its children go on running until
        // the producer scope ends.
        scope.launch {
            DeviceSettingsFlowProducer(dsDevice, eventRef, job, scope).invoke()
        }
    }

}
