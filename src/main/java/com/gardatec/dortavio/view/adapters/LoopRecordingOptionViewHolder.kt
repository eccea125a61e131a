/*
 * Binds one DeviceSetitngValue to a radio button and reports the chosen value through
 * onOptionChanged. When isPhoneSettings is false, a click checks the button and reports the value
 * at once. When it is true, clicking an unchecked option first shows a confirmation dialog that
 * cannot be cancelled, and only its positive button checks the button and reports the value.
 */
package com.gardatec.dortavio.view.adapters

import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.dortavio.R
import dortavio.core.bt.model.settings.DeviceSetitngValue

class LoopRecordingOptionViewHolder(private val isPhoneSettings: Boolean,
    view: View
) :
    RecyclerView.ViewHolder(view) {
    private val radioButton = itemView.findViewById<RadioButton>(R.id.radio_button)!!
    
    fun bind(item: DeviceSetitngValue, isChecked: Boolean,onOptionChanged: (item: DeviceSetitngValue) -> Unit) {
        val context = radioButton.context
        radioButton.text = item.asString(context)
        radioButton.isChecked = isChecked
        
        radioButton.setOnClickListener {
            if (isPhoneSettings) {
                // A click on the phone option that is already checked does nothing, so no dialog
                // appears for it.
                if (!isChecked) {
                    languageChangeAlertPopup(item,onOptionChanged)
                } } else {
                radioButton.isChecked = true
                onOptionChanged(item)
            }
        }
    }
    
    
    private fun languageChangeAlertPopup(item: DeviceSetitngValue, onOptionChanged:(DeviceSetitngValue)->Unit) {
        val context = radioButton.context
        
        val builder = AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
        builder.setTitle(R.string.alert_title_confirm_language)
        builder.setMessage(R.string.alert_descrition_please_confirm_that)
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.alert_msg_title_confirm) { dialog, which ->
            radioButton.isChecked=true
            onOptionChanged(item)
        }
        // Cancel unchecks the button, because the RadioButton already turned itself checked on the
        // click that opened this dialog.
        builder.setNegativeButton(R.string.main_cancel_button_title) { dialog, which ->
            radioButton.isChecked=false

        }
        
        val alert = builder.create()
        alert.show()
        
    }
    
    
    
}
