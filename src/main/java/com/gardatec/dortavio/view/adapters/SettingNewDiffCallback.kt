package com.gardatec.dortavio.view.adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.gardatec.devicesettings.domain.model.SettingCategoryOptions

/**
 * Rows count as the same item only when they are equal. Their contents are then compared with
 * isSame.
 */
object SettingNewDiffCallback : DiffUtil.ItemCallback<SettingCategoryOptions>() {

    override fun areItemsTheSame(oldItem: SettingCategoryOptions, newItem: SettingCategoryOptions): Boolean {
        return oldItem == newItem
    }
    /**
     * The lint warning is suppressed because contents are compared with isSame instead of equals.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: SettingCategoryOptions, newItem: SettingCategoryOptions): Boolean {
        return newItem.isSame(oldItem)
    }

}
