/*
 * Shows a list of setting options as a RecyclerView, one row per option. Each row is an
 * OptionViewHolder that reads appSettingListener back from this adapter when clicked. The option
 * list is a public var, but replacing it does not notify the RecyclerView; the caller has to do
 * that.
 */
package com.gardatec.dortavio.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.dortavio.databinding.ItemAppSettingOptionBinding
import com.gardatec.dortavio.model.SettingOption

/**
 * this class will handle display of setting options
 *
 * */
class OptionListAdapter(
    var optionList: List<SettingOption>, var appSettingListener: AdapterListenerMarker,

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = optionList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // optionList is read at bind time, so a list swapped without notifying the RecyclerView
        // can leave position out of range.
        val item = optionList[position]
        (holder as OptionViewHolder).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The holder is given this adapter so its click handlers read the current
        // appSettingListener rather than a copy taken at creation.
        return OptionViewHolder(
            this,
            ItemAppSettingOptionBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }


}
