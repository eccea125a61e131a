/*
 * Display-ready remote event that Android can parcel; writeToParcel and CREATOR must keep the same
 * seven-field order.
 */
package app.remote.event

import android.os.Parcel
import android.os.Parcelable
import com.gardatec.dortavio.remote.model.RemoteEventType

data class RemoteEventDisplayable(
  val date: String,
  val time: String,
  val latitude: String,
  val longitude: String,
  val deviceSerial: String,
  val type: RemoteEventType,
  val description: String,
) : Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(date)
    dest.writeString(time)
    dest.writeString(latitude)
    dest.writeString(longitude)
    dest.writeString(deviceSerial)
    // The enum goes in by name, so reading it back needs that constant to exist under the same
    // name.
    dest.writeString(type.name)
    dest.writeString(description)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<RemoteEventDisplayable> {
      // Null strings come back as empty, but a null or unknown type name makes this throw.
      override fun createFromParcel(parcel: Parcel): RemoteEventDisplayable {
        // Fields are read in the order writeToParcel writes them
        return RemoteEventDisplayable(
          parcel.readString() ?: "",
          parcel.readString() ?: "",
          parcel.readString() ?: "",
          parcel.readString() ?: "",
          parcel.readString() ?: "",
          RemoteEventType.valueOf(parcel.readString()!!),
          parcel.readString() ?: ""
        )
      }

      override fun newArray(size: Int): Array<RemoteEventDisplayable?> {
        return arrayOfNulls(size)
      }
    }
  }
}
