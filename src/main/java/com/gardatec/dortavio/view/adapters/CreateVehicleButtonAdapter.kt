/*
 * Supplies a single "create vehicle" button row for a RecyclerView. The holder receives this
 * adapter and calls its onClick callback when the row is tapped.
 */
package com.gardatec.dortavio.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CreateVehicleButton
import com.gardatec.dortavio.model.DashCamera

class CreateVehicleButtonAdapter(
    val onClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var dashCamera: DashCamera? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating with no parent means the root gets no RecyclerView layout params, which is why
        // the holder sets them itself.
        val binding =
            CreateVehicleButton.inflate(LayoutInflater.from(parent.context), null, false)
        return CreateVehicleViewHolder(this, binding)
    }

    override fun getItemCount(): Int {
        // The list always holds exactly one row.
        return 1
    }


    /**
     * Empty because the holder sets its text and listener once, in its constructor.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }
}
