/*
 * Lists vehicles, and each row shows the vehicle's alias, its description and a nested list of its
 * dash cameras sorted by position. Each nested device action becomes a call on a
 * VehicleListClickListener, and the secondary constructor builds that listener from lambdas.
 * updateVehicles replaces the contents in place and animates the change with a diff. Rows read the
 * current adapter position at click time.
 */
package com.gardatec.dortavio.view.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.dortavio.databinding.ItemListAccountVehicleBinding
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.R
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.utility.AppConstants

class VehicleListAdapter2(private var mVehicleList: ArrayList<Vehicle>, private val clickListener: VehicleListClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The account screen passes its clicks as lambdas and starts with no vehicles. Row clicks it
     * has no lambda for (the popup's delete and transfer, a device row, the add-device row) go to
     * [listener]; the popup's transfer opens its transfer sheet.
     */
    constructor(
        vehicleClickListener: (Vehicle) -> Unit,
        calibrateClickListener: (DashCamera) -> Unit,
        checkForUpdatesClick: (DashCamera) -> Unit,
        updateFirmwareClick: (DashCamera) -> Unit,
        connectOrDisconnect: (DashCamera) -> Unit,
        listener: VehicleListClickListener,
    ) : this(ArrayList(), object : VehicleListClickListener by listener {
        override fun openVehicleDetails(vehicle: Vehicle) = vehicleClickListener(vehicle)
        override fun dispatchDashCameraSelected(dashCamera: DashCamera) = checkForUpdatesClick(dashCamera)
        override fun openDashCameraSettings(dashCamera: DashCamera) = calibrateClickListener(dashCamera)
        override fun showDashCameraDialog(dashCamera: DashCamera) = updateFirmwareClick(dashCamera)
        override fun showNotPossibleDialog(dashCamera: DashCamera) = connectOrDisconnect(dashCamera)
        // This goes to the wrapped listener's showDashCameraDialog, not to the override above,
        // which calls updateFirmwareClick.
        override fun openDashCameraInfo(dashCamera: DashCamera) = listener.showDashCameraDialog(dashCamera)
    })
 
    companion object {
        // A vehicle shows the add-device placeholder only while it has fewer devices than this.
        private const val MAX_DEVICES_COUNT = 3
    }
  
    private fun onVehicleClicked(position: Int) {
        clickListener.openVehicleDetails(mVehicleList[position])
    }

    private fun onDashCamSelected(dashCamera: DashCamera) {
        clickListener.dispatchDashCameraSelected(dashCamera)
    }

    /**
     * Placeholder rows, marked by the new-camera or new-detector position, are not status-checked.
     */
    private fun onDashCamStatusChecked(dashCamera: DashCamera) {
        if (dashCamera.position != AppConstants.getNewCamera() && dashCamera.position != AppConstants.getNewDetector()) {
            clickListener.dispatchDashCameraChecked(dashCamera)
        }
    }

    /**
     * A tap on a placeholder row reports the owning vehicle instead of the device.
     */
    private fun onDashCamVehicleClicked(position: Int, dashCamera: DashCamera) {
        if (dashCamera.position == AppConstants.getNewCamera() || dashCamera.position == AppConstants.getNewDetector()) {
            clickListener.notifyVehicleChanged(mVehicleList[position])
        } else {
            clickListener.dispatchDashCameraVehicleClicked(dashCamera)
        }
    }

    private fun onDashCamRenamed(dashCamera: DashCamera) {
        clickListener.openDashCameraSettings(dashCamera)
    }

    private fun onDashCamUpdated(dashCamera: DashCamera) {
        clickListener.showDashCameraDialog(dashCamera)
    }

    private fun onDashCamRemoved(dashCamera: DashCamera) {
        clickListener.showNotPossibleDialog(dashCamera)
    }

    private fun onDashCamEnabled(dashCamera: DashCamera) {
        clickListener.openDashCameraInfo(dashCamera)
    }

    override fun getItemCount(): Int {
        return mVehicleList.size
    }

    /**
     * calculateDiff runs synchronously, and its callback is given mVehicleList itself, so the diff
     * must be computed before clear and addAll overwrite that list. The updates are dispatched
     * only after the data has changed, as RecyclerView expects.
     */
    fun updateVehicles(vehicleList: ArrayList<Vehicle>) {
        val diffUtilCallBack = VehicleListDiffCallback(mVehicleList, vehicleList)
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(diffUtilCallBack)
        this.mVehicleList.clear()
        this.mVehicleList.addAll(vehicleList)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Each bind builds a fresh nested layout manager and adapter for the row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        (holder as BindingViewHolder).binding.apply {
            txtCameraNameView.text = mVehicleList[position].alias
            txtCameraDescriptionView.text = mVehicleList[position].descriptionDisplay

            recycleCameraList.itemAnimator = DefaultItemAnimator()
            recycleCameraList.layoutManager = LinearLayoutManager(root.context)

            // The sorted copy is mutable, so the placeholder can be appended without touching the
            // vehicle's own dashcams.
            val list = ArrayList(mVehicleList[position].dashcams
                .sortedBy { it.position })
            // Placeholder entry for adding another device
            if (list.size < MAX_DEVICES_COUNT) {
                // For example, two devices give three rows with the placeholder last, and three
                // devices give no placeholder.
                list.add(DashCamera(position = AppConstants.getNewCamera()))
            }

            val adapter = DeviceListAdapter(
                mVehicleList.size > 1,
                { it, _ -> holder.adapterPosition.let { p -> if (p != RecyclerView.NO_POSITION) onDashCamVehicleClicked(p, it) } },
                { it, _ -> onDashCamSelected(it) },
                { onDashCamStatusChecked(it) },
                { onDashCamRenamed(it) },
                { onDashCamUpdated(it) },
                { onDashCamRemoved(it) },
                { onDashCamEnabled(it) }
            )
            recycleCameraList.adapter = adapter
            adapter.submitList(list)

            txtEditVehicle.setOnClickListener { holder.adapterPosition.let { p -> if (p != RecyclerView.NO_POSITION) onVehicleClicked(p) } }
        }
    }

    /**
     * There is one row type, so the view type argument is unused.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(
                R.layout.item_list_account_vehicle,
                viewGroup,
                false
            )
        return BindingViewHolder(ItemListAccountVehicleBinding.bind(view))
    }
}
