/*
 * Collects detector setting displays, groups them into titled categories and hands the result to a
 * producer channel once the device's settings are complete. Each emission rebuilds the categories
 * from scratch and writes them into the shared savedSettings reference, so the holder of that
 * reference sees the latest grouping even before completion. Completeness is judged from the
 * device's own settings items, not from the received list. When it is reached, the timeout job is
 * cancelled and the categories are sent.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import app.settings4.SettingCategory
import app.settings4.SettingDetectorDisplay
import app.settings4.SettingOptions
import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.settings.SettingsCategoryTypes
import dortavio.core.bt.utils.SettingsItemBuilder

class DetectorSettingsCollector(
    private val dsDevice: DSDevice,
    private val savedSettings: Ref.ObjectRef<List<SettingCategory>>,
    private val timeoutJob: Job,
    private val producerScope: ProducerScope<List<SettingCategory>>
) : FlowCollector<List<SettingDetectorDisplay>> {
    override suspend fun emit(value: List<SettingDetectorDisplay>) {
        val settingDetectorDisplays = value
        val buildSettingsItems = SettingsItemBuilder.buildSettingsItems(dsDevice)

        // The settings are only sent once every setting with entries has its values
        // and the device model holds more than two settings
        val settingsWithEntries = buildSettingsItems.filter { display ->
            display.setting.detectorEntriesRes > 0
        }
        // all on an empty list is true, so when no setting has entries only the size check
        // decides. For example, three items where one has entries and an empty categoryKey gives
        // false.
        val isComplete = settingsWithEntries.all { display ->
            display.setting.categoryKey?.isNotEmpty() == true
        } && buildSettingsItems.size > 2

        val allCategories = mutableListOf<SettingCategory>()
        // Categories come out in the declaration order of SettingsCategoryTypes. A category is
        // skipped when no display belongs to it or its titleRes is 0.
        SettingsCategoryTypes.values().forEach { categoryType ->
            val filter = settingDetectorDisplays.filter { settingDetectorDisplay ->
                settingDetectorDisplay.setting.category == categoryType
            }

            // A null categoryKey or hexValue array stays null in the option lists rather than
            // becoming an empty list.
            val mapped = filter.map { settingDetectorDisplay ->
                SettingOptions(
                    stringKey = settingDetectorDisplay.stringKey,
                    textData = settingDetectorDisplay.textData,
                    textDataRes = settingDetectorDisplay.textDataRes,
                    viewType = settingDetectorDisplay.viewType,
                    aveMode = settingDetectorDisplay.setting.bandType,
                    aveModeRes = settingDetectorDisplay.sortWeight,
                    hexIntValue = settingDetectorDisplay.setting.detectorEntriesRes,
                    currentRadarSetting = settingDetectorDisplay.radarSetting,
                    isSelected = settingDetectorDisplay.isSelected,
                    displayValuesList = settingDetectorDisplay.setting.categoryKey?.toCollection(ArrayList()),
                    keyValuesList = settingDetectorDisplay.setting.hexValue?.toCollection(ArrayList()),
                    type = DeviceType.DETECTOR
                )
            }
            if (mapped.isNotEmpty() && categoryType.titleRes != 0) {
                allCategories.add(
                    SettingCategory(
                        categoryLabelRes = categoryType.titleRes,
                        categoryWeight = categoryType.sortWeight,
                        settingsOptions = mapped
                    )
                )
            }
        }

        savedSettings.element = allCategories
        if (isComplete) {
            // The timeout job is cancelled only on a complete emission, and incomplete ones leave
            // it running. trySend does not suspend inside emit.
            timeoutJob.cancel()
            producerScope.trySend(allCategories)
        }
    }
}
