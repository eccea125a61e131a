/*
 * Binds one alert entry of the notifications list to its row layout and wires the row's buttons to
 * the callbacks given at construction. bind first hides every optional button and the signal
 * views, then turns some back on from the alert's verification type and its nullable verified
 * flag, so a reused row never keeps another alert's buttons. The confirm, cancel and
 * police-spotted handlers all check whether the alert is still recent: a recent alert triggers its
 * callback plus a brief thank-you view, an older one only shows the voting warning.
 */
package com.gardatec.dortavio.notifications.presentation

import android.text.format.DateFormat
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.view.isVisible
import com.gardatec.dortavio.databinding.ItemNotificationAlertBinding
import com.gardatec.alerts.data.utils.RadarAlerts
import com.gardatec.dortavio.R
import alert.feed.Alert2
import alert.feed.ConfirmableItem
import alert.model.AlertTypeResolver
import signal.SignalIcons
import dortavio.core.ui.utils.TimeFormats

/**
 * itemClick and onConfirmClick are nullable and called through ?., so a missing callback turns the
 * tap into a no-op; onPoliceSpottedClick is required and called directly. The first two are also
 * handed to NotificationViewHolder.
 */
data class AlertViewHolder(
    private val viewBinding: ItemNotificationAlertBinding,
    private val itemClick: ((ConfirmableItem) -> Unit)?,
    private val onConfirmClick: ((ConfirmableItem, Boolean) -> Unit)?,
    private val onPoliceSpottedClick: ((ConfirmableItem) -> Unit)
) : NotificationViewHolder(viewBinding, itemClick, onConfirmClick) {

    /**
     * Run on every bind, since it rewrites visibility, texts and click listeners that otherwise
     * persist from the row's earlier use.
     */
    fun bind(item: Alert2, award: AwardDisplay?) {

        // Fall back to priority 3 when the alert carries none
        val effectivePriority = if (item.getPriority() == 0) 3 else item.getPriority()
        // The resolved type supplies both the title string resource and the icon resource used
        // further down; for example, an alert with priority 0 is resolved with its threat type and
        // priority 3.
        val resolved = AlertTypeResolver.resolveAlertType(item.getThreatType(), effectivePriority)

        viewBinding.apply {
            // default visibility states
            cancelButton.visibility = GONE
            confirmButton.visibility = GONE
            policeSpottedButton.visibility = GONE
            verifiedButton.visibility = GONE
            thankYouButton.visibility = GONE
            signalValue.visibility = GONE
            signalIconLayout.visibility = GONE

            // The device's 12/24-hour setting, read from the item view's context, picks which
            // formatter renders the creation time.
            time.text = if (DateFormat.is24HourFormat(itemView.context))
                TimeFormats.formatTime24(item.getCreateAt())
            else
                TimeFormats.formatTime12(item.getCreateAt())

            // Replace "\n" with a space for the title
            val title =
                root.context.getString(resolved.titleRes)
                    .replace("\n", " ")

            // Secondary label; stays empty for unknown verification types
            var type = ""

            // Only three verification types are matched, each by the string form of a RadarAlerts
            // value. Any other value sets no title here and leaves the type label empty and every
            // optional button hidden.
            when (item.getVerificationType()) {
                RadarAlerts.LIVEALERT.value.toString() -> {
                    // isVerified is a nullable Boolean. true shows the verified badge, false
                    // leaves all actions hidden, and null offers confirm and cancel.
                    when (item.getIsVerified()) {
                        true -> verifiedButton.visibility = VISIBLE
                        false -> {
                            // No action needed for false
                        }

                        null -> {
                            confirmButton.visibility = VISIBLE
                            cancelButton.visibility = VISIBLE
                        }
                    }

                    signalValue.visibility = GONE
                    signalIconLayout.visibility = GONE

                    val detectorType = root.context.getString(R.string.alert_radar)

                    // Live alerts append the radar string to the resolved title with a space
                    // between them.
                    viewBinding.title.text = "$title $detectorType"
                    // Set the 'type' variable
                    type = root.context.getString(R.string.tutorial_live_alert)
                }

                // Button handling is the same as for live alerts, but the title is the resolved
                // title on its own and the label is the shared-alert one.
                RadarAlerts.SHAREDALERT.value.toString() -> {

                    when (item.getIsVerified()) {
                        true -> verifiedButton.visibility = VISIBLE
                        false -> {
                            // No action needed for false
                        }

                        null -> {
                            confirmButton.visibility = VISIBLE
                            cancelButton.visibility = VISIBLE
                        }
                    }

                    signalValue.visibility = GONE
                    signalIconLayout.visibility = GONE

                    viewBinding.title.text = title
                    // Set the 'type' variable
                    type =
                        root.context.getString(R.string.notifications_shared_alert_title)
                }

                // Detector-verified alerts show frequency and signal strength, and offer
                // police-spotted instead of confirm and cancel.
                RadarAlerts.VERIFIEDBYDETECTOR.value.toString() -> {

                    // signal info is shown for laser and other alerts alike
                    if (item.getName().contains("LASER")) {
                        signalValue.visibility = VISIBLE
                        signalIconLayout.visibility = VISIBLE
                    } else {
                        signalValue.visibility = VISIBLE
                        signalIconLayout.visibility = VISIBLE
                    }

                    // The text is the alert's formatted frequency followed by the localized GHz
                    // unit.
                    signalValue.text =
                        "${item.formatFrequency()} ${root.context.getString(R.string.ghz)}"

                    val value = item.getSignalStrengthCalculated()
                    // The calculated strength decides which signal icon is drawn into
                    // signalIconLayout.
                    SignalIcons.setSignalIcon(
                        value,
                        signalIconLayout,
                        root.context
                    )

                    // Offer the police-spotted button while the alert is unverified
                    when (item.getIsVerified()) {
                        true -> {
                            verifiedButton.visibility = VISIBLE
                        }

                        false -> {
                        }

                        // An alert with no verified value yet can be reported as police spotted;
                        // true and false both keep this button hidden.
                        null -> {
                            policeSpottedButton.visibility = VISIBLE
                        }
                    }

                    viewBinding.title.text = "$title ${
                        root.context.getString(
                            R.string.alert_radar
                        )
                    }"

                    // Set the 'type' variable
                    type =
                        root.context.getString(R.string.notifications_radar_based_alert_title)
                }
            }

            // this.type is the binding's type view, not the local String of the same name that the
            // when block filled.
            this.type.text = type

            // Set the address
            address.text = item.getStreetName()

            // Listeners are set again on every bind so each one captures the current item, not one
            // from an earlier bind.
            root.setOnClickListener { handleItemClick(this@AlertViewHolder, item) }
            confirmButton.setOnClickListener {
                handleConfirmAccepted(item, this@AlertViewHolder, viewBinding)
            }
            cancelButton.setOnClickListener {
                handleConfirmDenied(item, this@AlertViewHolder, viewBinding)
            }
            policeSpottedButton.setOnClickListener {
                handlePoliceSpottedClick(item, this@AlertViewHolder, viewBinding)
            }

            icHistoryAlertImage.setImageResource(resolved.iconRes)

            // Show the award points when an award is available
            if (award != null) {

                viewBinding.layoutVerifiedAward.isVisible = true
                viewBinding.tvVerifiedAwardPoints.text = "+${award.points}"

                viewBinding.layoutThanksAward.isVisible = true
                viewBinding.tvThanksAwardPoints.text = "+${award.points}"
            } else {
                viewBinding.layoutVerifiedAward.isVisible = false
                viewBinding.layoutThanksAward.isVisible = false
            }


        }
    }

    /**
     * Alert2 is passed where a ConfirmableItem is expected; with a null itemClick nothing happens.
     */
    private fun handleItemClick(holder: AlertViewHolder, item: Alert2) {
        holder.itemClick?.invoke(item)
    }

    /**
     * A recent alert reports true to onConfirmClick and flashes the thank-you view; a non-recent
     * one only gets the voting warning and no callback.
     */
    private fun handleConfirmAccepted(
        item: Alert2,
        holder: AlertViewHolder,
        binding: ItemNotificationAlertBinding
    ) {

        if (item.isRecent()) {
            holder.onConfirmClick?.invoke(item, true)
            showThankYou(binding)
        } else {
            showVotingWarning(binding.root.context)
        }


    }

    /**
     * Mirrors handleConfirmAccepted but reports false to onConfirmClick.
     */
    private fun handleConfirmDenied(
        item: Alert2,
        holder: AlertViewHolder,
        binding: ItemNotificationAlertBinding
    ) {

        if (item.isRecent()) {
            holder.onConfirmClick?.invoke(item, false)
            showThankYou(binding)
        } else {
            showVotingWarning(binding.root.context)
        }

    }

    /**
     * Follows the same recent-or-warning rule, calling the required police-spotted callback.
     */
    private fun handlePoliceSpottedClick(
        item: Alert2,
        holder: AlertViewHolder,
        binding: ItemNotificationAlertBinding
    ) {
        if (item.isRecent()) {
            holder.onPoliceSpottedClick.invoke(item)
            showThankYou(binding)
        } else {
            showVotingWarning(binding.root.context)
        }
    }

    /**
     * Shows the thank-you view and posts a task on that same view that hides it again 3000 ms
     * later.
     */
    private fun showThankYou(binding: ItemNotificationAlertBinding) {
        binding.apply {
            thankYouButton.visibility = VISIBLE

            thankYouButton.postDelayed(
                {
                    thankYouButton.visibility = GONE
                },
                3000L
            )
        }
    }

    // The string form uses the short type name
    override fun toString(): String =
        "Alert(viewBinding=$viewBinding, itemClick=$itemClick, onConfirmClick=$onConfirmClick, onPoliceSpottedClick=$onPoliceSpottedClick)"
}
