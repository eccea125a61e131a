/*
 * Collects the given device's settings flow into a DetectorSettingsCollector built from the shared
 * saved-settings reference, the timeout job and the producer scope. produce suspends for as long
 * as that collection runs.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import app.settings4.SettingCategory
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlin.jvm.internal.Ref
import dortavio.core.bt.model.DSDevice

/**
 * Collects the device's settings flow with a [DetectorSettingsCollector].
 */
class DeviceSettingsFlowProducer(
    private val dsDevice: DSDevice,
    private val savedSettings: Ref.ObjectRef<List<SettingCategory>?>,
    private val timeoutJob: Job,
    private val scope: ProducerScope<List<SettingCategory>>,
) {
    suspend fun produce() {
        dsDevice.settings.collect(
            DetectorSettingsCollector(
                dsDevice,
                savedSettings,
                timeoutJob,
                scope
            )
        )
    }
}
