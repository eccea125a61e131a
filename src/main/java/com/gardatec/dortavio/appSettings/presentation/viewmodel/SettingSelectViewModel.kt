/*
 * Loads the selectable options for one AppSettingsType and saves the option the user picks. The
 * type is supplied at creation through the assisted Factory, which provideFactory wraps for
 * ViewModelProvider. The state starts as Loading, then becomes Error when the repository returns
 * no entries or Success carrying them. saveSelectedValue writes through the repository and leaves
 * the view state unchanged.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.appSettings.domain.SettingsPreferenceRepository
import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType
import com.gardatec.dortavio.model.SettingOption
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SettingSelectViewModel @AssistedInject constructor(
    private val repository: SettingsPreferenceRepository,
    @Assisted val appSettingsType: AppSettingsType
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(
            appSettingsType: AppSettingsType
        ): SettingSelectViewModel
    }

    private val _viewState = MutableStateFlow<ViewState>(ViewState.Loading)
    val viewState: SharedFlow<ViewState> = _viewState.asSharedFlow()

    init {
        viewModelScope.launch {
            val entriesToDisplay = repository.getEntriesToDisplay(appSettingsType)
            // An empty list is reported as Error rather than as an empty Success, so the screen
            // never gets an empty option list.
            if (entriesToDisplay.isEmpty()) {
                _viewState.emit(ViewState.Error)
            } else {
                _viewState.emit(ViewState.Success(entriesToDisplay))
            }
        }
    }

    fun saveSelectedValue(settingOption: SettingOption) {
        // Options whose settingValue is null are ignored: nothing is saved and no state is
        // emitted.
        settingOption.settingValue?.let { repository.saveAppSetting(appSettingsType, it) }
    }

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            appSettingsType: AppSettingsType
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The cast is unchecked because this factory returns a SettingSelectViewModel whatever
            // modelClass is requested.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(appSettingsType) as T
            }
        }
    }

    sealed class ViewState {
        object Loading : ViewState()

        object Error : ViewState()

        data class Success(val settingsList: List<SettingOption>) : ViewState()
    }
}
