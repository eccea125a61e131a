/*
 * Lists detector settings as either plain text rows or text rows with a switch, chosen per item
 * from its viewType string. getItemViewType turns that string into a Type index, and
 * onCreateViewHolder turns the index back into a holder class. Each holder keeps the item it last
 * bound, so its click or switch listener can report that item. Rows are matched by textDataRes and
 * compared by equality when diffing. submitList copies the incoming list before handing it on.
 */
package com.gardatec.dortavio.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.dortavio.databinding.ItemAppSettingTextBinding
import com.gardatec.dortavio.databinding.ItemAppSettingTextSwitchBinding
import com.google.android.material.switchmaterial.SwitchMaterial
import dortavio.core.bt.model.settings.SettingDetectorDisplay

class SettingDetectorRecyclerAdapter(
    private val onItemClick: (SettingDetectorDisplay) -> Unit,
    private val onSwitch: (Int, Boolean, SettingDetectorDisplay) -> Unit
) : ListAdapter<SettingDetectorDisplay, SettingDetectorRecyclerAdapter.SettingsDetectorViewHolder>(
    SettingDetectorDiffCallback
) {

    /**
     * value is the item's viewType string and index is the RecyclerView view type int. Both
     * lookups fall back to TEXT, so an unknown string or index renders a plain text row.
     */
    enum class Type(val value: String, val index: Int) {
        TEXT("menu", 0),
        SWITCH("switch", 1);

        companion object {
            fun fromIndex(fromIndex: Int): Type = when (fromIndex) {
                TEXT.index -> TEXT
                SWITCH.index -> SWITCH
                else -> TEXT
            }

            fun fromValue(fromValue: String): Type = when (fromValue) {
                TEXT.value -> TEXT
                SWITCH.value -> SWITCH
                else -> TEXT
            }
        }
    }

    /**
     * Copying gives ListAdapter its own list. It skips a list that is the same instance as its
     * current one, so resubmitting an edited caller list would otherwise not be diffed. A null
     * list is passed through as null and clears the rows.
     */
    override fun submitList(list: MutableList<SettingDetectorDisplay>?) {
        super.submitList(list?.toList())
    }

    override fun getItemViewType(position: Int): Int {
        // For example, "switch" gives SWITCH, which gives 1; "menu" or any other string gives 0.
        return Type.fromValue(getItem(position).viewType).index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsDetectorViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)

        // The else branch covers TEXT, the only other value fromIndex can return.
        return when (Type.fromIndex(viewType)) {
            Type.SWITCH -> SettingsDetectorViewHolder.TextSwitchViewHolder(
                ItemAppSettingTextSwitchBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onItemSwitch = onSwitch
            )
            else -> SettingsDetectorViewHolder.TextViewHolder(
                ItemAppSettingTextBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onItemClick = onItemClick
            )
        }
    }

    override fun onBindViewHolder(holder: SettingsDetectorViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    private object SettingDetectorDiffCallback : DiffUtil.ItemCallback<SettingDetectorDisplay>() {
        override fun areItemsTheSame(oldItem: SettingDetectorDisplay, newItem: SettingDetectorDisplay): Boolean {
            // Two items with the same title resource count as the same row. Changes in other
            // fields then only cause a rebind, checked through areContentsTheSame.
            return oldItem.textDataRes == newItem.textDataRes
        }

        override fun areContentsTheSame(oldItem: SettingDetectorDisplay, newItem: SettingDetectorDisplay): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Each subclass supplies exactly one of the two callbacks and passes null for the other.
     */
    sealed class SettingsDetectorViewHolder(
        itemView: View,
        open val onItemClick: ((SettingDetectorDisplay) -> Unit)?,
        open val onItemSwitch: ((Int, Boolean, SettingDetectorDisplay) -> Unit)?
    ) : RecyclerView.ViewHolder(itemView) {

        open fun bind(item: SettingDetectorDisplay) {
            // override to your implementation
        }

        class TextViewHolder(
            private val binding: ItemAppSettingTextBinding,
            override val onItemClick: (SettingDetectorDisplay) -> Unit
        ) : SettingsDetectorViewHolder(binding.root, onItemClick, null) {

            private var option: SettingDetectorDisplay? = null

            /**
             * Registered once per holder and reads option when the click happens, so a recycled
             * holder reports the item it currently shows. Before the first bind, option is null
             * and a click does nothing.
             */
            init {
                itemView.setOnClickListener {
                    option?.let {
                        onItemClick.invoke(it)
                    }
                }
            }

            override fun bind(item: SettingDetectorDisplay) {
                val binding = binding
                this.option = item
                // textDataRes is a string resource id resolved through the row's context.
                binding.textSettingTitle.setText(binding.root.context.getString(item.textDataRes))
                binding.textSettingDesc.setText(item.subTitle)
                val drawable = item.detectorSettings.drawable
                binding.itemVehiclePicIv.setImageResource(drawable)
            }
        }

        class TextSwitchViewHolder(
            private val binding: ItemAppSettingTextSwitchBinding,
            override val onItemSwitch: ((Int, Boolean, SettingDetectorDisplay) -> Unit)
        ) : SettingsDetectorViewHolder(binding.root, null, onItemSwitch) {

            private var option: SettingDetectorDisplay? = null

            init {
                // A click listener is used rather than a checked-change listener, so setting
                // isChecked in bind does not trigger onItemSwitch. The callback receives the
                // switch's state after the user's toggle, together with the holder's current
                // adapter position.
                binding.itemAppSettingSwitch.setOnClickListener { view: View? ->
                    (view as? SwitchMaterial)?.let { material ->
                        option?.let {
                            onItemSwitch.invoke(
                                this@TextSwitchViewHolder.absoluteAdapterPosition,
                                material.isChecked,
                                it
                            )
                        }
                    }
                }
            }

            override fun bind(item: SettingDetectorDisplay) {
                val binding = binding
                this.option = item

                // The arrow is hidden in this layout because the switch is the row's control.
                binding.layoutAppSettingText.arrowRight.visibility = View.GONE
                binding.layoutAppSettingText.textSettingTitle.setText(binding.root.context.getString(item.textDataRes))
                // The description comes from settingValue, and a null settingValue leaves it as
                // null text.
                binding.layoutAppSettingText.textSettingDesc.setText(item.settingValue?.asString(binding.root.context))
                val drawable = item.detectorSettings.drawable
                binding.layoutAppSettingText.itemVehiclePicIv.setImageResource(drawable)
                // A null isSelected shows the switch off.
                binding.itemAppSettingSwitch.isChecked = item.isSelected ?: false
            }
        }
    }
}
