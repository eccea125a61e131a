package com.gardatec.dortavio.view.screens.fragments

import com.gardatec.dortavio.model.SettingDisplay
import com.gardatec.dortavio.view.adapters.ItemSelectionListener
import ui.state.SettingItem
import ui.state.SettingToggle

/**
 * Listener for handling interactions with setting items in the app settings fragment.
 * Handles both toggle changes and item clicks, forwarding them to the view model.
 */
class SettingDisplayListener(
  private val fragment: AppSettingsFragment
) : ItemSelectionListener {

  /**
   * Called when a setting is toggled.
   * @param settingDisplay The setting display item that was toggled
   * @param isChecked The new toggle state
   */
  override fun onItemToggled(settingDisplay: SettingDisplay, isChecked: Boolean) = fragment.viewModel.onEvent(SettingToggle(settingDisplay, isChecked))

  /**
   * Called when a setting item is clicked.
   * @param settDisplay The setting display item that was clicked
   */
  override fun onItemClicked(settDisplay: SettingDisplay) = fragment.viewModel.onEvent(SettingItem(settDisplay))
}
