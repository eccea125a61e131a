/*
 * Shows the onboarding device choices and tracks which one is selected. Each view holder compares
 * its item with selectedCamera to choose a background, and on a tap it calls back into
 * selectCamera. Both list updates and selection changes redraw every row.
 */
package com.gardatec.dortavio.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.dortavio.databinding.ItemOnboardingDeviceBinding
import com.gardatec.dortavio.model.DashCamera

/**
 * A RecyclerView Adapter that displays the first screen of onboarding.
 */
class OnboardingDeviceAdapter(
    private val itemClickListener: (DashCamera) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var selectedCamera: DashCamera? = null
    private var devicesList: List<DashCamera> = emptyList()

    /**
     * Keeps the caller's list reference instead of copying it, so later edits to that list show up
     * only after another notify.
     */
    fun setDevicesList(updatedItems: ArrayList<DashCamera>) {
        this.devicesList = updatedItems
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return devicesList.size
    }

    /**
     * Every holder comes from onCreateViewHolder, so this cast always holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OnboardingDeviceViewHolder).bind(devicesList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemOnboardingDeviceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OnboardingDeviceViewHolder(this, binding)
    }

    /**
     * Stores the selection, then redraws all rows so the old and new choices swap backgrounds, and
     * only then reports the camera to the listener.
     */
    fun selectCamera(selectedCamera: DashCamera) {
        this.selectedCamera = selectedCamera
        notifyDataSetChanged()
        itemClickListener.invoke(selectedCamera)
    }

}
