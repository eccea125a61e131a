/*
 * Renders the About entry of the settings list as a row with the about icon and a right arrow,
 * with the status text and the switch hidden. Clicking the row calls onItemClick with that option,
 * and the same callback is also passed to ItemViewHolder.
 */
package com.gardatec.dortavio.view.adapters

import android.view.View

import com.gardatec.dortavio.R

import app.binding.SettingsOptionBinding
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.devicesettings.domain.model.SettingCategoryOptions

class SettingsItemViewHolder(
    private val adapter: RecyclerView.Adapter<*>,
    private val binding: SettingsOptionBinding,
    private val onItemClick: (SettingCategoryOptions) -> Unit,
) : ItemViewHolder(binding.rootView, onItemClick, { false }) {

    // Only About is accepted; the cast throws ClassCastException for any other item.
    override fun bindItem(option: SettingCategoryOptions) {
        option as SettingCategoryOptions.About
        binding.apply {
            txtTitleSettNew.text = root.context.getString(option.titleRes)
            imageSettNew.setImageResource(R.drawable.ic_setting_about)
            txtStatusSettNew.visibility = View.GONE
            switchSettNew.visibility = View.GONE
            arrowRight.visibility = View.VISIBLE
            // Set on each bind so a recycled row reports the option it now shows.
            root.setOnClickListener { onItemClick(option) }
        }
    }
}
