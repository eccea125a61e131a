/*
 * Renders a mutable list of SettingOption values as either image-and-radio rows or text-and-switch
 * rows, chosen once for the whole list by the AppSettingsType passed in. Both row kinds change the
 * isSelected flag on the option objects held in values. They then call the listener, first
 * onSettingsChanged for the one option and then onClickedItem with the whole list.
 * updateSettingsListItems replaces the contents and dispatches only the differences.
 */
package com.gardatec.dortavio.view.adapters

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType
import com.gardatec.dortavio.appSettings.presentation.model.SettingOptionDiffCallback
import com.gardatec.dortavio.databinding.ItemSettingsOptionsCheckBinding
import com.gardatec.dortavio.databinding.ItemSettingsOptionsSelectVehicleBinding
import com.gardatec.dortavio.model.SettingOption
import kotlin.math.roundToInt

class SettingsOptionsDialogAdapter(
    val context: Context,
    val viewType: AppSettingsType,
    val values: MutableList<SettingOption>,
    var appSettingListener: SettingsOptionsDialogAdapterListener
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Five density-independent pixels converted with the system display density. For example, 5 ×
     * 2.75 = 13.75, which rounds to 14 px. It is used as the radius for the rounded-corner
     * transform on vehicle icons.
     */
    private val cornerRadius = (5 * Resources.getSystem().displayMetrics.density).roundToInt()

    interface SettingsOptionsDialogAdapterListener {
        fun onClickedItem(settingOption: List<SettingOption>, id: Int)
        fun onSettingsChanged(settingOption: SettingOption, id: Int)
    }

    fun updateSettingsListItems(settingsList: List<SettingOption>){
        val diffCallback = SettingOptionDiffCallback(values, settingsList)
        // The diff runs while values still holds the old items, before values is cleared and
        // refilled in place.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        values.clear()
        values.addAll(settingsList)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int):RecyclerView.ViewHolder {
        // create a new view
        val viewHolder : RecyclerView.ViewHolder
        // Vehicle selection and vehicle model get the radio row with an icon, and every other type
        // gets the switch row.
        if(viewType == AppSettingsType.SELECT_VEHICLE.ordinal || viewType == AppSettingsType.VEHICLE_MODEL.ordinal){
            val binding = ItemSettingsOptionsSelectVehicleBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false)
            viewHolder = ViewHolderSelectVehicle(binding)
        } else {
            val binding = ItemSettingsOptionsCheckBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false)
            viewHolder = ViewHolderSettingsSwitch(binding)

        }

        return viewHolder
    }

    override fun getItemCount() = values.size

    override fun getItemViewType(position: Int): Int {
        // Every position returns the ordinal of the constructor's viewType, so the whole list uses
        // a single holder kind.
        return viewType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val option = values[position]
        if(holder is ViewHolderSelectVehicle){
            holder.bind(option)
        }else if(holder is ViewHolderSettingsSwitch){
            holder.bind(option)
        }
    }

    inner class ViewHolderSettingsSwitch(private val binding: ItemSettingsOptionsCheckBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(option: SettingOption){
            binding.tvItemSettingsCheck.setText(option.nameResId)
            // The listener is detached before isChecked is set. Otherwise a recycled row still
            // holding the previous listener would fire, overwrite an option and report a change
            // the user never made.
            binding.switchItemSettingsCheck.setOnCheckedChangeListener(null)
            binding.switchItemSettingsCheck.isChecked = option.isSelected

            binding.switchItemSettingsCheck.setOnCheckedChangeListener { _, isChecked ->
                option.isSelected = isChecked
                // The option has already been changed in place, so the list sent to onClickedItem
                // carries the new state.
                appSettingListener.onSettingsChanged(option, bindingAdapterPosition)
                appSettingListener.onClickedItem(values, bindingAdapterPosition)
            }
        }
    }

    inner class ViewHolderSelectVehicle(private val binding: ItemSettingsOptionsSelectVehicleBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(option: SettingOption){
            binding.tvItemSelectVehicle.setText(option.nameResId)
            binding.rbItemSelectVehicle.isChecked = option.isSelected

            Glide.with(context).load(option.icon)
                .apply(RequestOptions().transform(RoundedCorners(cornerRadius)))
                .into(binding.ivItemSelectVehicle)

            // A tap anywhere on the row acts as a tap on the radio button.
            binding.root.setOnClickListener { binding.rbItemSelectVehicle.callOnClick() }

            binding.rbItemSelectVehicle.setOnClickListener {
                // Marks only the options equal to this one as selected. notifyDataSetChanged then
                // rebinds every row so the previously checked button clears.
                values.forEach { it.isSelected = (option == it) }
                appSettingListener.onSettingsChanged(option, bindingAdapterPosition)
                appSettingListener.onClickedItem(values, bindingAdapterPosition)
                notifyDataSetChanged()
            }
        }
    }

}
