/*
 * Feeds DiffUtil with the old and new settings display lists so that it can compute adapter
 * changes. Rows are matched by settingsType and then checked for a changed selected value.
 */
package app.settings

import androidx.recyclerview.widget.DiffUtil
import app.model.SettingDisplay

class SettingsDiffCallback(oldSettingsList: List<SettingDisplay>, newSettingsList: List<SettingDisplay>) : DiffUtil.Callback() {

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
     * Identity is settingsType, so each type should appear at most once per list.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return mOldSettingsList[oldItemPosition].settingsType == mNewSettingsList[newItemPosition].settingsType
    }

    /**
     * Only selectedValueId is compared; a change in any other field leaves the row unchanged.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldSetting = mOldSettingsList[oldItemPosition]
        val newSetting = mNewSettingsList[newItemPosition]
        return oldSetting.selectedValueId == newSetting.selectedValueId
    }
}
