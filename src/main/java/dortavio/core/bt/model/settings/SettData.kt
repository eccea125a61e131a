/*
 * Defines the payload for each kind of device setting as a sealed hierarchy, and every variant
 * hand-implements Parcelable so it can be written to and rebuilt from an Android Parcel. Each
 * variant's writeToParcel writes its fields in a fixed order, and its CREATOR reads them back in
 * exactly that order, because a Parcel stores no field names. Lists of DeviceSetitngValue are
 * written as a count followed by each element, while lists of String use writeStringList and
 * createStringArrayList. Required fields are forced with !! on read, so a parcel written in
 * another layout throws instead of producing a partial object. FactoryReset is a singleton whose
 * parcel holds only a marker int.
 */
package dortavio.core.bt.model.settings

import android.os.Parcel
import android.os.Parcelable
import dortavio.feature.bt.R

/**
 * Being sealed, all subclasses live in this file, so a when over SettData can be exhaustive; each
 * subclass must supply its own writeToParcel, describeContents and CREATOR.
 */
sealed class SettData : Parcelable {

    /**
     * Holds the selectable option values; the list is parcelled as a size prefix plus one
     * parcelable per element.
     */
    data class AutoShutOff(val value: List<DeviceSetitngValue>) : SettData() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The size goes first so createFromParcel knows how many readParcelable calls to make;
            // for three values the parcel holds 3, then three DeviceSetitngValue entries.
            dest.writeInt(value.size)
            value.forEach { dest.writeParcelable(it, flags) }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit a static field called CREATOR on
         * AutoShutOff, which is the field Android looks up by reflection when unparcelling.
         */
        companion object CREATOR : Parcelable.Creator<AutoShutOff> {
            /**
             * readParcelable returns a nullable type, so the built list is
             * List<DeviceSetitngValue?>; this cast only restates the type and checks no element at
             * runtime.
             */
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): AutoShutOff {
                val size = parcel.readInt()
                return AutoShutOff(List(size) {
                    // The class loader lets the Parcel resolve the concrete DeviceSetitngValue
                    // class when recreating each element.
                    parcel.readParcelable<DeviceSetitngValue>(AutoShutOff::class.java.classLoader)
                } as List<DeviceSetitngValue>)
            }

            /**
             * Returns a null-filled array of the requested length, as Parcelable.Creator expects
             * for array unparcelling.
             */
            override fun newArray(size: Int): Array<AutoShutOff?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries the card's total and free sizes as preformatted strings together with the current
     * setting answer.
     */
    data class SdCard(
        val sdCardSizeFull: String,
        val sdCardSizeFree: String,
        val settingAnswer: DeviceSetitngValue
    ) : SettData() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Full size is written before free size; both are strings, so reversing the order on
            // only one side would silently swap them instead of failing.
            dest.writeString(sdCardSizeFull)
            dest.writeString(sdCardSizeFree)
            dest.writeParcelable(settingAnswer, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SdCard> {
            override fun createFromParcel(parcel: Parcel): SdCard {
                // Reads in write order: full size, free size, then the answer; each !! throws
                // NullPointerException if the parcel held null at that position.
                return SdCard(parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readParcelable<DeviceSetitngValue>(SdCard::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<SdCard?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parcels exactly like CardFormatStatus, a single string, so only the CREATOR used decides
     * which of the two types comes back.
     */
    data class CardFormatStatusState(val value: String) : SettData() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(value)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CardFormatStatusState> {
            override fun createFromParcel(parcel: Parcel): CardFormatStatusState {
                return CardFormatStatusState(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CardFormatStatusState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Single-string payload, parcelled the same way as CardFormatStatusState.
     */
    data class CardFormatStatus(val value: String) : SettData() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(value)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CardFormatStatus> {

            override fun createFromParcel(parcel: Parcel): CardFormatStatus {
                return CardFormatStatus(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CardFormatStatus?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Pairs the on/off switch value with the list of watermark options.
     */
    data class Watermark(val settingSwitchMenu: DeviceSetitngValue, val watermarkEnables: List<DeviceSetitngValue>) : SettData() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The switch value comes first, then the count, then the options; createFromParcel
            // relies on this sequence.
            dest.writeParcelable(settingSwitchMenu, flags)
            dest.writeInt(watermarkEnables.size)
            watermarkEnables.forEach { dest.writeParcelable(it, flags) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Watermark> {

            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Watermark {
                // Read before the size because it was written before it; the !! is applied only
                // when constructing the result.
                val settingSwitchMenu = parcel.readParcelable<DeviceSetitngValue>(Watermark::class.java.classLoader)
                val size = parcel.readInt()
                val watermarkEnables = List(size) { parcel.readParcelable<DeviceSetitngValue>(Watermark::class.java.classLoader) }
                return Watermark(settingSwitchMenu!!, watermarkEnables as List<DeviceSetitngValue>)
            }

            override fun newArray(size: Int): Array<Watermark?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same size-prefixed list layout as AutoShutOff, so the two can only be told apart by which
     * CREATOR reads the parcel.
     */
    data class ParkingModeSupported(val value: List<DeviceSetitngValue>) : SettData() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(value.size)
            value.forEach { dest.writeParcelable(it, flags) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ParkingModeSupported> {

            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ParkingModeSupported {
                val size = parcel.readInt()
                return ParkingModeSupported(List(size) {
                    parcel.readParcelable<DeviceSetitngValue>(ParkingModeSupported::class.java.classLoader)
                } as List<DeviceSetitngValue>)
            }

            override fun newArray(size: Int): Array<ParkingModeSupported?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Wraps one setting value; nothing else is parcelled.
     */
    data class AlexaEnables(val value: DeviceSetitngValue) : SettData() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(value, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AlexaEnables> {

            override fun createFromParcel(parcel: Parcel): AlexaEnables {
                // Throws NullPointerException if the parcel held a null parcelable at this
                // position.
                return AlexaEnables(parcel.readParcelable<DeviceSetitngValue>(AlexaEnables::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<AlexaEnables?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Pairs the enable value with the current date and time held as a list of strings.
     */
    data class DateTime(
            val dateTimeEnables: DeviceSetitngValue,
            val currentDateTime: List<String>) : SettData() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(dateTimeEnables, flags)
            // writeStringList writes the length and then each string; createStringArrayList reads
            // the same layout back into an ArrayList.
            dest.writeStringList(currentDateTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DateTime> {

            override fun createFromParcel(parcel: Parcel): DateTime {
                return DateTime(parcel.readParcelable<DeviceSetitngValue>(DateTime::class.java.classLoader)!!,
                        parcel.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<DateTime?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same size-prefixed list layout as AutoShutOff and ParkingModeSupported.
     */
    data class DriveSmarterSupported(val value: List<DeviceSetitngValue>) : SettData() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(value.size)
            value.forEach { dest.writeParcelable(it, flags) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DriveSmarterSupported> {

            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): DriveSmarterSupported {
                val size = parcel.readInt()
                return DriveSmarterSupported(List(size) {
                    parcel.readParcelable<DeviceSetitngValue>(DriveSmarterSupported::class.java.classLoader)
                } as List<DeviceSetitngValue>)
            }

            override fun newArray(size: Int): Array<DriveSmarterSupported?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class DriveSmarterEnables(val value: DeviceSetitngValue) : SettData() {

        /**
         * A getter with a constant result, not a constructor property, so it is not parcelled and
         * takes no part in equals, hashCode or toString.
         */
        val innerMenuType: String
            get() = "settings_inner_menu_drive_smater"

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(value, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DriveSmarterEnables> {

            override fun createFromParcel(parcel: Parcel): DriveSmarterEnables {
                return DriveSmarterEnables(parcel.readParcelable<DeviceSetitngValue>(DriveSmarterEnables::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<DriveSmarterEnables?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike DriveSmarterEnables, innerMenuType here is a constructor property, so it is parcelled
     * and included in equality.
     */
    data class DriveAssistance(
            val driverAssistanceEnables: DeviceSetitngValue,
            val driveAssistThreshold: List<String>,
            val innerMenuType: String) : SettData() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(driverAssistanceEnables, flags)
            dest.writeStringList(driveAssistThreshold)
            // Written last, after the threshold list, matching the third read in createFromParcel.
            dest.writeString(innerMenuType)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DriveAssistance> {

            override fun createFromParcel(parcel: Parcel): DriveAssistance {
                return DriveAssistance(parcel.readParcelable<DeviceSetitngValue>(DriveAssistance::class.java.classLoader)!!,
                        parcel.createStringArrayList()!!,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DriveAssistance?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Only the setting value is parcelled; the threshold list and menu type are rebuilt by the
     * methods below on every call.
     */
    data class IradarEnables(val value: DeviceSetitngValue) : SettData() {

        /**
         * Returns string resource ids, not text; list position is the threshold index, so 0 is
         * off, 1 is the speed limit and 2 to 6 step from 5 to 25 over.
         */
        fun getIradarThreshold(): List<Int> {
            return listOf(
                    R.string.off,
                    R.string.settings_speed_limit,
                    R.string.settings_5_over,
                    R.string.settings_10_over,
                    R.string.settings_15_over,
                    R.string.settings_20_over,
                    R.string.settings_25_over)
        }

        /**
         * Constant menu type; not stored or parcelled.
         */
        fun getInnerMenuType(): String {
            return "settings_inner_menu_iradar"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(value, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<IradarEnables> {

            override fun createFromParcel(parcel: Parcel): IradarEnables {
                return IradarEnables(parcel.readParcelable<DeviceSetitngValue>(IradarEnables::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<IradarEnables?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds the enable value, two option lists and the menu type string.
     */
    data class Aic(
            val aicEnables: DeviceSetitngValue,
            val aicExposure: List<String>,
            val aicInteriorNightVision: List<String>,
            val innerMenuType: String) : SettData() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(aicEnables, flags)
            // Exposure is written before night vision; both are string lists, so the read order in
            // createFromParcel must match or the two are silently swapped.
            dest.writeStringList(aicExposure)
            dest.writeStringList(aicInteriorNightVision)
            dest.writeString(innerMenuType)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Aic> {
            override fun createFromParcel(parcel: Parcel): Aic {
                // Arguments are evaluated left to right, so the parcel is consumed in the same
                // sequence writeToParcel produced.
                return Aic(
                        parcel.readParcelable<DeviceSetitngValue>(Aic::class.java.classLoader)!!,
                        parcel.createStringArrayList()!!,
                        parcel.createStringArrayList()!!,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Aic?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Only the value is parcelled; getInnerMenuType returns a fixed label.
     */
    data class PrivacyMode(val value: DeviceSetitngValue) : SettData() {

        fun getInnerMenuType(): String {
            return "Privacy Mode"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(value, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PrivacyMode> {

            override fun createFromParcel(parcel: Parcel): PrivacyMode {
                return PrivacyMode(parcel.readParcelable<DeviceSetitngValue>(PrivacyMode::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<PrivacyMode?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A singleton with no fields; every parcel round trip yields this same instance.
     */
    object FactoryReset : SettData() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Marker value; the singleton carries no data
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FactoryReset> = object : Parcelable.Creator<FactoryReset> {
            override fun createFromParcel(parcel: Parcel): FactoryReset {
                // Reads and discards the marker so the parcel position moves past the int
                // writeToParcel wrote, keeping any data that follows aligned.
                parcel.readInt()
                return FactoryReset
            }

            override fun newArray(size: Int): Array<FactoryReset?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Pairs the switch value with the driver id entries held as strings.
     */
    data class DriverId(val settingSwitchMenu: DeviceSetitngValue, val driverId: List<String>) : SettData() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(settingSwitchMenu, flags)
            // Written after the switch value; createFromParcel reads the parcelable first and the
            // string list second.
            dest.writeStringList(driverId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DriverId> {
            override fun createFromParcel(parcel: Parcel): DriverId {
                return DriverId(parcel.readParcelable<DeviceSetitngValue>(DriverId::class.java.classLoader)!!,
                        parcel.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<DriverId?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Single-string payload with the same layout as the two card format types.
     */
    data class TheameType(val value: String) : SettData() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(value)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TheameType> {

            override fun createFromParcel(parcel: Parcel): TheameType {
                return TheameType(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TheameType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same layout as Watermark: one parcelable, then a size-prefixed list of parcelables.
     */
    data class AutoUploadLockedVideos(
            val prefRequestAutoUploadLockedVideos: DeviceSetitngValue,
            val prefRequestLockClipSensitivity: List<DeviceSetitngValue>) : SettData() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(prefRequestAutoUploadLockedVideos, flags)
            dest.writeInt(prefRequestLockClipSensitivity.size)
            prefRequestLockClipSensitivity.forEach { dest.writeParcelable(it, flags) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AutoUploadLockedVideos> {

            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): AutoUploadLockedVideos {
                // Read first because it was written first; the !! is applied only when
                // constructing the result.
                val prefRequestAutoUploadLockedVideos = parcel.readParcelable<DeviceSetitngValue>(AutoUploadLockedVideos::class.java.classLoader)
                val size = parcel.readInt()
                val prefRequestLockClipSensitivity = List(size) { parcel.readParcelable<DeviceSetitngValue>(AutoUploadLockedVideos::class.java.classLoader) }
                return AutoUploadLockedVideos(prefRequestAutoUploadLockedVideos!!, prefRequestLockClipSensitivity as List<DeviceSetitngValue>)
            }

            override fun newArray(size: Int): Array<AutoUploadLockedVideos?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Generic payload holding radio options, component type, heading, current answer and header
     * key.
     */
    data class Default(
            val settingRadio: List<DeviceSetitngValue>,
            val settingCompoType: String,
            val settingHeading: String,
            val settingAnswer: DeviceSetitngValue,
            val headerKey: String) : SettData() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The radio list goes first as a size prefix plus elements, followed by the two
            // strings, the answer and the header key.
            dest.writeInt(settingRadio.size)
            settingRadio.forEach { dest.writeParcelable(it, flags) }
            dest.writeString(settingCompoType)
            dest.writeString(settingHeading)
            dest.writeParcelable(settingAnswer, flags)
            dest.writeString(headerKey)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Default> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Default {
                val listSize = parcel.readInt()
                // The list is fully read before the string arguments are evaluated because Kotlin
                // evaluates arguments left to right; moving it later in the call would break the
                // parcel order.
                return Default(MutableList(listSize) {
                    parcel.readParcelable<DeviceSetitngValue>(Default::class.java.classLoader)
                } as List<DeviceSetitngValue>, parcel.readString()!!, parcel.readString()!!,
                        parcel.readParcelable<DeviceSetitngValue>(Default::class.java.classLoader)!!,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Default?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds two setting values, a motion camera int and the parking mode string.
     */
    data class Surveillance(
            val settingDefVal: DeviceSetitngValue,
            val settingSwitchMenu: DeviceSetitngValue,
            val settingMotionCamValue: Int,
            val settingParkingModeValue: String) : SettData() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Default value is written before the switch value; both have the same type, so the
            // read order must match or they are silently exchanged.
            dest.writeParcelable(settingDefVal, flags)
            dest.writeParcelable(settingSwitchMenu, flags)
            // Written as a raw int, so it needs no null handling on read, unlike the string that
            // follows.
            dest.writeInt(settingMotionCamValue)
            dest.writeString(settingParkingModeValue)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Surveillance> {

            override fun createFromParcel(parcel: Parcel): Surveillance {

                // Reads default value, switch value, int and string in write order; each !! throws
                // if its slot held null.
                return Surveillance(parcel.readParcelable<DeviceSetitngValue>(Surveillance::class.java.classLoader)!!,
                        parcel.readParcelable<DeviceSetitngValue>(Surveillance::class.java.classLoader)!!,
                        parcel.readInt(),
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Surveillance?> {
                return arrayOfNulls(size)
            }
        }
    }
}
