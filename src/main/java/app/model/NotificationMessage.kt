/*
 * Carries one notification, read by Gson from the JSON keys named below and passed between Android
 * components as the Parcelable that @Parcelize generates. Every property defaults to null, so a
 * key absent from the JSON stays null.
 */
package app.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class NotificationMessage(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("report_id")
    val reportId: String? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("dateTime")
    var dateTime: String? = null,
    @SerializedName("mode")
    val mode: String? = null
) : Parcelable
