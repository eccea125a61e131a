/*
 * Defines a sealed set of device setting values that can be sent through a Parcel and turned into
 * display text. Each subtype writes its own fields in writeToParcel, and its CREATOR reads them
 * back in the same order. ReminderMap nests other values, so its entries go through
 * writeParcelable. asString turns any value into text and looks up string resources through the
 * given Resources; the overload with no arguments uses BtResources.resources.
 */
package dortavio.core.bt.model.settings

import android.content.Context
import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import dortavio.core.bt.BtResources

/**
 * Wrapper class for various types of device settings values.
 */
sealed class DeviceSetitngValue : Parcelable {
  /**
   * Holds one int and writes it alone. The class is open so StringResource can extend it, and
   * asString shows a plain IntValue as its number.
   */
  open class IntValue(@StringRes val res: Int) : DeviceSetitngValue() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(
      dest: Parcel,
      flags: Int,
    ) {
      dest.writeInt(res)
    }

    companion object CREATOR : Parcelable.Creator<IntValue> {
      override fun createFromParcel(parcel: Parcel): IntValue {
        return IntValue(parcel.readInt())
      }

      override fun newArray(size: Int): Array<IntValue?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Passes r up as res and writes the same single int. Its own CREATOR makes an unparcelled value
   * come back as a StringResource rather than as a plain IntValue.
   */
  data class StringResource(@StringRes private val r: Int) : IntValue(r) {
    override fun writeToParcel(
      dest: Parcel,
      flags: Int,
    ) {
      dest.writeInt(r)
    }

    companion object CREATOR : Parcelable.Creator<StringResource> {
      override fun createFromParcel(parcel: Parcel): StringResource {
        return StringResource(parcel.readInt())
      }

      override fun newArray(size: Int): Array<StringResource?> {
        return arrayOfNulls(size)
      }
    }
  }

  data class StringValue(val str: String) : DeviceSetitngValue() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(
      dest: Parcel,
      flags: Int,
    ) {
      dest.writeString(str)
    }

    companion object CREATOR : Parcelable.Creator<StringValue> {
      override fun createFromParcel(parcel: Parcel): StringValue {
        // The !! throws if the parcel holds a null string at this point. Values written by
        // writeToParcel never do, because str is non-null.
        return StringValue(parcel.readString()!!)
      }

      override fun newArray(size: Int): Array<StringValue?> {
        return arrayOfNulls(size)
      }
    }
  }

  data class StringsMap(val map: Map<String, String>) : DeviceSetitngValue() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(
      dest: Parcel,
      flags: Int,
    ) {
      // The size comes first so createFromParcel knows how many pairs follow. For example, a map
      // with two entries writes 2, k1, v1, k2, v2.
      dest.writeInt(map.size)
      for ((key, value) in map) {
        dest.writeString(key)
        dest.writeString(value)
      }
    }

    companion object CREATOR : Parcelable.Creator<StringsMap> {
      @Suppress("UNCHECKED_CAST")
      override fun createFromParcel(parcel: Parcel): StringsMap {
        return StringsMap(
          (0 until parcel.readInt()).associate {
            parcel.readString() to parcel.readString()
          } as Map<String, String>,
        )
      }

      override fun newArray(size: Int): Array<StringsMap?> {
        return arrayOfNulls(size)
      }
    }
  }

  data class ReminderMap(
    val map: Map<RemindersOptionsKeys, DeviceSetitngValue>,
  ) : DeviceSetitngValue() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(
      dest: Parcel,
      flags: Int,
    ) {
      dest.writeInt(map.size)
      for ((key, value) in map) {
        // The key is stored by its enum name and restored with valueOf. valueOf throws
        // IllegalArgumentException for a name that no constant has.
        dest.writeString(key.name)
        // writeParcelable records the concrete class, so readParcelable can find the right
        // subtype's CREATOR when it reads the value back.
        dest.writeParcelable(value, flags)
      }
    }

    companion object CREATOR : Parcelable.Creator<ReminderMap> {
      @Suppress("UNCHECKED_CAST")
      override fun createFromParcel(parcel: Parcel): ReminderMap {
        return ReminderMap(
          (0 until parcel.readInt()).associate {
            RemindersOptionsKeys.valueOf(parcel.readString()!!) to
              parcel.readParcelable<DeviceSetitngValue>(
                ReminderMap::class.java.classLoader,
              )
          } as Map<RemindersOptionsKeys, DeviceSetitngValue>,
        )
      }

      override fun newArray(size: Int): Array<ReminderMap?> {
        return arrayOfNulls(size)
      }
    }
  }

  data class DateTimeList(val list: List<String>) : DeviceSetitngValue() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      // writeStringList writes the count followed by each string, and createStringArrayList reads
      // them back in that order.
      dest.writeStringList(list)
    }

    companion object CREATOR : Parcelable.Creator<DateTimeList> {
      override fun createFromParcel(parcel: Parcel): DateTimeList {
        return DateTimeList(parcel.createStringArrayList()!!)
      }

      override fun newArray(size: Int): Array<DateTimeList?> {
        return arrayOfNulls(size)
      }
    }
  }

  object Empty : DeviceSetitngValue() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      // Writes a placeholder int, and createFromParcel reads it and discards it. Both sides must
      // stay matched so that later reads from the parcel line up.
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<Empty> {
      override fun createFromParcel(parcel: Parcel): Empty {
        parcel.readInt() // discard
        return Empty
      }

      override fun newArray(size: Int): Array<Empty?> {
        return arrayOfNulls(size)
      }
    }
  }

  fun asString(context: Context): String = asString(context.resources)

  fun asString(resources: Resources): String {
    // StringResource must be checked before IntValue because it is an IntValue. If the order were
    // swapped, it would print the raw id.
    return when (this) {
      is StringResource -> {
        try {
          // If the lookup throws, for example for an unknown id, the stack trace is printed and
          // the id is returned as a number.
          resources.getString(res)
        } catch (e: Exception) {
          e.printStackTrace()
          res.toString()
        }
      }

      is IntValue -> res.toString()
      is StringValue -> str
      is StringsMap -> map.toString()
      is ReminderMap -> map.toString()
      is DateTimeList -> list.toString()
      is Empty -> ""
    }
  }

  fun asString() = asString(BtResources.resources)
}
