/*
 * Shows a list of incident videos as RecyclerView rows. Each row shows the video's name and logs
 * its URL when its frame is tapped. onCreateViewHolder inflates item_incident_video, and the
 * holder looks up the two views once per row. onBindViewHolder then fills those cached views for
 * whatever position the row is reused at.
 */
package dortavio.feature.emergency.presentation.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import dortavio.feature.emergency.R
import dortavio.feature.emergency.presentation.model.IncidentVideoDisplayable

class IncidentVideoAdapter(private var incidentVideoList: List<IncidentVideoDisplayable>) :
    RecyclerView.Adapter<IncidentVideoAdapter.IncidentVideoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IncidentVideoViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_incident_video, parent, false)
        return IncidentVideoViewHolder(view)
    }

    override fun onBindViewHolder(holder: IncidentVideoViewHolder, position: Int) {
        val incidentVideoResponse = incidentVideoList[position]
        holder.itemIncidentVideoTime.text = incidentVideoResponse?.video_name
        // A new listener is set on every bind and replaces the one from the row's earlier
        // position, so a recycled row logs its current item's URL.
        holder.frameIncidentVideo.setOnClickListener {
            Log.i("IncidentVideo", "URL: >>>>>" + incidentVideoResponse?.url)
        }
    }

    override fun getItemCount(): Int = incidentVideoList.size

    // ViewHolder class to hold the view references
    inner class IncidentVideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes holder creation throw at once if the inflated layout lacks this id, instead
         * of failing later on bind.
         */
        val itemIncidentVideoTime: TextView = view.findViewById(R.id.item_inci_video_time)!!
        val frameIncidentVideo: FrameLayout = view.findViewById(R.id.fram_incident_video)!!
    }
}
