/*
 * Acts as the shared Parcelable.Creator for the settings value classes named in its branches,
 * choosing what to build from the integer tag given at construction. Each of those classes'
 * CREATOR passes its own tag, and the matching branch here must read fields in the same order and
 * with the same kinds of calls that class's writeToParcel uses. createFromParcel and newArray
 * switch on the same tags, so a new class needs a branch in both. Any tag not listed falls through
 * to the WatermarkSettings branch.
 */
package app.settings4

import android.os.Parcel
import android.os.Parcelable
import dortavio.core.bt.model.settings.RemindersOptionsKeys

class ParcelCreator(@JvmField val type: Int) : Parcelable.Creator<Any> {
  @Suppress("UNCHECKED_CAST")
  override fun createFromParcel(parcel: Parcel): Any {
    val type = this.type
    return when (type) {
      0 -> {
        // Format is an Int count, then for each entry the enum constant's name and a nested
        // parcelable, as ReminderMap.writeToParcel writes them.
        val size = parcel.readInt()
        // mutableMapOf keeps insertion order, so the rebuilt map iterates in the order the entries
        // were written; a repeated key keeps its last value.
        val result = mutableMapOf<RemindersOptionsKeys, SettingValue?>()
        repeat(size) {
          // valueOf throws IllegalArgumentException when the name matches no constant, and !!
          // throws on a null string, so a stream with unknown names cannot be read.
          val key = RemindersOptionsKeys.valueOf(parcel.readString()!!)
          // The class loader passed here is used to resolve the nested value's class.
          val value = parcel.readParcelable<SettingValue>(ReminderMap::class.java.classLoader)
          result += key to value
        }
        ReminderMap(result as Map<RemindersOptionsKeys, SettingValue>)
      }

      1 -> {
        val resourceId = parcel.readInt()
        StringResource(resourceId)
      }

      2 -> {
        val string = parcel.readString()
        // !! makes a null string fail here with NullPointerException instead of building a
        // StringValue around null.
        StringValue(string!!)
      }

      3 -> {
        // Keys and values alternate in the stream, key first; with a count of 2 it holds key,
        // value, key, value.
        val size = parcel.readInt()
        val result = mutableMapOf<String?, String?>()
        repeat(size) {
          val key = parcel.readString()
          val value = parcel.readString()
          result += key to value
        }
        StringsMap(result as Map<String, String>)
      }

      4 -> {
        // Reads one nested setting, two string lists and a string, in that order.
        val isEnabledSetting = parcel.readParcelable<SettingValue>(AicSettings::class.java.classLoader)!!
        val items = parcel.createStringArrayList()!!
        val currentObjects = parcel.createStringArrayList()!!
        val currentNumber = parcel.readString()!!
        AicSettings(isEnabledSetting, items, currentObjects, currentNumber)
      }

      5 -> {
        val isEnabledSetting = parcel.readParcelable<SettingValue>(AlexaEnables::class.java.classLoader)!!
        AlexaEnables(isEnabledSetting)
      }

      6 -> {
        val size = parcel.readInt()
        val items = ArrayList<SettingValue>(size)
        var i = 0
        // The loop ends only when the index returned by each call equals size exactly; with size 0
        // the body never runs and an empty list is built.
        while (i != size) {
          i = com.mapbox.common.f.c(AutoShutOff::class.java, parcel, items, i, 1)
        }
        AutoShutOff(items)
      }

      7 -> {
        // Tag 7 reads the single setting before the list, the reverse of the constructor's
        // argument order, to match AutoUploadLockedVideos.writeToParcel.
        val setting = parcel.readParcelable<SettingValue>(AutoUploadLockedVideos::class.java.classLoader)!!
        val size = parcel.readInt()
        val items = ArrayList<SettingValue>(size)
        var i = 0
        while (i != size) {
          i = com.mapbox.common.f.c(AutoUploadLockedVideos::class.java, parcel, items, i, 1)
        }
        AutoUploadLockedVideos(items, setting!!)
      }

      8 -> {
        val value = parcel.readString()!!
        CardFormatStatus(value!!)
      }

      9 -> {
        val value = parcel.readString()!!
        CardFormatStatusState(value!!)
      }

      10 -> {
        val isEnabledSetting = parcel.readParcelable<SettingValue>(DateTime::class.java.classLoader)!!
        val currentObjects = parcel.createStringArrayList()!!
        // Arguments are reordered here: the stream holds the setting and then the strings, while
        // the constructor takes the strings first.
        DateTime(currentObjects!!, isEnabledSetting!!)
      }

      11 -> {
        // Reads the list, two strings, a nested setting and a final string, the same order
        // Default.writeToParcel writes them.
        val size = parcel.readInt()
        val items = ArrayList<SettingValue>(size)
        var i = 0
        while (i != size) {
          i = com.mapbox.common.f.c(Default::class.java, parcel, items, i, 1)
        }
        val settingCompoType = parcel.readString()!!
        val settingHeading = parcel.readString()!!
        val settingAnswer = parcel.readParcelable<SettingValue>(Default::class.java.classLoader)!!
        val headerKey = parcel.readString()!!
        Default(items, settingCompoType!!, settingHeading!!, settingAnswer!!, headerKey!!)
      }

      12 -> {
        val isEnabledSetting = parcel.readParcelable<SettingValue>(DriveAssistance::class.java.classLoader)!!
        val currentObjects = parcel.createStringArrayList()!!
        val currentNumber = parcel.readString()!!
        DriveAssistance(isEnabledSetting, currentObjects, currentNumber)
      }

      13 -> {
        val isEnabledSetting = parcel.readParcelable<SettingValue>(DriveSmarterEnables::class.java.classLoader)!!
        DriveSmarterEnables(isEnabledSetting)
      }

      14 -> {
        val size = parcel.readInt()
        val items = ArrayList<SettingValue>(size)
        var i = 0
        while (i != size) {
          i = com.mapbox.common.f.c(DriveSmarterSupported::class.java, parcel, items, i, 1)
        }
        DriveSmarterSupported(items)
      }

      15 -> {
        val isEnabledSetting = parcel.readParcelable<SettingValue>(DriverId::class.java.classLoader)!!
        val currentObjects = parcel.createStringArrayList()!!
        DriverId(isEnabledSetting, currentObjects)
      }

      17 -> {
        val size = parcel.readInt()
        val items = ArrayList<SettingValue>(size)
        var i = 0
        while (i != size) {
          i = com.mapbox.common.f.c(GPS::class.java, parcel, items, i, 1)
        }
        // For GPS the list comes before the single setting.
        val isEnabledSetting = parcel.readParcelable<SettingValue>(GPS::class.java.classLoader)!!
        GPS(items, isEnabledSetting)
      }

      18 -> {
        val isEnabledSetting = parcel.readParcelable<SettingValue>(IradarEnables::class.java.classLoader)!!
        IradarEnables(isEnabledSetting)
      }

      19 -> {
        val size = parcel.readInt()
        val items = ArrayList<SettingValue>(size)
        var i = 0
        while (i != size) {
          i = com.mapbox.common.f.c(ParkingModeSupported::class.java, parcel, items, i, 1)
        }
        ParkingModeSupported(items)
      }

      20 -> {
        val isEnabledSetting = parcel.readParcelable<SettingValue>(PrivacyMode::class.java.classLoader)!!
        PrivacyMode(isEnabledSetting)
      }

      21 -> {
        val freeSize = parcel.readString()!!
        val totalSize = parcel.readString()!!
        val cardFormatStatus = parcel.readParcelable<SettingValue>(SdCardInfo::class.java.classLoader)!!
        SdCardInfo(freeSize, totalSize, cardFormatStatus)
      }

      22 -> {
        val locationAlertsSetting = parcel.readParcelable<SettingValue>(SurveillanceSettings::class.java.classLoader)!!
        val aicSetting = parcel.readParcelable<SettingValue>(SurveillanceSettings::class.java.classLoader)!!
        // dataAlertsSeconds is read as a raw Int between the two nested settings and the final
        // string, so the writer has to put an Int at that same position.
        val dataAlertsSeconds = parcel.readInt()
        val dataAlertsAddition = parcel.readString()!!
        SurveillanceSettings(locationAlertsSetting, aicSetting, dataAlertsSeconds, dataAlertsAddition)
      }

      23 -> {
        val currentObjects = parcel.readString()!!
        ThemeType(currentObjects)
      }

      else -> {
        // Reached for any tag not matched above; reads the single setting and then the list.
        val isEnabledSetting = parcel.readParcelable<SettingValue>(WatermarkSettings::class.java.classLoader)!!
        val size = parcel.readInt()
        val items = ArrayList<SettingValue>(size)
        var i = 0
        while (i != size) {
          i = com.mapbox.common.f.c(WatermarkSettings::class.java, parcel, items, i, 1)
        }
        WatermarkSettings(items, isEnabledSetting)
      }
    }
  }

  /**
   * Returns an array of nulls typed to the class the tag selects; the unchecked cast to Array<Any>
   * works at runtime because JVM arrays are covariant, and the tag mapping must mirror
   * createFromParcel.
   */
  @Suppress("UNCHECKED_CAST")
  override fun newArray(size: Int): Array<Any> =
    when (type) {
      0 -> arrayOfNulls<ReminderMap>(size)
      1 -> arrayOfNulls<StringResource>(size)
      2 -> arrayOfNulls<StringValue>(size)
      3 -> arrayOfNulls<StringsMap>(size)
      4 -> arrayOfNulls<AicSettings>(size)
      5 -> arrayOfNulls<AlexaEnables>(size)
      6 -> arrayOfNulls<AutoShutOff>(size)
      7 -> arrayOfNulls<AutoUploadLockedVideos>(size)
      8 -> arrayOfNulls<CardFormatStatus>(size)
      9 -> arrayOfNulls<CardFormatStatusState>(size)
      10 -> arrayOfNulls<DateTime>(size)
      11 -> arrayOfNulls<Default>(size)
      12 -> arrayOfNulls<DriveAssistance>(size)
      13 -> arrayOfNulls<DriveSmarterEnables>(size)
      14 -> arrayOfNulls<DriveSmarterSupported>(size)
      15 -> arrayOfNulls<DriverId>(size)
      17 -> arrayOfNulls<GPS>(size)
      18 -> arrayOfNulls<IradarEnables>(size)
      19 -> arrayOfNulls<ParkingModeSupported>(size)
      20 -> arrayOfNulls<PrivacyMode>(size)
      21 -> arrayOfNulls<SdCardInfo>(size)
      22 -> arrayOfNulls<SurveillanceSettings>(size)
      23 -> arrayOfNulls<ThemeType>(size)
      else -> arrayOfNulls<WatermarkSettings>(size)
    } as Array<Any>
}
