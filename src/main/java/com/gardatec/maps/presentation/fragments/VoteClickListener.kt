/*
 * Records the user's verdict on an alert and locks the vote UI. It posts an AlertVerifyReport,
 * switches the clicked button's icon and text to the voted state, re-constrains the other button,
 * and disables both.
 */
package com.gardatec.maps.presentation.fragments

import android.view.View
import alert.model.AlertWithLevel
import androidx.constraintlayout.widget.ConstraintLayout
import app.mapui.event.AlertVerifyReport
import app.resources7.DrawableIds
import app.resources7.StringResources
import app.ui.binding3.AlertVoteBinding

/**
 * Handles the two vote buttons of an alert: [action] 0 votes the alert true, any other value
 * votes it false. The chosen button stretches over the other one and both get disabled.
 */
class VoteClickListener(
    val fragment: MapboxMapFragment,
    val payload: Any,
    val binding: AlertVoteBinding,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // payload must be an AlertWithLevel; any other type throws here before the UI
                // changes.
                fragment.mapViewModel.postEvent(AlertVerifyReport(valid = true, alert = payload as AlertWithLevel, verify = true))
                binding.imgTrue.setImageResource(DrawableIds.ic_alert_voted_true)
                // Clearing the tint lets the voted drawable show its own colours.
                binding.imgTrue.imageTintList = null
                binding.txtVoteTrue.text = fragment.getString(StringResources.voted_true)

                // A height of 0 in a ConstraintLayout means match constraints, so the false
                // button's bottom now aligns with the true button's bottom. The params are
                // assigned back so the layout applies the change.
                val layoutParams = binding.buttonFalse.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.apply {
                    bottomToBottom = binding.buttonTrue.id
                    height = 0
                }.also { binding.buttonFalse.layoutParams = it }
                // Disabling both buttons blocks a second vote.
                view.isEnabled = false
                binding.buttonFalse.isEnabled = false
            }

            else -> {
                fragment.mapViewModel.postEvent(AlertVerifyReport(valid = false, alert = payload as AlertWithLevel, verify = true))
                binding.imgFalse.setImageResource(DrawableIds.ic_alert_voted_false)
                binding.imgFalse.imageTintList = null
                binding.txtVoteFalse.text = fragment.getString(StringResources.voted_false)

                // Mirrors the true branch with the roles of the two buttons swapped.
                val layoutParams = binding.buttonTrue.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.apply {
                    bottomToBottom = binding.buttonFalse.id
                    height = 0
                }.also { binding.buttonTrue.layoutParams = it }
                view.isEnabled = false
                binding.buttonTrue.isEnabled = false
            }
        }
    }
}
