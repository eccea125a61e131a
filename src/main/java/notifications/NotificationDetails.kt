/*
 * A notification's id and type, parcelled by hand: the id as an int, then the type as its enum
 * name.
 */
package notifications

import android.os.Parcel
import android.os.Parcelable
import com.gardatec.subscriptions.domain.model.NotificationType
import dortavio.core.common.intro.IntroData

data class NotificationDetails(
    val id: Int,
    val notificationType: NotificationType,
) : IntroData, Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(notificationType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationDetails> = object : Parcelable.Creator<NotificationDetails> {
            // Reads the fields in the same order writeToParcel wrote them; valueOf throws for an
            // unknown name, and !! throws if the string is null.
            override fun createFromParcel(source: Parcel) =
                NotificationDetails(source.readInt(), NotificationType.valueOf(source.readString()!!))

            override fun newArray(size: Int) = arrayOfNulls<NotificationDetails>(size)
        }
    }
}
