/*
 * Builds one of four objects for AppSettingsGraphicalFragment behind a no-argument function,
 * chosen by kind: the assisted view model factory, one of two option adapters or a color adapter.
 * The result is typed Any, so callers must cast it.
 */
package com.gardatec.dortavio.view.screens.fragments

import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType
import com.gardatec.dortavio.appSettings.presentation.viewmodel.AssistedViewModelFactory
import com.gardatec.dortavio.utility.AppConstants
import com.gardatec.dortavio.view.adapters.ColorSelectorAdapter
import com.gardatec.dortavio.view.adapters.OptionAdapter

class AppSettingsAdapterFactory(private val fragment: AppSettingsGraphicalFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind){
            // Falls back to AppSettingsType.NONE when the arguments are missing, the key is absent
            // or the stored value is not an AppSettingsType.
            0 -> AssistedViewModelFactory(fragment.viewModelAssistedFactory, (fragment.arguments?.getSerializable(AppConstants.getAppViewType()) as? AppSettingsType ?: AppSettingsType.NONE))

            // Kinds 1 and 2 differ only in their click listener. Both start with an empty list and
            // read fragment.viewModel and requireContext, so the fragment must be attached. Any
            // kind other than 0, 1 or 2 yields the color adapter.
            1 -> OptionAdapter(context = fragment.requireContext(), selectedOption = fragment.viewModel.appSettingsType, items = arrayListOf(), onClickedListener = SettingOptionSelectionListener(fragment))

            2 -> OptionAdapter(context = fragment.requireContext(), selectedOption = fragment.viewModel.appSettingsType, items = arrayListOf(), onClickedListener = GraphicalSettingOptionListener(fragment))

            else -> ColorSelectorAdapter(fragment.requireContext(), arrayListOf(), ColorSelectionHandler(fragment))
        }
    }
}
