package com.gardatec.dortavio.view.adapters

import android.view.View

import com.gardatec.dortavio.R

import app.binding.SettingsOptionBinding
import app.util2.AboutItem
import app.util2.Matcher2

class SettingsItemViewHolder(
    private val viewModel: MapViewModel,
    private val binding: SettingsOptionBinding,
    private val onItemClick: (Matcher2) -> Unit,
) : ItemViewHolder(binding.root, onItemClick, { false }) {

    // Only AboutItem is accepted; the cast throws ClassCastException for any other Matcher2.
    override fun bindItem(option: Matcher2) {
        option as AboutItem
        binding.apply {
            txtTitleSettNew.text = root.context.getString(option.titleRes)
            imageSettNew.setImageResource(R.drawable.ic_setting_about)
            // About rows hide the status text and switch and show only the arrow.
            txtStatusSettNew.visibility = View.GONE
            switchSettNew.visibility = View.GONE
            arrowRight.visibility = View.VISIBLE
            // The whole row is the click target, and a click passes the bound item.
            root.setOnClickListener { onItemClick(option) }
        }
    }
}
