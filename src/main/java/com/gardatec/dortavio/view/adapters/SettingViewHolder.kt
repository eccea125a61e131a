/*
 * Binds one settings row from an Option: the title, the status text, the icon, and whether the
 * switch and the arrow show, all chosen from the option's key and type. Rows of type "switch" send
 * taps through onSwitchToggled or onSwitchChanged, which pass a modified copy of the option to
 * onItemSwitched. Every other row gets a root click that passes the option, unchanged, to
 * onItemClick.
 */
package com.gardatec.dortavio.view.adapters

import android.view.View
import app.binding.SettingsOptionBinding
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.dortavio.R
import com.gardatec.devicesettings.domain.model.SettingCategoryOptions
import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.model.settings.DeviceSetitngValue
import java.util.Locale

class SettingViewHolder(
    private val adapter: RecyclerView.Adapter<*>,
    private val binding: SettingsOptionBinding,
    private val onItemClick: (SettingCategoryOptions) -> Unit,
    private val onItemSwitched: (SettingCategoryOptions) -> Unit
) : ItemViewHolder(binding.rootView, onItemClick, onItemSwitched) {

    /**
     * Keys whose status text is always hidden. Matching uses equals, so it is exact and
     * case-sensitive.
     */
    private val visibilityKeys = arrayOf(
        "About the Device",
        "iRadar Network Alerts",
        "Language",
        "Drive Smarter Service",
        "Driver Assistance (ADAS)",
        "Screen Saver",
        "Screen Saver Updated",
        "Advanced Image Capture",
        "Date/Time",
        "Watermark",
        "SD Card",
        "surveillance",
        "Reminders",
        "Restore Factory Defaults",
        "Firmware Update",
        "Hotspot Configuration",
        "Auto-Upload Locked Videos",
        "Privacy Mode",
        "GPS Coordinate System"
    )

    override fun bindItem(option: SettingCategoryOptions) = with(binding) {
        val context = rootView.context
        // Only Option items are accepted; any other subtype throws ClassCastException.
        val settingOption = option as SettingCategoryOptions.Option

        txtTitleSettNew.text = context.getString(settingOption.nameRes)

        txtStatusSettNew.apply {
            // For "Video Resolution", only the text before the first space is kept, e.g. "1080P
            // 30fps" becomes "1080P".
            text = when (settingOption.key) {
                "Video Resolution" ->
                    settingOption.settingValue.asString(context).split(" ").getOrNull(0) ?: ""

                "alexa" -> {
                    // The raw value "00" maps to off_toggle. Any other value, including an empty
                    // one, maps to on_toggle. The result is then uppercased in the default locale.
                    settingOption.settingValue.asString(context)
                        .run {
                            return@run context.getString(
                                if (this == "00") R.string.off_toggle else R.string.on_toggle
                            )
                        }.uppercase(Locale.getDefault())
                }

                else -> settingOption.settingValue.asString(context)
            }
            // Keys in visibilityKeys hide the text even when it has a value. Otherwise the text
            // shows only if it contains a non-whitespace character.
            visibility = when {
                settingOption.key in visibilityKeys -> View.GONE
                text.isNotBlank() -> View.VISIBLE
                else -> View.GONE
            }
            // This resolves to the binding's image view through the outer with receiver.
            imageSettNew.setImageResource(settingOption.image)
        }

        // Only "switch" shows the switch. "menu_switch", "single_switch" and "range_switch" show
        // the arrow instead.
        switchSettNew.visibility = if (settingOption.type == "switch") View.VISIBLE else View.GONE

        arrowRight.visibility = when (settingOption.type) {
            "menu", "menu_switch", "Number", "single_switch","range_switch" -> View.VISIBLE

            else -> View.GONE
        }

        if (settingOption.type == "switch") {
            // This overrides the visibility computed above. Switch rows also get no root click
            // listener.
            txtStatusSettNew.visibility = View.GONE

            if (settingOption.settingType === DeviceType.CAMERA) {
                // A camera switch counts as on when its value contains the on_toggle text, in any
                // case.
                val status = settingOption.settingValue.asString(context)
                    .lowercase(Locale.ROOT)
                    .contains(context.getString(R.string.on_toggle).lowercase(Locale.ROOT))
                switchSettNew.isChecked = status
                    // status is fixed at bind time, so the click reports the state from the last
                    // bind, not the live switch state.
                    switchSettNew.setOnClickListener {
                        onSwitchToggled(option, status, binding, this@SettingViewHolder)
                    }
            } else {
                // Other device types take the checked state straight from isSelected.
                switchSettNew.isChecked = settingOption.isSelected
                switchSettNew.setOnClickListener { onSwitchChanged(option, binding, this@SettingViewHolder) }
            }
        } else {
            rootView.setOnClickListener { onItemClicked(this@SettingViewHolder, option) }
        }
    }

    companion object {
        fun onItemClicked(viewHolder: SettingViewHolder, option: SettingCategoryOptions) {
            viewHolder.onItemClick(option)
        }

        fun onSwitchToggled(
            option: SettingCategoryOptions,
            status: Boolean,
            binding: SettingsOptionBinding,
            viewHolder: SettingViewHolder
        ) {
            // The new value is the inverse of the bound status: on at bind gives off_toggle, off
            // gives on_toggle. isSelected is read after CompoundButton has already flipped the
            // switch for this click.
            val settingOption = (option as SettingCategoryOptions.Option).copy(
                settingValue = DeviceSetitngValue.StringResource(if (!status) R.string.on_toggle else R.string.off_toggle),
                isSelected = binding.switchSettNew.isChecked
            )
            viewHolder.onItemSwitched(settingOption)
        }

        fun onSwitchChanged(
            option: SettingCategoryOptions,
            binding: SettingsOptionBinding,
            viewHolder: SettingViewHolder
        ) {
            // Only isSelected changes; settingValue is copied as it is.
            val settingOption = (option as SettingCategoryOptions.Option).copy(
                isSelected = binding.switchSettNew.isChecked
            )
            viewHolder.onItemSwitched(settingOption)
        }
    }
}
