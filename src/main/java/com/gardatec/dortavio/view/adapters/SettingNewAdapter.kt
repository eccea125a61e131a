/*
 * Shows device settings as a list whose row layout follows the SettingCategoryOptions subtype of
 * each item. ListAdapter holds the items and diffs each submitted list with
 * SettingNewDiffCallback. getItemViewType turns the subtype into a Type value, onCreateViewHolder
 * builds the matching holder from that value, and onBindViewHolder hands the item to the holder.
 * Clicks on option, about and delete rows go to onItemClick, while only option rows also receive
 * onItemSwitched.
 */
package com.gardatec.dortavio.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.SettingsHeadingBinding
import app.binding.SettingsOptionBinding
import com.gardatec.dortavio.R
import com.gardatec.devicesettings.domain.model.SettingCategoryOptions

class SettingNewAdapter(
    private val onItemClick: (SettingCategoryOptions) -> Unit,
    private val onItemSwitched: (SettingCategoryOptions) -> Unit
) : ListAdapter<SettingCategoryOptions, RecyclerView.ViewHolder>(SettingNewDiffCallback) {

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so a new SettingCategoryOptions subtype will not compile
        // until it is mapped to a Type.
        return when (getItem(position)) {
            is SettingCategoryOptions.Category -> Type.CATEGORY.value
            is SettingCategoryOptions.Option -> Type.OPTION.value
            is SettingCategoryOptions.About -> Type.ABOUT.value
            is SettingCategoryOptions.DeleteDevice -> Type.DELETE_DEVICE.value
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast requires every holder from onCreateViewHolder to be an ItemViewHolder; any
        // other holder throws ClassCastException here.
        val item = holder as ItemViewHolder
        item.bindItem(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The heading row's TextView is looked up by hand. If it is missing, creation stops with a
        // NullPointerException naming its id.
        if (viewType == Type.CATEGORY.value) {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_settings_new_category,
                parent,
                false
            )
            val layout = view as LinearLayout
            val txtHeading = ViewBindings.findChildViewById<TextView>(view, R.id.txt_heading_sett_new)
            if (txtHeading == null) {
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.txt_heading_sett_new)
                )
            }
            val binding = SettingsHeadingBinding(layout, layout, txtHeading)
            return SettingsHeadingViewHolder(this, binding)
        } else if (viewType == Type.OPTION.value) {
            // Option, about and delete rows share SettingsOptionBinding and differ only in their
            // holder class and callbacks.
            val binding =
                SettingsOptionBinding.inflate(LayoutInflater.from(parent.context), parent)
            return SettingViewHolder(this, binding, onItemClick, onItemSwitched)
        } else if (viewType == Type.ABOUT.value) {
            val binding =
                SettingsOptionBinding.inflate(LayoutInflater.from(parent.context), parent)
            return SettingsItemViewHolder(this, binding, onItemClick)
        } else if (viewType == Type.DELETE_DEVICE.value) {
            val binding =
                SettingsOptionBinding.inflate(LayoutInflater.from(parent.context), parent)
            return DeleteItemViewHolder(this, binding, onItemClick)
        } else {
            // Any view type number without a branch above ends here with a Throwable.
            throw Throwable("ViewHolder is not realized for this type")
        }
    }


    companion object {
        /**
         * value is the integer RecyclerView receives as the view type, so the values must stay
         * distinct.
         */
        enum class Type(val value: Int) {
            CATEGORY(0), OPTION(1), ABOUT(2),
            DELETE_DEVICE(3), FIRMWARE_UPDATE(4)
        }
    }
}
