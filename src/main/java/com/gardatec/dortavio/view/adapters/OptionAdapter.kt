package com.gardatec.dortavio.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.SettingsItemBinding
import app.binding.VehicleSelectItemBinding
import app.model.SettingOption
import com.gardatec.dortavio.R
import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType
import kotlin.math.roundToInt

/**
 * Option rows of the graphical app-settings screen: the vehicle icon and car model lists show
 * vehicle rows (icon, name, radio button), other settings types switch rows. A choice is reported
 * to onClickedListener.
 */
class OptionAdapter(
    override val context: Context,
    private val selectedOption: AppSettingsType,
    private val items: ArrayList<SettingOption>,
    private val onClickedListener: SettingsDataListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), GalleryState {

    /**
     * 5 dp in pixels, the corner radius of the vehicle row icons.
     */
    override val cornerRadius = (5 * context.resources.displayMetrics.density).roundToInt()

    fun setItems(options: List<SettingOption>) {
        items.clear()
        items.addAll(options)
        notifyDataSetChanged()
    }

    override fun getItems(): List<SettingOption> = items

    override fun getSettingsListener(): SettingsDataListener = onClickedListener

    /**
     * Single choice: only the row at position stays selected, then every row is bound again.
     */
    override fun onOptionChecked(option: SettingOption, position: Int) {
        items.forEachIndexed { index, item -> item.isSelected = index == position }
        onClickedListener.onItemSelected(option)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (selectedOption == AppSettingsType.SELECT_VEHICLE || selectedOption == AppSettingsType.VEHICLE_MODEL) {
            val view = inflater.inflate(R.layout.item_settings_options_select_vehicle, parent, false) as ConstraintLayout
            return VehicleSelectViewHolder(
                this,
                VehicleSelectItemBinding(
                    view, view, view.findViewById<ImageView>(R.id.iv_item_select_vehicle)!!,
                    view.findViewById<RadioButton>(R.id.rb_item_select_vehicle)!!, view.findViewById<TextView>(R.id.tv_item_select_vehicle)!!
                )
            )
        }
        val view = inflater.inflate(R.layout.item_settings_options_check, parent, false) as ConstraintLayout
        return SwitchItemViewHolder(
            this,
            SettingsItemBinding(view, view.findViewById<SwitchCompat>(R.id.switch_item_settings_check)!!, view.findViewById<TextView>(R.id.tv_item_settings_check)!!)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VehicleSelectViewHolder -> holder.bind(items[position])
            is SwitchItemViewHolder -> holder.bind(items[position])
        }
    }
}
