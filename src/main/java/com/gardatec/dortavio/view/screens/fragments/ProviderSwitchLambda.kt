/*
 * Supplies one of two objects for an AlertTypeListFragment, chosen by kind each time it is
 * invoked.
 */
package com.gardatec.dortavio.view.screens.fragments

import com.gardatec.dortavio.view.adapters.SettingsAdapter
import kotlin.jvm.functions.Function0
import com.gardatec.dortavio.appSettings.data.local.PreferencesHelper as PreferencesProvider

class ProviderSwitchLambda(private val fragment: AlertTypeListFragment, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 returns the preferences instance, which needs an attached fragment; every
            // other kind gets an empty SettingsAdapter.
            0 -> PreferencesProvider.getInstance(fragment.requireContext())
            else -> SettingsAdapter(ArrayList(), SettingItemListenerImpl(fragment))
        }
    }
}
