/*
 * Binds an incident report row: a fixed title, a status chip whose text and tint both follow
 * whether the report was sent, the vehicle name as description, and the creation time in the
 * device's 12- or 24-hour format. Tapping the row hands the incident to the optional itemClick
 * callback.
 */
package com.gardatec.dortavio.notifications.presentation

import android.content.res.ColorStateList
import android.text.format.DateFormat
import androidx.core.content.ContextCompat
import com.gardatec.dortavio.databinding.ItemNotificationIncidentBinding
import com.gardatec.dortavio.R
import alert.feed.ConfirmableItem
import alert.feed.Incident
import dortavio.core.ui.utils.TimeFormats

internal data class IncidentViewHolder(
    private val viewBinding: ItemNotificationIncidentBinding,
    private val itemClick: ((ConfirmableItem) -> Unit)?
) : NotificationViewHolder(viewBinding, itemClick, null) {

    fun bind(item: Incident) {
        viewBinding.also {
            it.root.setOnClickListener { handleItemClick(this@IncidentViewHolder, item) }
            it.title.text = it.root.context.getString(R.string.incident_report)
            // A sent report shows the sent title on a mint tint and an unsent one shows the
            // not-sent title on red; the text and the color use the same isReportSent check.
            it.tvStatus.text = it.root.context.getString(
                if (item.isReportSent()) R.string.notifications_sent_title
                else R.string.notifications_not_sent_title
            )
            it.tvStatus.backgroundTintList = ColorStateList
                .valueOf(
                    ContextCompat.getColor(it.root.context,
                        if (item.isReportSent()) R.color.system_mint_light
                        else R.color.system_accent_red
                    )
                )
            it.description.text = item.getVehicleName()
            it.time.text = if (DateFormat.is24HourFormat(itemView.context))
                TimeFormats.formatTime24(item.getCreateAt())
            else
                TimeFormats.formatTime12(item.getCreateAt())
        }
    }

    /**
     * With a null itemClick the tap does nothing.
     */
    private fun handleItemClick(holder: IncidentViewHolder, item: Incident){
        holder.itemClick?.invoke(item)
    }

    // The string form uses the short type name
    override fun toString(): String =
        "Incident(viewBinding=$viewBinding, itemClick=$itemClick)"

}
