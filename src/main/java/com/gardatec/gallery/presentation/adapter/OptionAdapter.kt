package com.gardatec.gallery.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.gardatec.gallery.presentation.DisplayModeSelectionListener
import app.binding2.OptionItemBinding
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import dortavio.core.bt.model.settings.DisplayMode

/**
 * Shows a list of DisplayMode choices, one row per option, and keeps the chosen one in
 * selecteOption so OptionViewHolder can check the matching radio button. Rows are inflated from
 * item_simple_text and bound by hand into an OptionItemBinding. The view holder hands row and
 * radio taps to AdapterItemClickListener together with this adapter.
 */
class OptionAdapter constructor(
    optionList: List<DisplayMode>,
    appSettingListener: DisplayModeSelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var optionList: List<DisplayMode>

    val appSettingListener: AppSettingListener

    /**
     * Starts null, so no row is checked until it is set. Rows compare against it by equality in
     * OptionViewHolder.
     */
    var selecteOption: DisplayMode? = null

    init {
        this.optionList = optionList
        this.appSettingListener = appSettingListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(LayoutIds.item_simple_text, parent, false)

        // Binds the item views by hand and fails on the first one that is missing
        var id = ResourceIds.item_txt_option
        val txtOption = ViewBindings.findChildViewById<TextView>(view, id)
        if (txtOption != null) {
            // The inflated root must be a ConstraintLayout, or this cast throws. It fills both the
            // root slot and the layoutOption slot of the binding.
            val layoutOption = view as ConstraintLayout
            id = ResourceIds.radio_mode_option
            val radioModeOption = ViewBindings.findChildViewById<RadioButton>(view, id)
            if (radioModeOption != null) {
                val optionItemBinding = OptionItemBinding(
                    layoutOption,
                    txtOption,
                    layoutOption,
                    radioModeOption
                )
                return OptionViewHolder(this, optionItemBinding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Every holder is created as an OptionViewHolder, so the cast holds for each position from 0
     * to optionList.size - 1.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OptionViewHolder).bindOption(optionList[position])
    }

    override fun getItemCount(): Int {
        // The count is read from whatever list optionList holds at call time, since the property
        // is a var.
        return optionList.size
    }
}
