/*
 * Tells DiffUtil how two lists of SettingDisplay rows differ, so a RecyclerView redraws only the
 * rows that changed. DiffUtil first pairs old and new rows with areItemsTheSame, then calls
 * areContentsTheSame only for the rows it paired.
 */
package com.gardatec.dortavio.appSettings.presentation.model

import androidx.recyclerview.widget.DiffUtil

import com.gardatec.dortavio.model.SettingDisplay

class AppSettingsDiffCallback(
    private val mOldSettingsList: List<SettingDisplay>,
    private val mNewSettingsList: List<SettingDisplay>
) : DiffUtil.Callback() {

    override fun getOldListSize() = mOldSettingsList.size

    override fun getNewListSize() = mNewSettingsList.size

    /**
     * A row's identity is its settingsType, so a row whose selected value changes is still matched
     * to the same row rather than treated as removed and inserted.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return mOldSettingsList[oldItemPosition].settingsType == mNewSettingsList[newItemPosition].settingsType
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // selectedValueId and a switch's isSelected are compared; a row whose other fields change
        // is not redrawn.
        return mOldSettingsList[oldItemPosition].selectedValueId == mNewSettingsList[newItemPosition].selectedValueId &&
            mOldSettingsList[oldItemPosition].isSelected == mNewSettingsList[newItemPosition].isSelected
    }

}
