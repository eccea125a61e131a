/*
 * Tells DiffUtil how an old and a new list of incident reports differ. Rows are matched by
 * report_id, and a matched pair is rebound only when the two reports are unequal.
 */
package dortavio.feature.emergency.presentation.adapters

import androidx.recyclerview.widget.DiffUtil

import dortavio.feature.emergency.domain.model.IncidentReportDetails

class IncidentsDiffCallback(
    private val mOldIncidentsList: List<IncidentReportDetails>,
    private val mNewIncidentsList: List<IncidentReportDetails>,
) : DiffUtil.Callback() {

    override fun getOldListSize() = mOldIncidentsList.size

    override fun getNewListSize() = mNewIncidentsList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // When ids match, DiffUtil treats the pair as one row that moved or changed, instead of a
        // removal plus an insertion.
        return mOldIncidentsList[oldItemPosition].report_id == mNewIncidentsList[newItemPosition].report_id
    }

    /**
     * The whole report decides whether a matched row is rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return mOldIncidentsList[oldItemPosition] == mNewIncidentsList[newItemPosition]

    }
}
