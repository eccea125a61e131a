/*
 * Writes a switch's new checked state into its option, changing the option in place. It then
 * notifies the settings listener of that option and of GalleryState's full item list.
 */
package com.gardatec.dortavio.view.adapters

import android.widget.CompoundButton
import app.model.SettingOption as CheckOption

class SwitchCheckListener(
	val option: CheckOption,
	val adapter: GalleryState,
	val viewHolder: SwitchItemViewHolder
) : CompoundButton.OnCheckedChangeListener {
	override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
		option.isSelected = isChecked
		adapter.getSettingsListener().onItemSelected(option)
		adapter.getSettingsListener().onListChanged(adapter.getItems())
	}
}
