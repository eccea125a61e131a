package com.gardatec.dortavio.view.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.SettingsOptionBinding
import com.gardatec.dortavio.R
import com.gardatec.devicesettings.domain.model.SettingCategoryOptions

class DeleteItemViewHolder(
    private val adapter: RecyclerView.Adapter<*>,
    private val binding: SettingsOptionBinding,
    private val onItemClick: (SettingCategoryOptions) -> Unit
) : ItemViewHolder(binding.rootView, onItemClick, { }) {

    override fun bindItem(option: SettingCategoryOptions): Unit = with(binding) {
        val context = rootView.context
        // Only DeleteDevice is accepted; any other item throws ClassCastException here.
        val deleteItem = option as SettingCategoryOptions.DeleteDevice

        // Set title text from the passed titleRes
        txtTitleSettNew.text = context.getString(deleteItem.titleRes)

        // Set the icon
        imageSettNew.setImageResource(R.drawable.ic_setting_delete)

        // Hide status, right arrow, and switch
        txtStatusSettNew.visibility = View.GONE
        // Visibility is reset on every bind because a recycled row may still show views from
        // another item.
        arrowRight.visibility = View.GONE
        switchSettNew.visibility = View.GONE

        // Set click listener on the root view to trigger the onItemClick callback
        rootView.setOnClickListener { onItemClicked(this@DeleteItemViewHolder, option) }

        // Adjust margins from the context and change margin top for this item
        val layoutParams = rootView.layoutParams as? RecyclerView.LayoutParams
        // Left, right and bottom are forced to 0 on each bind; if the params are not
        // RecyclerView.LayoutParams, no margin is applied.
        layoutParams?.setMargins(
            0, // left
            rootView.context.resources.getDimensionPixelSize(R.dimen.size_32dp), // top, 32dp from resources
            0, // right
            0  // bottom
        )
    }

    companion object {
        /**
         * The companion can reach the private onItemClick, so the click listener routes taps back
         * through here.
         */
        fun onItemClicked(viewHolder: DeleteItemViewHolder, option: SettingCategoryOptions) {
            viewHolder.onItemClick(option)
        }
    }
}
