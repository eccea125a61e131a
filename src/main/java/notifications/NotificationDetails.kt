package notifications

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.k
import com.gardatec.subscriptions.domain.model.NotificationType
import dortavio.core.common.intro.IntroData

data class NotificationDetails(
    val id: Int,
    val notificationType: NotificationType,
) : IntroData, Parcelable {
    /**
     * Field order here is the parcel layout: readers must take the Int id first, then the enum
     * name string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(notificationType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationDetails> = k(23) as Parcelable.Creator<NotificationDetails>
    }
}
