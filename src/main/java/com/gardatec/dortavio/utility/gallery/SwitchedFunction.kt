package com.gardatec.dortavio.utility.gallery

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.gardatec.dortavio.view.adapters.RadioOptionAdapter
import com.gardatec.dortavio.view.adapters.ScreenBlockAdapter
import com.gardatec.dortavio.view.screens.EmergencyStateHolder
import com.gardatec.dortavio.view.screens.LockClipSettingsFragment
import com.gardatec.dortavio.view.screens.SettingsOptionFragment
import com.gardatec.dortavio.view.screens.SettingsOptionMenuProvider
import com.gardatec.dortavio.view.screens.SettingsOptionMoreFragment
import com.gardatec.dortavio.view.screens.fragments.AccountProfileFragment
import com.gardatec.dortavio.view.screens.fragments.CreateVehicleFragment
import com.gardatec.dortavio.view.screens.fragments.DeviceTransferFragment
import com.gardatec.dortavio.view.screens.fragments.ScreenBlockClickHandler
import com.gardatec.dortavio.viewmodel.setting_new.OnOptionChanged

/**
 * No-argument callback that runs one of several bodies, chosen by [kind], on [target]; its
 * callers use it as a click handler or as the initializer of a lazy property.
 */
class SwitchedFunction<T>(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : () -> T {
    /**
     * Each kind fixes the type of target, and a mismatch throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        return when (kind) {
            // The lock-clip screen's options: a tapped row selects that sensitivity.
            1 -> RadioOptionAdapter {
                (target as LockClipSettingsFragment).viewModel.selectLockSensitivity(OnOptionChanged(it))
            }
            3 -> SettingsOptionMenuProvider(target as SettingsOptionFragment)
            4 -> EmergencyStateHolder(target as SettingsOptionMoreFragment)
            5 -> {
                val fragment = target as AccountProfileFragment
                // The list starts empty; the view state fills it.
                ScreenBlockAdapter(emptyList(), ScreenBlockClickHandler(fragment))
            }
            7 -> {
                // The transfer sheet's create-vehicle row opens the create sheet as its child,
                // which reports a saved vehicle back on it (VehicleEventStateAdapter).
                CreateVehicleFragment().show((target as DeviceTransferFragment).childFragmentManager, null)
                Unit
            }
            28 -> {
                // Opens the system Bluetooth settings, as the onboarding OpenConnectionsMenu does.
                (target as Context).startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                Unit
            }
            else -> throw IllegalArgumentException("No function of kind $kind")
        } as T
    }
}
