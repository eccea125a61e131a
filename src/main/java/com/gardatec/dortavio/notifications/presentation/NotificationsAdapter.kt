/*
 * Feeds a list of ConfirmableItem into a RecyclerView and picks one of four row layouts by each
 * item's concrete type. getItemViewType maps that type to a ViewHolderType index.
 * onCreateViewHolder turns the index back into the enum and inflates the matching binding.
 * onBindViewHolder then casts the holder and the item to the paired types. Alert rows get all
 * three constructor callbacks, incident and security rows get only the item click, and header rows
 * get no callback but do get the shared date formatter.
 */
package com.gardatec.dortavio.notifications.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import alert.feed.Alert2
import alert.feed.ConfirmableItem
import alert.feed.Header2
import alert.feed.Incident
import alert.feed.Security
import com.gardatec.dortavio.databinding.ItemNotificationAlertBinding
import com.gardatec.dortavio.databinding.ItemNotificationHeaderBinding
import com.gardatec.dortavio.databinding.ItemNotificationIncidentBinding
import com.gardatec.dortavio.databinding.ItemNotificationSecurityBinding
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.NoWhenBranchMatchedException

class NotificationsAdapter(private val onItemClick: (ConfirmableItem) -> Unit,
                           private val onVerifyClick: (ConfirmableItem, Boolean) -> Unit,
                           private val onPoliceSpottedClick: (ConfirmableItem) -> Unit)
    :ListAdapter<ConfirmableItem, RecyclerView.ViewHolder>(
    NotificationDiffCallback) {

    /**
     * setAwardDisplay changes this value, but it is read only during binding, so rows that are
     * already bound keep what they show until they are rebound.
     */
    private var awardDisplay: AwardDisplay? = null
    
    fun setAwardDisplay(display: AwardDisplay?) {
        awardDisplay = display
    }

    /**
     * Built once with the default locale as it is when the adapter is created, and shared by every
     * header holder.
     */
    private val formatter = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.getDefault())


    override fun getItemViewType(position: Int): Int {
        // An item of any other ConfirmableItem type throws.
        val viewHolderType = when (getItem(position)) {
            is Alert2 -> ViewHolderType.ALERT
            is Header2 -> ViewHolderType.HEADER
            is Incident -> ViewHolderType.INCIDENT
            is Security -> ViewHolderType.SECURITY
            else -> throw NoWhenBranchMatchedException()
        }
        return viewHolderType.index
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder that is not a NotificationViewHolder throws ClassCastException here, before any
        // branch is tried.
        when (val h = holder as NotificationViewHolder) {
            // The award is shown only on the item at the award's position
            is AlertViewHolder -> h.bind(getItem(position) as Alert2,
                awardDisplay.takeIf { it?.position == position })
            is HeaderViewHolder -> h.bind(getItem(position) as Header2)
            is IncidentViewHolder -> h.bind(getItem(position) as Incident)
            is SecurityViewHolder ->  h.bind(getItem(position) as Security)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Does a linear search over the enum entries, so viewType 2 finds INCIDENT; an index with
        // no matching entry throws a plain Exception.
        val viewHolderType = ViewHolderType.values().find { it.index == viewType } ?: throw Exception("View Type for NotificationsAdapter not found")
        // This when covers every enum entry, so a new entry needs a branch here and a matching
        // case in getItemViewType and onBindViewHolder.
        return when (viewHolderType) {
            ViewHolderType.ALERT -> AlertViewHolder(viewBinding =
                ItemNotificationAlertBinding.inflate(inflater, parent, false),
                itemClick = onItemClick, onConfirmClick = onVerifyClick,
                onPoliceSpottedClick = onPoliceSpottedClick)

            ViewHolderType.INCIDENT -> IncidentViewHolder(viewBinding =
                ItemNotificationIncidentBinding.inflate(inflater, parent, false),
                itemClick = onItemClick)
            ViewHolderType.SECURITY -> SecurityViewHolder(viewBinding =
                ItemNotificationSecurityBinding.inflate(inflater, parent, false),
                itemClick = onItemClick)
            ViewHolderType.HEADER -> {
                HeaderViewHolder(
                    viewBinding = ItemNotificationHeaderBinding.inflate(inflater, parent, false),
                    formatter = formatter)
            }
        }
    }

    /**
     * Row kinds; index is the RecyclerView view type.
     */
    enum class ViewHolderType(val index: Int) {
        /**
         * Indexes must stay unique, because the lookup in onCreateViewHolder takes the first entry
         * whose index matches.
         */
        HEADER(0),
        SECURITY(1),
        INCIDENT(2),
        ALERT(3),
    }

}
