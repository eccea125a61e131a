/*
 * A settings screen that wires option switches and plus/minus buttons to shared listener classes
 * and shows or hides the alert threshold controls. When the view is created, it registers a menu
 * provider bound to the view lifecycle and launches lifecycleResumedCoroutine in the view's
 * lifecycle scope. Each click listener gets this fragment and an integer code that selects its
 * action, and the switch listeners also get the binding. updateThresholdControls changes
 * visibility, enabled state, text colors and button drawables together, so the controls look the
 * same as how they respond.
 */
package com.gardatec.dortavio.view.screens

import app.compose.adapters.BindingInflaterProvider
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.gardatec.dortavio.R
import com.gardatec.dortavio.utility.gallery.SwitchedFunction
import com.gardatec.dortavio.viewmodel.setting_new.CameraViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.gardatec.dortavio.databinding.FragmentSettingsOptionMoreBinding
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBinding

/**
 * Settings screen with additional option switches and threshold controls.
 */
@AndroidEntryPoint
class SettingsOptionMoreFragment : SettingsOptionMoreFragmentBase() {
  override fun getTitle(): String = ""

  val binding: FragmentSettingsOptionMoreBinding by viewBinding(FragmentSettingsOptionMoreBinding::bind, BindingInflaterProvider.inflater())

  /**
   * Built on first access by SwitchedFunction with code 4. That first access happens in
   * onViewCreated, when the provider is registered with the menu host.
   */
  val menuProvider: EmergencyStateHolder by lazy(SwitchedFunction(this, 4))

  val viewModel: CameraViewModel by viewModels()

  /**
   * Assigned in onViewCreated; reading it before then throws UninitializedPropertyAccessException.
   */
  lateinit var menuHost: MenuHost

  /**
   * updateThresholdControls
   *
   * Shows or hides the alert threshold layout and enables or disables
   * its add and less buttons, switching text colors and button drawables
   * to match.
   *
   * @param active Whether the threshold controls are shown and enabled.
   */

  fun updateThresholdControls(active: Boolean) {
    // A local copy, so the delegated property is read once instead of for every view below.
    val binding = binding
    // GONE removes the layout from measurement as well as hiding it, so the views around it
    // reflow.
    binding.alertThresholdLayout.setVisibility(if (active) View.VISIBLE else View.GONE)
    binding.imgBtnAdd.isEnabled = active
    binding.imgBtnLess.isEnabled = active
    // When active, the views get label_primary text and the normal add and less drawables. When
    // inactive, they get charcoal text and the disabled drawables, matching the enabled flags set
    // above.
    if (active) {
      binding.txtAlertThreshold.setTextColor(
        ContextCompat.getColor(
          requireContext(), R.color.label_primary
        )
      )
      binding.txtThreshold.setTextColor(
        ContextCompat.getColor(
          requireContext(), R.color.label_primary
        )
      )
      binding.imgBtnAdd.background =
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_add)
      binding.imgBtnLess.background =
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_less)
    } else {
      binding.txtAlertThreshold.setTextColor(
        ContextCompat.getColor(
          requireContext(), R.color.charcoal
        )
      )
      binding.txtThreshold.setTextColor(
        ContextCompat.getColor(
          requireContext(), R.color.charcoal
        )
      )
      binding.imgBtnAdd.background =
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_add_disable)
      binding.imgBtnLess.background =
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_less_disable)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The hosting activity acts as the menu host, and requireActivity throws if the fragment is
    // not attached.
    menuHost= requireActivity()
    // With viewLifecycleOwner and RESUMED, the menu items show only while the view is resumed, and
    // the provider is removed when the view is destroyed, so re-creating the view adds no
    // duplicate.
    menuHost.addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    // The coroutine runs in the view lifecycle's scope, so it is cancelled when the view is
    // destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
      lifecycleResumedCoroutine(this@SettingsOptionMoreFragment)
    }
  }

   /**
    * Sets listeners on five switches and six plus/minus buttons, each a new instance told apart
    * only by its code. Calling this again replaces the earlier listeners instead of adding more.
    */
   fun setupClickListeners() {
    val binding = binding
    // The int argument selects the action each shared listener performs.
    binding.switchIradrAnnounce.setOnClickListener(  /* l = */
      SettingsSwitchClickListener(
        this@SettingsOptionMoreFragment,
        binding,
        14
      )
    )

    // The switch codes are 14, 1, 2, 3 and 4. They go to SettingsSwitchClickListener, which is
    // separate from the button listener, so they may overlap the button codes.
    binding.switchIradrDisplay.setOnClickListener(  /* l = */
      SettingsSwitchClickListener(
        this@SettingsOptionMoreFragment,
        binding,
        1
      )
    )

    binding.switchIradrSpeedLimit.setOnClickListener(  /* l = */
      SettingsSwitchClickListener(
        this@SettingsOptionMoreFragment,
        binding,
        2
      )
    )

    binding.switchIradrRealtimeDriveAlerts.setOnClickListener(  /* l = */
      SettingsSwitchClickListener(
        this@SettingsOptionMoreFragment,
        binding,
        3
      )
    )

    binding.switchAicWdr.setOnClickListener(  /* l = */
      SettingsSwitchClickListener(
        this@SettingsOptionMoreFragment,
          binding,
          4
      )
    )

    // Each button code is used once, 0 to 5: 1 and 2 go to the alert threshold less and add
    // buttons, 3 and 4 to the INV add and less pair, and 5 and 0 to the Exp less and add pair.
    binding.imgBtnLess.setOnClickListener(  /* l = */ SettingsButtonClickListener(
        this@SettingsOptionMoreFragment,
        1
    )
    )
    binding.imgBtnAdd.setOnClickListener(  /* l = */ SettingsButtonClickListener(
        this@SettingsOptionMoreFragment,
        2
    )
    )

    binding.imgBtnINVAdd.setOnClickListener(  /* l = */ SettingsButtonClickListener(
      this@SettingsOptionMoreFragment, 3
    )
    )

    binding.imgBtnINVLess.setOnClickListener(  /* l = */ SettingsButtonClickListener(
      this@SettingsOptionMoreFragment, 4
    )
    )

    binding.imgBtnExpLess.setOnClickListener(  /* l = */ SettingsButtonClickListener(
      this@SettingsOptionMoreFragment, 5
    )
    )

    binding.imgBtnExpAdd.setOnClickListener(  /* l = */ SettingsButtonClickListener(
      this@SettingsOptionMoreFragment, 0
    )
    )
  }
}
