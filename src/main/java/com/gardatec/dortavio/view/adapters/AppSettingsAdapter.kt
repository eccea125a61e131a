/*
 * Backs a RecyclerView of app settings rows whose layout is fixed for the whole list by the
 * AppSettingsType given at construction. Vehicle-type lists get image-plus-radio rows, and every
 * other type gets text rows with an optional switch. getItemViewType returns that type's ordinal
 * for every position, onCreateViewHolder picks the holder class from it, and onBindViewHolder
 * passes the SettingOption at that position to the holder's bind. Row taps are reported to the
 * SettingsDataListener, and switch rows choose the callback by adapter position. updateSettings
 * replaces the contents of the values list in place and dispatches the computed diff.
 */
package com.gardatec.dortavio.view.adapters

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.SettingsItemBinding
import app.binding.VehicleSelectItemBinding
import coil.load
import coil.transform.RoundedCornersTransformation
import com.gardatec.dortavio.R
import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType
import app.settings.SettingsDiffCallback
import model.SettingOption
import kotlin.math.roundToInt

/**
 * values is the caller's own ArrayList. Every holder reads it by position, and updateSettings
 * clears and refills it, so the caller sees those changes too.
 */
class AppSettingsAdapter(val context: Context, private val viewType: AppSettingsType,
                         val values: ArrayList<SettingOption>,
                         var appSettingListener: SettingsDataListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Five density-independent pixels converted to whole pixels and used as the border radius of
     * switch rows, for example 15 at density 3.0.
     */
    private val cornerRadius = (5 * Resources.getSystem().displayMetrics.density).roundToInt()
    /**
     * The diff is calculated before values is cleared, so it compares the old rows with
     * settingsList. Dispatching afterwards updates only the changed positions, while binding reads
     * the new contents.
     */
    fun updateSettings(settingsList: List<SettingOption>) {
        val diffCallback = SettingsDiffCallback(values, settingsList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        values.clear()
        values.addAll(settingsList)
        diffResult.dispatchUpdatesTo(this)
    }


    /**
     * Holder for vehicle rows: a title, a radio button that mirrors isSelected, and an image
     * loaded from option.value.
     */
    inner class VehicleSelectViewHolder(private val binding: VehicleSelectItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION (-1) while the row is being removed or its
                // position is pending an update, so the tap is dropped instead of indexing values
                // with -1.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                appSettingListener.onUserSelectOption(position, values[position])
                // Rebinds every row so each radio button shows the isSelected that values holds
                // after the listener has run; the adapter itself changes no flags.
                notifyDataSetChanged()
            }
        }

        fun bind(option: SettingOption) {
            binding.tvItemSelectVehicle.text = binding.root.context.getString(option.titleRes)
            binding.rbItemSelectVehicle.isChecked = option.isSelected
            // This local shadows the field with the same value and is used only for the image
            // corners below.
            val cornerRadius = (5 * Resources.getSystem().displayMetrics.density).roundToInt()
            // A 100-pixel radius with a transparent fill and a 1-pixel stroke draws a pill-shaped
            // outline around the row.
            val roundedDrawable = GradientDrawable().apply {
                setColor(Color.TRANSPARENT) // Set the inner color of the curve
                this.cornerRadius = 100f // Set the curve radius (in pixels)
                setStroke(1, Color.parseColor("#706E6E"))
            }
            binding.root.background = roundedDrawable
            // Coil loads the image from option.value, shows icon_glasses until the request
            // completes, then fades the result in with the rounded-corner transformation.
            binding.ivItemSelectVehicle.load(option.value) {
                crossfade(true)
                placeholder(R.drawable.icon_glasses)
                transformations(RoundedCornersTransformation(cornerRadius.toFloat()))
            }
        }
    }

    /**
     * Holder for text rows that may show a switch; the row's adapter position decides what a tap
     * does.
     */
    inner class SwitchItemViewHolder(private val binding: SettingsItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

        val switchItem = binding.switchItemSettingsCheck

        /**
         * Captured once when the holder is built, so bind can put these params back on a recycled
         * row that earlier received the switch layout.
         */
        private val defaultLayoutParams = binding.root.layoutParams

        init {
            // Every tap flips the switch first, then the position alone selects the action. Rows 0
            // to 8 open fixed screens, row 9 reports the new switch state, and any other position,
            // including NO_POSITION, only flips the switch. Reordering the rows changes which
            // screen each one opens.
            binding.root.setOnClickListener {
                switchItem.isChecked = !switchItem.isChecked
                when (bindingAdapterPosition) {
                    0 -> appSettingListener.onUserNavigateToChangeLanguageScreen()
                    1 -> appSettingListener.onUserNavigateToAlertsScreen()
                    2 -> appSettingListener.onUserNavigateToRatingScreen()
                    3 -> appSettingListener.onUserNavigateToShareScreen()
                    4 -> appSettingListener.onUserNavigateToAboutScreen()
                    5 -> appSettingListener.onUserNavigateToWarrantyScreen()
                    6 -> appSettingListener.onUserNavigateToPrivacyScreen()
                    7 -> appSettingListener.onUserNavigateToSupportScreen()
                    8 -> appSettingListener.onUserNavigateToJoinCommunityScreen()
                    // If row 9's switch was off, the tap turns it on and the listener receives
                    // onUserChangesOption(9, true).
                    9 -> switchItem.updateBySwitch(bindingAdapterPosition)
                }

            }
        }

        fun bind(option: SettingOption) {
            binding.tvItemSettingsCheck.text = binding.root.context.getString(option.titleRes)
            // Rows with an action state get the visible switch, a top margin and a rounded border;
            // other rows get the plain layout.
            if (option.hasActionState) {
                binding.switchItemSettingsCheck.isVisible = true
                binding.switchItemSettingsCheck.isChecked = option.isChecked
                // A 10dp top margin in pixels, for example 20 at density 2.0.
                val top = (10 * Resources.getSystem().displayMetrics.density).roundToInt()
                // New wrap-content params constrained to all four parent edges replace the params
                // the row was created with.
                val paddingLayoutParams =
                    LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                paddingLayoutParams.startToStart = PARENT_ID
                paddingLayoutParams.endToEnd = PARENT_ID
                paddingLayoutParams.bottomToBottom = PARENT_ID
                paddingLayoutParams.topToTop = PARENT_ID
                paddingLayoutParams.topMargin = top
                binding.root.layoutParams = paddingLayoutParams
                val roundedDrawable = GradientDrawable().apply {
                    setColor(Color.TRANSPARENT) // Set the inner color of the curve
                    this.cornerRadius = this@AppSettingsAdapter.cornerRadius.toFloat() // Set the curve radius (in pixels)
                    setStroke(1, Color.parseColor("#706E6E"))
                }
                binding.root.background = roundedDrawable
            } else {
                // isGone sets GONE, so the hidden switch takes no space. The params and background
                // are restored because a recycled holder may still carry the switch layout from an
                // earlier bind.
                binding.switchItemSettingsCheck.isGone = true
                binding.root.layoutParams = defaultLayoutParams
                binding.root.background = ContextCompat.getDrawable(context, R.drawable.background_settings_item_simple)
            }
        }

        /**
         * As an extension on the switch, this reads isChecked after the click listener has already
         * flipped it.
         */
        private fun SwitchCompat.updateBySwitch(position: Int) {
            appSettingListener.onUserChangesOption(position, isChecked)
        }
    }

    /**
     * Every position gets the same view type, so one list never mixes the two row kinds.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType.ordinal
    }

    /**
     * Any other holder type is skipped, and onCreateViewHolder creates only these two.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val setting = values[position]
        if (holder is VehicleSelectViewHolder) {
            holder.bind(setting)
        } else if (holder is SwitchItemViewHolder) {
            holder.bind(setting)
        }
    }

    override fun getItemCount(): Int = values.size
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Both vehicle types use the image-plus-radio layout; any other ordinal falls through to
        // the switch layout below.
        if (viewType == AppSettingsType.SELECT_VEHICLE.ordinal || viewType == AppSettingsType.VEHICLE_MODEL.ordinal) {
            val view = androidx.datastore.preferences.protobuf.a_2.c(
                viewGroup,
                R.layout.item_settings_options_select_vehicle,
                viewGroup,
                false
            )
            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // before any child is looked up.
            val layout = view as ConstraintLayout
            // Id of the first child that is missing, reported in the error below
            var missingId = R.id.iv_item_select_vehicle
            // Children are looked up in order, and missingId advances before each lookup, so the
            // exception names the first child not found.
            val ivSelectVehicle = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_item_select_vehicle)
            if (ivSelectVehicle != null) {
                missingId = R.id.rb_item_select_vehicle
                val rbSelectVehicle = ViewBindings.findChildViewById<RadioButton>(view, R.id.rb_item_select_vehicle)
                if (rbSelectVehicle != null) {
                    missingId = R.id.tv_item_select_vehicle
                    val tvSelectVehicle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_item_select_vehicle)
                    if (tvSelectVehicle != null) {
                        val binding = VehicleSelectItemBinding(layout, layout, ivSelectVehicle, rbSelectVehicle, tvSelectVehicle)
                        return VehicleSelectViewHolder(binding)
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // Switch rows follow the same pattern: both children must exist or a NullPointerException
        // names the missing id.
        val view = androidx.datastore.preferences.protobuf.a_2.c(
            viewGroup,
            R.layout.item_settings_options_check,
            viewGroup,
            false
        )
        // Id of the first child that is missing, reported in the error below
        var missingId = R.id.switch_item_settings_check
        val switchSettingsCheck = ViewBindings.findChildViewById<SwitchCompat>(view, R.id.switch_item_settings_check)
        if (switchSettingsCheck != null) {
            missingId = R.id.tv_item_settings_check
            val tvSettingsCheck = ViewBindings.findChildViewById<TextView>(view, R.id.tv_item_settings_check)
            if (tvSettingsCheck != null) {
                // The root is cast only after both children have been found.
                val layout = view as ConstraintLayout
                val binding = SettingsItemBinding(layout, switchSettingsCheck, tvSettingsCheck)
                return SwitchItemViewHolder(binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
