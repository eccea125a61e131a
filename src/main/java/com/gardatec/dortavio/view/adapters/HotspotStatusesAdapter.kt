/*
 * Lists HotSpotConnectivityModel entries, each as a row with a localized name and either an ok
 * mark or an error mark. ListAdapter diffs submitted lists through the private callback object,
 * and each row is bound from getItem at its position. The adapter has no click handling.
 */
package com.gardatec.dortavio.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.ItemHotspotConnectionsStatusBinding
import com.gardatec.dortavio.model.HotSpotConnectivityModel

class HotspotStatusesAdapter :
    ListAdapter<HotSpotConnectivityModel, HotspotStatusesAdapter.ViewHolderStatus>(
        HotspotStatusesDiffCallback
    ) {
    
    inner class ViewHolderStatus(private val binding: ItemHotspotConnectionsStatusBinding) :
        RecyclerView.ViewHolder(binding.root) {
        
        fun bind(option: HotSpotConnectivityModel) {
            binding.txtConnectivityName.text =
                binding.root.context.getString(option.name.stringRes)
            // When errorIcon is true the row shows the not-ok drawable, otherwise the ok mark. The
            // image is set on every bind, so a recycled row never keeps the previous row's mark.
            binding.imgStatusHotspot.setImageResource(if (option.errorIcon) R.drawable.ic_not_ok else R.drawable.ic_ok_mark)

        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderStatus {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemHotspotConnectionsStatusBinding.inflate(inflater, parent, false)
        return ViewHolderStatus(binding)
    }
    
    override fun onBindViewHolder(holder: ViewHolderStatus, position: Int) {
        holder.bind(getItem(position))
    }
    
    private object HotspotStatusesDiffCallback : DiffUtil.ItemCallback<HotSpotConnectivityModel>() {
        override fun areItemsTheSame(
            oldItem: HotSpotConnectivityModel,
            newItem: HotSpotConnectivityModel,
        ): Boolean {
            return newItem == oldItem
        }
        
        override fun areContentsTheSame(
            oldItem: HotSpotConnectivityModel,
            newItem: HotSpotConnectivityModel,
        ): Boolean {
            // This compares exactly the two fields that bind reads, so a row is redrawn only when
            // its text or its mark could change.
            return newItem.name == oldItem.name && newItem.errorIcon == oldItem.errorIcon
        }
    }
}
