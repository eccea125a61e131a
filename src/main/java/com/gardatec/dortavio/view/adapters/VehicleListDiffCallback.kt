/*
 * Compares two vehicle lists for DiffUtil. Rows count as the same vehicle by vehicle_id, and their
 * contents count as unchanged when the two Vehicle objects are equal.
 */
package com.gardatec.dortavio.view.adapters

import androidx.recyclerview.widget.DiffUtil
import com.gardatec.dortavio.model.Vehicle

class VehicleListDiffCallback(oldList: List<Vehicle>, newList: ArrayList<Vehicle>):DiffUtil.Callback(){
    private val mOldList = oldList
    private val mNewList = newList
    override fun getOldListSize(): Int {
        return mOldList.size
    }

    override fun getNewListSize(): Int {
        return mNewList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The id match decides whether a row moves or stays rather than being removed and
        // re-added.
        return mOldList[oldItemPosition].vehicle_id == mNewList[newItemPosition].vehicle_id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The comparison uses Vehicle's equals; an id match with unequal contents causes a rebind,
        // not a move.
        return mOldList[oldItemPosition] == mNewList[newItemPosition]
    }

}
