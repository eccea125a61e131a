/*
 * Names each kind of log event as a singleton object that supplies a fixed eventName string and an
 * isActive flag. Because every subtype is a Kotlin object, its flag is one value shared across the
 * whole process. Setting it through setIsActive anywhere is seen by every holder of that type,
 * including any CustomLogEvent built with it. The flag starts false and stays so until set.
 */
package com.dortavio.customLogging.domain.model

sealed class EventType {
    /**
     * Each object implements this identically by assigning the shared isActive flag; nothing here
     * validates or reacts to the change.
     */
    abstract fun setIsActive(isActive: Boolean)


    /**
     * Every object returns a constant from a getter, and the string need not match the object's
     * name, as with MainMenu giving "menuOption".
     */
    abstract val eventName: String

    /**
     * Declared once in the base, so each object gets its own flag, default false, rather than one
     * flag for all types.
     */
    var isActive: Boolean = false

    object DeviceStatus : EventType() {
        override fun setIsActive(isActive: Boolean) {
            this.isActive = isActive
        }

        override val eventName: String
            get() = "deviceStatus"
    }

    //Ratings
    object UserRating : EventType() {
        override val eventName: String
            get() = "userRating"

        override fun setIsActive(isActive: Boolean) {
            this.isActive = isActive
        }


    }

    /**
     * The name string is "menuOption" and is not derived from the object name, so renaming the
     * object leaves eventName unchanged.
     */
    object MainMenu : EventType() {
        override val eventName: String
            get() = "menuOption"

        override fun setIsActive(isActive: Boolean) {
            this.isActive = isActive
        }


    }

    /**
     * The Changed variants here and for EscortLive use the singular "SettingChange" in their
     * names, while the Full variants use "SettingsFull".
     */
    object DashCameraSettingChanged : EventType() {
        override val eventName: String
            get() = "dashCameraSettingChange"

        override fun setIsActive(isActive: Boolean) {
            this.isActive = isActive
        }


    }

    object DashCameraSettingsFull : EventType() {
        override val eventName: String
            get() = "dashCameraSettingsFull"

        override fun setIsActive(isActive: Boolean) {
            this.isActive = isActive
        }


    }

    object EscortLiveSettingsChanged : EventType() {
        override val eventName: String
            get() = "escortLiveSettingChange"

        override fun setIsActive(isActive: Boolean) {
            this.isActive = isActive
        }


    }

    object EscortLiveSettingsFull : EventType() {
        override val eventName: String
            get() = "escortLiveSettingsFull"

        override fun setIsActive(isActive: Boolean) {
            this.isActive = isActive
        }


    }

    object DeviceNameChanged : EventType() {
        override val eventName: String
            get() = "deviceNameChanged"

        override fun setIsActive(isActive: Boolean) {
            this.isActive = isActive
        }


    }

    object SearchDeviceSettings : EventType() {
        override val eventName: String
            get() = "searchDeviceSettings"

        override fun setIsActive(isActive: Boolean) {
            this.isActive = isActive
        }


    }

    object DeviceDeleted : EventType() {
        override val eventName: String
            get() = "deviceDeleted"

        override fun setIsActive(isActive: Boolean) {
            this.isActive = isActive
        }


    }

    /**
     * Its name ends in "Change", not "Changed", unlike DeviceNameChanged.
     */
    object DateTimeSettingChanged : EventType() {
        override val eventName: String
            get() = "dateTimeSettingChange"

        override fun setIsActive(isActive: Boolean) {
            this.isActive = isActive
        }


    }

    object HotspotSetting : EventType() {
        override val eventName: String
            get() = "hotspotSetting"

        override fun setIsActive(isActive: Boolean) {
            this.isActive = isActive
        }


    }

    object BandsSettings : EventType() {
        override val eventName: String
            get() = "bandsSettings"

        override fun setIsActive(isActive: Boolean) {
            this.isActive = isActive
        }


    }

    object MarkersSettings : EventType() {
        override val eventName: String
            get() = "markersSettings"

        override fun setIsActive(isActive: Boolean) {
            this.isActive = isActive
        }


    }

    object SdCardFormatted : EventType() {
        override val eventName: String
            get() = "sdCardFormatted"

        override fun setIsActive(isActive: Boolean) {
            this.isActive = isActive
        }


    }

    object FirmwareUpdate : EventType() {
        override val eventName: String
            get() = "firmwareUpdate"

        override fun setIsActive(isActive: Boolean) {
            this.isActive = isActive
        }


    }

    object RestoreFactoryDefaults : EventType() {
        override val eventName: String
            get() = "restoreFactoryDefaults"

        override fun setIsActive(isActive: Boolean) {
            this.isActive = isActive
        }


    }

    /**
     * Pairs by name with SdCardCapacityEvent, though that event accepts any EventType.
     */
    object SdCardCapacity : EventType() {
        override val eventName: String
            get() = "sdCardCapacity"

        override fun setIsActive(isActive: Boolean) {
            this.isActive = isActive
        }


    }


}
