package com.gardatec.dortavio.notifications.presentation

import app.binding.HeaderTextBinding
import com.gardatec.dortavio.R
import com.gardatec.dortavio.notifications.domain.model.Header
import java.time.format.DateTimeFormatter
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime

internal data class HeaderViewHolder(
    private val viewBinding: HeaderTextBinding,
    private val formatter: DateTimeFormatter
) : NotificationViewHolder(viewBinding, null,null) {

    @OptIn(ExperimentalTime::class)
    fun bind(item: Header) {
        viewBinding.also {
            // A date equal to today's date in the device's current time zone shows the "today"
            // label. Any other date goes through the formatter.
            it.header.text = if (item.date.date == Clock.System.now()
                    .toLocalDateTime(TimeZone.currentSystemDefault()).date) {
                it.rootView.context.getString(R.string.notifications_today_title)
            } else {
                // If formatting throws, the header falls back to the plain ISO date of the item
                // (yyyy-MM-dd), so the row never stays blank.
                try {
                    formatter.format(item.date.toJavaLocalDateTime())
                } catch (ex: Throwable) {
                    ex.printStackTrace()
                    item.date.date.toString()
                }
            }
        }
    }

    // The string form uses the short type name
    override fun toString(): String =
        "Header(viewBinding=$viewBinding, formatter=$formatter)"
}
