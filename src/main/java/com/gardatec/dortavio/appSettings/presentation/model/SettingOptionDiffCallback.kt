package com.gardatec.dortavio.appSettings.presentation.model

import androidx.recyclerview.widget.DiffUtil
import com.gardatec.dortavio.model.SettingOption

/**
 *This class determines if there is any change to a list if it exists
 * @property mOldSettingsList the old setting list before a change
 * @property mNewSettingsList the new setting list to compare to
 */
class SettingOptionDiffCallback(
    private val mOldSettingsList: List<SettingOption>,
    private val mNewSettingsList: List<SettingOption>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return mOldSettingsList.size
    }

    override fun getNewListSize(): Int {
        return mNewSettingsList.size
    }

    /**
     * Identity is nameResId, so options sharing a name resource count as the same row.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return mOldSettingsList[oldItemPosition].nameResId == mNewSettingsList[newItemPosition].nameResId
    }

    /**
     * Called only for matched items; only isSelected is compared, so other field changes cause no
     * rebind.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return mOldSettingsList[oldItemPosition].isSelected == mNewSettingsList[newItemPosition].isSelected
    }
}
