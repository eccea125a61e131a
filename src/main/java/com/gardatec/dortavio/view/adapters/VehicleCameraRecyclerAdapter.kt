/*
 * Shows a list of vehicles in which each row holds its own nested list of cameras, drawn by
 * CameraRecyclerAdapter. While a row is bound, the vehicle's dashcams list itself is changed: if
 * it has fewer than three entries and no placeholder, a placeholder camera with position
 * NEW_CAMERA is appended. Taps from the nested list and from the edit text are passed to
 * VehicleClickListener. A tap on a placeholder becomes onNewDevice for that row's vehicle.
 * updateListItems diffs by vehicle_id and by equality, then refills the backing list in place.
 */
package com.gardatec.dortavio.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.ItemListAccountVehicleBinding
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.utility.Constants

/**
 * Adapter is used to show vehicles and under each vehicle item camera line.
 * User can see all cams line for each Vehicle item, edit vehicle data
 */
class VehicleCameraRecyclerAdapter(
    val context: Context,
    private var mVehicleList: ArrayList<Vehicle>,
    private val clickListener: VehicleClickListener
) :
    RecyclerView.Adapter<VehicleCameraRecyclerAdapter.ViewHolder>() {

    companion object {
        /**
         * Placeholders are only appended while a vehicle has fewer cameras than this.
         */
        private const val MAX_DEVICES_COUNT = 3
    }


    /**
     * updates list items and notifies the changes in adapter position
     *
     * @param vehicleList the new vehicle list
     */
    fun updateListItems(vehicleList: ArrayList<Vehicle>) {
        // The diff must run before the clear, because DiffCallback holds this same list object as
        // its old list; clearing first would diff against an empty list.
        val result: DiffUtil.DiffResult =
            DiffUtil.calculateDiff(DiffCallback(mVehicleList, vehicleList))
        mVehicleList.clear()
        mVehicleList.addAll(vehicleList)
        result.dispatchUpdatesTo(this)

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemListAccountVehicleBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        // Each vehicle gets at most one placeholder. For example, two cameras become three
        // entries, while three cameras get none.
        if (!isNewItemAlreadyAdded(position) && mVehicleList[position].dashcams.size < MAX_DEVICES_COUNT) {
            addNewCameraItem(position)
        }

        setUpCameraRecycler(viewHolder, position)

        viewHolder.binding.txtEditVehicle.setOnClickListener {
            // The position is read at click time rather than captured, since diff updates can move
            // the row after it was bound.
            val pos = viewHolder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) clickListener.onEditVehicleClick(mVehicleList[pos])
        }
    }

    private fun setUpCameraRecycler(viewHolder: ViewHolder, position: Int) {

        // For a row whose alias equals the new_item string, no name, description or camera list is
        // set here.
        if (mVehicleList[position].alias == context.getString(R.string.new_item))
            return

        viewHolder.binding.txtCameraNameView.text = mVehicleList[position].alias
        viewHolder.binding.txtCameraDescriptionView.text = mVehicleList[position].descriptionDisplay
        viewHolder.binding.recycleCameraList.itemAnimator = DefaultItemAnimator()
        viewHolder.binding.recycleCameraList.layoutManager =
            LinearLayoutManager(context)
        // Cameras are sorted by ascending position, unless any camera has position 0 or -1; then
        // the whole list is sorted descending. For example, positions [1, 2] stay [1, 2], while
        // [0, 3] become [3, 0].
        var dCameras: List<DashCamera> =
            mVehicleList[position].dashcams.sortedBy { it.position }
        for (cam in mVehicleList[position].dashcams) {
            if (cam.position == 0 || cam.position == -1) {
                dCameras = mVehicleList[position].dashcams.sortedByDescending { it.position }
                break
            }
        }
        // A new nested adapter is built on every bind. Its callbacks pass items straight to the
        // listener, except that placeholder entries (NEW_CAMERA or NEW_DETECTOR) are handled
        // separately.
        val adapter = CameraRecyclerAdapter(CameraRecyclerAdapter.ScreenType.DEVICES,
            { it, _ ->
                if (it.position != Constants.NEW_CAMERA && it.position != Constants.NEW_DETECTOR) {
                    clickListener.onCameraClick(it)
                } else {
                    val pos = viewHolder.adapterPosition
                    if (pos != RecyclerView.NO_POSITION) clickListener.onNewDevice(mVehicleList[pos])
                }
            },
            { it, _ ->
                if (it.position != Constants.NEW_CAMERA && it.position != Constants.NEW_DETECTOR) {
                    clickListener.onCameraLongClick(it)
                }
            }, {
                clickListener.onDeleteDevice(it)
            }, {
                clickListener.onDeviceSettings(it)
            }, {
                clickListener.onFwUpdate(it)
            }, { dashCamera->
                clickListener.onTapToConnect(dashCamera)
            })

        viewHolder.binding.recycleCameraList.adapter = adapter
        adapter.submitList(dCameras)
    }

    private fun addNewCameraItem(position: Int) {

        val newCam = DashCamera(null, Constants.NEW_CAMERA, "")

        // Sizes 0, 1 and 2 each append one placeholder, and larger lists are left untouched.
        // onBindViewHolder already restricts calls to fewer than MAX_DEVICES_COUNT entries.
        when (mVehicleList[position].dashcams.size) {

            0 -> {
                mVehicleList[position].dashcams.addAll(arrayOf(newCam))
            }
            1 -> {
                mVehicleList[position].dashcams.add(newCam)
            }
            2 -> {
                mVehicleList[position].dashcams.add(newCam)
            }
            else -> {

            }
        }

    }

    /**
     * Stops at the first NEW_CAMERA or NEW_DETECTOR entry and returns true. An empty dashcams list
     * yields false.
     */
    private fun isNewItemAlreadyAdded(position: Int): Boolean {
        var isNewItemAlreadyAdded: Boolean = false

        for (cam in mVehicleList[position].dashcams) {
            if (cam.position == Constants.NEW_CAMERA || cam.position == Constants.NEW_DETECTOR) {
                isNewItemAlreadyAdded = true
                break
            }

        }

        return isNewItemAlreadyAdded
    }

    override fun getItemCount(): Int {
        return mVehicleList.size
    }


    class ViewHolder(val binding: ItemListAccountVehicleBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Receives every user action from a vehicle row and from its nested camera rows.
     */
    interface VehicleClickListener {
        fun onCameraClick(dashCamera: DashCamera)
        fun onEditVehicleClick(vehicle: Vehicle)
        fun onCameraLongClick(dashCamera: DashCamera)
        fun onDeleteDevice(dashCamera: DashCamera)
        fun onDeviceSettings(dashCamera: DashCamera)
        fun onFwUpdate(dashCamera: DashCamera)
        fun onTapToConnect(dashCamera: DashCamera)
        fun onNewDevice(vehicle: Vehicle)
    }


    /**
     * DiffCallback is used during list update, checks the list items status if any new item added or items changed.
     *
     * @property mOldList Old vehicle list.
     * @property mNewList New vehicle list.
     */
    inner class DiffCallback(private val mOldList: List<Vehicle>, private val mNewList: List<Vehicle>) :
        DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return mOldList.size
        }

        override fun getNewListSize(): Int {
            return mNewList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Two rows count as the same item when their vehicle_id matches, even if other fields
            // changed.
            return mOldList[oldItemPosition].vehicle_id == mNewList[newItemPosition].vehicle_id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Uses Vehicle's equals. Old entries may already contain a placeholder added during
            // binding, which affects this comparison.
            return mOldList[oldItemPosition] == mNewList[newItemPosition]

        }

    }
}
