package dortavio.feature.emergency.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import dortavio.feature.emergency.R
import dortavio.feature.emergency.domain.model.IncidentReportDetails

class IncidentReportAdapter(
    private var reportList: ArrayList<IncidentReportDetails>,
    private val onTapAction: (IncidentReportDetails) -> Unit
) :
    RecyclerView.Adapter<IncidentReportAdapter.IncidentViewHolder>() {

    fun updateSettingsListItems(incidentReports: ArrayList<IncidentReportDetails>) {
        // The diff must be computed before clearing, because the callback reads reportList itself
        // as the old list and clear() would empty it.
        val diffResult = DiffUtil.calculateDiff(
            IncidentsDiffCallback(
                reportList,
                incidentReports
            )
        )
        reportList.clear()
        reportList.addAll(incidentReports)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IncidentViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_incident_repor_home, parent, false)
        return IncidentViewHolder(view)
    }

    override fun onBindViewHolder(holder: IncidentViewHolder, position: Int) {
        holder.bind(reportList[position])
    }

    override fun getItemCount(): Int = reportList.size

    inner class IncidentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val reportTitle: TextView = view.findViewById(R.id.txt_report_title)!!
        private val subtitle: TextView = view.findViewById(R.id.txt_report_subtitle)!!
        private val reportDate: TextView = view.findViewById(R.id.txt_report_date)!!
        private val reportTime: TextView = view.findViewById(R.id.txt_report_time)!!
        private val reportLight: ImageView = view.findViewById(R.id.img_report_light)!!

        init {
            view.setOnClickListener {
                // The row's current adapter position is read at tap time, so the tap reports the
                // row now shown here, not the one first bound.
                onTapAction(reportList[bindingAdapterPosition])
            }
        }

        fun bind(report: IncidentReportDetails) {
            reportTitle.text = report.report_type
            // Rows without a vehicle get an empty subtitle.
            subtitle.text = if (report.vehicle != null) report.vehicle?.alias else ""
            // start_at is split at "T": the part before it is the date, and the first 8 characters
            // after it are the hh:mm:ss time.
            reportDate.text = report.start_at?.split("T")?.get(0) ?: ""
            reportTime.text = report.start_at?.split("T")?.get(1)?.substring(0, 8) ?: ""
            // The marker shows only while read_at is null, that is, for unread reports.
            reportLight.visibility = if (report.read_at != null) View.GONE else View.VISIBLE
        }
    }
}
