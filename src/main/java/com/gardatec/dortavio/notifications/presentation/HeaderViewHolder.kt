/*
 * Renders a date header row in the notifications list. The header shows the today string when the
 * header's date equals the current date in the system default time zone; otherwise it shows the
 * date formatted with the injected formatter.
 */
package com.gardatec.dortavio.notifications.presentation

import com.gardatec.dortavio.databinding.ItemNotificationHeaderBinding
import com.gardatec.dortavio.R
import alert.feed.Header2
import java.time.format.DateTimeFormatter
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime

/**
 * Header rows take no click or confirm callbacks and pass null for both to the base class.
 */
internal data class HeaderViewHolder(
    private val viewBinding: ItemNotificationHeaderBinding,
    private val formatter: DateTimeFormatter
) : NotificationViewHolder(viewBinding, null,null) {

    @OptIn(ExperimentalTime::class)
    fun bind(item: Header2) {
        viewBinding.also {
            it.header.text = if (item.getDate().date == Clock.System.now()
                    .toLocalDateTime(TimeZone.currentSystemDefault()).date) {
                it.root.context.getString(R.string.notifications_today_title)
            } else {
                // If formatting throws, the stack trace is printed and the plain ISO date string
                // is shown instead.
                try {
                    formatter.format(item.getDate().toJavaLocalDateTime())
                } catch (ex: Throwable) {
                    ex.printStackTrace()
                    item.getDate().date.toString()
                }
            }
        }
    }

    // The string form uses the short type name
    override fun toString(): String =
        "Header(viewBinding=$viewBinding, formatter=$formatter)"
}
