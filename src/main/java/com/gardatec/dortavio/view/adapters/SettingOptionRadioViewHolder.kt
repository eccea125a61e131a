/*
 * Binds one selectable value to a radio button and decides what a tap on it does. For phone
 * settings, tapping an unselected value opens a confirmation dialog that cannot be dismissed
 * without a choice. Confirming checks the button and reports the value, and cancelling unchecks
 * it. Other settings report the value immediately.
 */
package com.gardatec.dortavio.view.adapters

import android.content.DialogInterface
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import dortavio.core.bt.model.settings.DeviceSetitngValue
import com.gardatec.dortavio.R

class SettingOptionRadioViewHolder(view: View, private val isPhoneSettings: Boolean) :
    RecyclerView.ViewHolder(view) {
    /**
     * The !! makes construction fail if the view has no radio_button child.
     */
    private val radioButton: RadioButton = view.findViewById(R.id.radio_button)!!

    fun bind(
        item: DeviceSetitngValue,
        isSelected: Boolean,
        onOptionChanged: (DeviceSetitngValue) -> Unit
    ) {

        val context = radioButton.context

        radioButton.text = item.asString(context)
        radioButton.isChecked = isSelected

        // isSelected is the value captured at this bind, not the button's current checked state.
        radioButton.setOnClickListener {
            onOptionClicked( isSelected, item, onOptionChanged)
        }
    }

    private fun onOptionClicked(isSelected: Boolean, item: DeviceSetitngValue, onOptionChanged: (DeviceSetitngValue) -> Unit) {
        if (isPhoneSettings) {
            // In phone mode, a tap on the value that is already selected does nothing.
            if (!isSelected) {
                val dialogClickListener = DialogInterface.OnClickListener { _, _ ->
                    selectOption(onOptionChanged, item)
                }
                AlertDialog.Builder(radioButton.context, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.alert_title_confirm_language)
                    .setMessage(R.string.alert_descrition_please_confirm_that)
                    .setCancelable(false)
                    .setPositiveButton(
                        R.string.alert_msg_title_confirm,
                        dialogClickListener)
                    .setNegativeButton(R.string.main_cancel_button_title) { _, _ -> deselectOption() }
                    .show()
            }
        } else {
            selectOption(onOptionChanged, item)
        }
    }

    private fun selectOption(onOptionChanged: (DeviceSetitngValue) -> Unit, item: DeviceSetitngValue) {
        radioButton.isChecked = true
        onOptionChanged(item)
    }
    /**
     * The tap has already checked the radio button, so cancelling the dialog undoes that check.
     */
    private fun deselectOption() {
        radioButton.isChecked = false
    }
}
