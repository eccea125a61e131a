/*
 * Wraps a generated view binding for a vehicle list item so the holder's item view is the
 * binding's root.
 */
package com.gardatec.dortavio.view.adapters

import androidx.recyclerview.widget.RecyclerView
import com.gardatec.dortavio.databinding.ItemListAccountVehicleBinding

class BindingViewHolder(val binding : ItemListAccountVehicleBinding) :RecyclerView.ViewHolder(binding.root)
