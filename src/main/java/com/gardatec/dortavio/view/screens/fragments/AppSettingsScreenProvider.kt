package com.gardatec.dortavio.view.screens.fragments

import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType
import com.gardatec.dortavio.appSettings.presentation.viewmodel.SettingSelectViewModelProviderFactory
import com.gardatec.dortavio.utility.AppConstants
import com.gardatec.dortavio.view.adapters.OptionListAdapter

/**
 * Lazy value producer for [AppSettingSelectFragment].
 *
 * Kind 0 builds the view model factory for the settings type passed in the fragment
 * arguments (`AppSettingsType.NONE` when missing); any other kind builds an empty
 * option list adapter.
 */
class AppSettingsScreenProvider(private val fragment: AppSettingSelectFragment, private val kind: Int) : Function0<Any> {

    override fun invoke(): Any {
        // Only 0 selects the factory; every other kind value, negative ones included, builds the
        // adapter.
        when (kind) {
            0 -> {
                val viewModelAssistedFactory = fragment.viewModelAssistedFactory
                // Null arguments, a missing key, or a value of another type all end up as NONE on
                // the next line.
                val serializable = fragment.arguments?.getSerializable(AppConstants.getAppViewType())
                val type = serializable as? AppSettingsType ?: AppSettingsType.NONE
                // The factory is built each time invoke runs, so the type reflects the arguments
                // as they stand at that moment.
                return SettingSelectViewModelProviderFactory(viewModelAssistedFactory, type)
            }
            else -> {
                // The adapter starts with no options, so it shows nothing until a list is supplied
                // elsewhere.
                return OptionListAdapter(emptyList(), SettingOptionListener(fragment))
            }
        }
    }
}
