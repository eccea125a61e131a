package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType
import com.gardatec.dortavio.appSettings.presentation.viewmodel.AppSettingsDelegate
import com.gardatec.dortavio.appSettings.presentation.viewmodel.AppSettingSelectViewModel
import com.gardatec.dortavio.utility.AppConstants

/**
 * View model factory of [AppSettingSelectFragment]: the settings type comes from the fragment's
 * arguments (`AppSettingsType.NONE` when missing), read when the view model is first created.
 */
class AppSettingSelectViewModelFactory(
    private val assistedFactory: AppSettingsDelegate,
    private val fragment: AppSettingSelectFragment,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val type = fragment.arguments?.getSerializable(AppConstants.getAppViewType()) as? AppSettingsType
            ?: AppSettingsType.NONE
        return AppSettingSelectViewModel.provideFactory(assistedFactory, type).create(modelClass)
    }
}
