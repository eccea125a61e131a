/*
 * Describes one entry in a settings list: identity (key, names, type), display data (image, sort
 * weight, category), optional detector or radar details, a device type and an optional
 * SettingValue. Only key, name, nameRes, type, image, sortWeight and settingValue must be
 * supplied. withSettingsType and the two secondary constructors all build instances through the
 * primary constructor, and equals and hashCode cover all fifteen properties.
 */
package app.settings4

import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.model.settings.SettingsCategoryTypes

class SettingOptions(
    val key: String,
    val name: String,
    val nameRes: Int,
    val type: String,
    val image: Int,
    val sortWeight: Int,
    val categoryKey: SettingsCategoryTypes = SettingsCategoryTypes.NONE,
    val detectorSettingsIndex: Int? = null,
    val radarSetting: RadarSettingState? = null,
    val selected: Boolean? = null,
    val detectorEntriesRes: ArrayList<Int>? = null,
    val detectorValues: ArrayList<String>? = null,
    val settingsType: DeviceType = DeviceType.DEFAULT,
    val hexValue: String? = null,
    val settingValue: SettingValue?
) {
    companion object {
        /**
         * Returns a new instance equal to options except for settingsType. The two ArrayList
         * fields, radarSetting and settingValue are passed by reference, so the copy shares them
         * with the original.
         */
        fun withSettingsType(
            options: SettingOptions,
            settingsType: DeviceType
        ): SettingOptions {
            return SettingOptions(
                key = options.key,
                name = options.name,
                nameRes = options.nameRes,
                type = options.type,
                image = options.image,
                sortWeight = options.sortWeight,
                categoryKey = options.categoryKey,
                detectorSettingsIndex = options.detectorSettingsIndex,
                radarSetting = options.radarSetting,
                selected = options.selected,
                detectorEntriesRes = options.detectorEntriesRes,
                detectorValues = options.detectorValues,
                settingsType = settingsType,
                hexValue = options.hexValue,
                settingValue = options.settingValue,
            )
        }
    }
    /**
     * Takes image before type, the reverse of the primary constructor, and forwards them in
     * primary order. All optional properties other than settingValue keep their defaults.
     */
    constructor(
        key: String,
        name: String,
        nameRes: Int,
        image: Int,
        type: String,
        sortWeight: Int,
        value: SettingValue?
    ) : this (
        key,
        name,
        nameRes,
        type,
        image,
        sortWeight,
        settingValue = value,
    )
    /**
     * Uses the same argument order as the constructor above and also sets categoryKey. The
     * detector, radar, selection, device type and hex fields stay at their defaults (null or
     * DeviceType.DEFAULT).
     */
    constructor(
        key: String,
        name: String,
        nameRes: Int,
        image: Int,
        type: String,
        sortWeight: Int,
        categoryKey: SettingsCategoryTypes,
        value: SettingValue?
    ) : this (
        key,
        name,
        nameRes,
        type,
        image,
        sortWeight,
        categoryKey = categoryKey,
        settingValue = value,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingOptions) return false

        if (key != other.key) return false
        if (name != other.name) return false
        if (nameRes != other.nameRes) return false
        if (type != other.type) return false
        if (image != other.image) return false
        if (sortWeight != other.sortWeight) return false
        if (categoryKey != other.categoryKey) return false
        if (detectorSettingsIndex != other.detectorSettingsIndex) return false
        if (radarSetting != other.radarSetting) return false
        if (selected != other.selected) return false
        // The detector lists are ArrayLists, so they compare by element contents, unlike the
        // arrays in DetectorSetting.
        if (detectorEntriesRes != other.detectorEntriesRes) return false
        if (detectorValues != other.detectorValues) return false
        if (settingsType != other.settingsType) return false
        if (hexValue != other.hexValue) return false
        if (settingValue != other.settingValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + nameRes
        result = 31 * result + type.hashCode()
        result = 31 * result + image
        result = 31 * result + sortWeight
        result = 31 * result + categoryKey.hashCode()
        // A null index hashes as 0, the same as an index of 0, so those two objects can share a
        // hash even though equals tells them apart.
        result = 31 * result + (detectorSettingsIndex ?: 0)
        result = 31 * result + (radarSetting?.hashCode() ?: 0)
        result = 31 * result + (selected?.hashCode() ?: 0)
        result = 31 * result + (detectorEntriesRes?.hashCode() ?: 0)
        result = 31 * result + (detectorValues?.hashCode() ?: 0)
        result = 31 * result + settingsType.hashCode()
        result = 31 * result + (hexValue?.hashCode() ?: 0)
        result = 31 * result + (settingValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SettingOptions(key=$key, name=$name, nameRes=$nameRes, type=$type, image=$image, sortWeight=$sortWeight, categoryKey=$categoryKey, detectorSettingsIndex=$detectorSettingsIndex, radarSetting=$radarSetting, selected=$selected, detectorEntriesRes=$detectorEntriesRes, detectorValues=$detectorValues, settingsType=$settingsType, hexValue=$hexValue, settingValue=$settingValue)"
    }

}
