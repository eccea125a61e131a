/*
 * Supplies DiffUtil with old and new alert-type setting lists so that it can compute minimal
 * adapter updates. DiffUtil first matches rows by identity, then asks whether matched rows need
 * rebinding.
 */
package app.settings

import androidx.recyclerview.widget.DiffUtil
import app.model.SettingOption

class AlertTypeDiffCallback(oldSettingsList: List<SettingOption>, newSettingsList: List<SettingOption>) : DiffUtil.Callback() {

    /** list prior to refresh */
    private val mOldSettingsList = oldSettingsList
    /** list after refresh */
    private val mNewSettingsList = newSettingsList

    override fun getOldListSize(): Int {
        return mOldSettingsList.size
    }

    override fun getNewListSize(): Int {
        return mNewSettingsList.size
    }

    /**
     * Rows are the same item when their nameResId matches, so nameResId must be unique within each
     * list.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return mOldSettingsList[oldItemPosition].nameResId == mNewSettingsList[newItemPosition].nameResId
    }

    /**
     * Only isSelected is compared, so changes in any other field will not trigger a rebind.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldSetting = mOldSettingsList[oldItemPosition]
        val newSetting = mNewSettingsList[newItemPosition]
        return oldSetting.isSelected == newSetting.isSelected
    }
}
