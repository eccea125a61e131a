/*
 * Holds one hotspot connectivity row and fills it from a HotSpotConnectivityModel, showing the
 * name's string resource and a status icon.
 */
package com.gardatec.dortavio.view.adapters

import androidx.recyclerview.widget.RecyclerView

import com.gardatec.dortavio.R

import app.binding.HotspotStatusRow
import app.model.HotSpotConnectivityModel

class ConnectivityStatusViewHolder(
    private val adapter: HotspotConnectionsAdapter,
    private val binding: HotspotStatusRow,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(option: HotSpotConnectivityModel) {
        // 进行绑定逻辑
        binding.txtConnectivityName.text = binding.root.context.getString(option.name.stringRes)
        // errorIcon true selects ic_not_ok; false selects ic_ok_mark.
        binding.imgStatusHotspot.setImageResource(if (option.errorIcon) R.drawable.ic_not_ok else R.drawable.ic_ok_mark)
    }
}
