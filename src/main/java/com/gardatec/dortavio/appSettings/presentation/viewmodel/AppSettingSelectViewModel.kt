/*
 * Loads the options for one settings type once, when the view model is created, and publishes them
 * as dialog events through a state flow. A tap then goes through selectOption, which needs the
 * loaded list: options with a value are applied by applySetting and marked as the sole selection,
 * while valueless ones flip a boolean preference. applySetting routes the value by settings type
 * to the audio mode manager, the main view mode store or the repository. Instances get their
 * settings type at creation, through Factory and provideFactory.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.gardatec.dortavio.model.SettingOption

import com.gardatec.maps.data.model.AudioMode
import com.gardatec.maps.data.model.MainViewMode
import com.gardatec.maps.domain.utility.AudioModeManager
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.maps.domain.utility.MainViewModeStore
import com.gardatec.dortavio.appSettings.data.repository.AppSettingsRepositoryImpl
import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AppSettingSelectViewModel @AssistedInject constructor(
    private val repository: AppSettingsRepositoryImpl,
    private val audioModeHolder: AudioModeManager,
    private val mainViewModeHolder: MainViewModeStore,
    @Assisted val appSettingsType: AppSettingsType,
    private val locationHolder: LocationHolder
) : ViewModel() {

    /**
     * Holds the loading state until the load in init finishes.
     */
    private val _viewState = MutableStateFlow<DialogEventBase>(
        OpenDialogEvent.INSTANCE
    )

    /**
     * Backed by a StateFlow, so a new collector gets the current event at once, and setting a
     * value equal to the current one emits nothing.
     */
    val viewState: SharedFlow<DialogEventBase> = _viewState.asSharedFlow()

    init {
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared; until
        // it finishes, selectOption returns without effect.
        viewModelScope.launch {
            val settingOptions = repository.getSettingOptions(appSettingsType)
            // An empty result becomes the empty state rather than SettingsLoaded with an empty list.
            if (settingOptions.isEmpty()){
                _viewState.emit(CloseDialogEvent.INSTANCE)
            }else{
                _viewState.emit(
                    SettingsLoaded(
                        settingsList = settingOptions
                    )
                )
            }
        }
    }

    /**
     * Dagger generates this factory; extending AppSettingsDelegate lets it be passed to
     * provideFactory.
     */
    @AssistedFactory
    interface Factory : AppSettingsDelegate {
        override fun createAudioSettingsViewModel(appSettingsType: AppSettingsType): AppSettingSelectViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: AppSettingsDelegate,
            appSettingsType: AppSettingsType
        ): ViewModelProvider.Factory = SettingSelectViewModelProviderFactory(assistedFactory, appSettingsType)
    }

    /**
     * A tapped option. One with a value is applied and becomes the only selected option; one
     * without (the BACKGROUND_ACTIVITY toggles) carries a preference key and flips that preference.
     * The list is sent again with the new selection.
     */
    fun selectOption(settingOption: SettingOption) {
        val loaded = _viewState.value as? SettingsLoaded ?: return
        // Selection is matched by nameResId: with options A (selected) and B, tapping B leaves A
        // unselected and B selected.
        if (settingOption.settingValue != null) {
            applySetting(settingOption)
            _viewState.value = SettingsLoaded(
                loaded.settingsList.map { it.copy(isSelected = it.nameResId == settingOption.nameResId) }
            )
        } else {
            // The new value inverts the tapped option's own isSelected, and every listed option
            // sharing its key takes that value.
            val enabled = !settingOption.isSelected
            repository.savePreference(settingOption.key, enabled)
            _viewState.value = SettingsLoaded(
                loaded.settingsList.map { if (it.key == settingOption.key) it.copy(isSelected = enabled) else it }
            )
        }
    }

    /**
     * Does nothing when the option has no value; modes are found by comparing valueForSave.
     */
    fun applySetting(settingOption: SettingOption) {
        settingOption.settingValue?.let { value ->
            when (appSettingsType) {
                AppSettingsType.AUDIO_MODE -> {
                    // A value naming no mode is ignored without error.
                    AudioMode.entries.find { it.valueForSave == value.valueForSave }?.let { audioModeHolder.setAudioMode(it) }
                }
                AppSettingsType.MAIN_VIEW_MODE -> {
                    MainViewMode.entries.find { it.valueForSave == value.valueForSave }?.let { mainViewModeHolder.setMode(it, false) }
                }
                else -> {
                    // Other settings are saved through the repository
                    repository.saveAppSetting(appSettingsType, value)
                }
            }

            // Runs after the value is applied; only LOCATION_TRACKING has a follow-up, so its
            // value is saved through the repository first and the location holder reset second.
            when (appSettingsType) {
                AppSettingsType.LOCATION_TRACKING -> locationHolder.resetState()
                else -> {}
            }
        }
    }


}
