/*
 * Holds the state for a language picker. The supported locales are read once, and init finds the
 * current locale's position among them. onEvent replaces the selected index. The view state and a
 * one-shot effect slot are exposed as read-only state flows, and eventHandled empties the effect
 * once the screen has consumed it.
 */
package com.gardatec.dortavio.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.appSettings.data.repository.AppSettingsRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import settings.SettingsGateway
import com.gardatec.dortavio.appSettings.domain.SettingsPreferenceRepository
import dortavio.core.ui.utils.LocaleManager
import dortavio.core.ui.utils.UtilsMarker

@HiltViewModel
class LockClipViewModel @Inject constructor(
    private val localeManager: UtilsMarker,
    private val settingsRepository: SettingsGateway,
    settingsPreferenceRepository: AppSettingsRepositoryImpl,
) : ViewModel() {
    private val settingsPreferenceRepository: SettingsPreferenceRepository = settingsPreferenceRepository
    /**
     * The injected UtilsMarker must be a LocaleManager; any other implementation makes this cast
     * throw during construction.
     */
    private val locales = (localeManager as LocaleManager).getSupportedLocales()
    private val _viewState = MutableStateFlow(
        LockClipViewState(
            languageList = emptyList(),
            selectedLanguage = 0
        )
    )
    val viewState: StateFlow<LockClipViewState> = _viewState.asStateFlow()

    private val _effectState = MutableStateFlow<SuccessStateBase?>(null)
    val effectState: StateFlow<SuccessStateBase?> = _effectState.asStateFlow()

    init {
        val languages = locales.values.toList()
        // Matches by language code only, so a region variant still finds its entry. When nothing
        // matches, firstOrNull gives null and indexOf then yields -1.
        val selectedLanguage =
            locales.filterKeys { language -> language.language == (localeManager as LocaleManager).getCurrentLocale().language }
                .values.firstOrNull()
        _viewState.update {
            it.copy(
                languageList = languages,
                selectedLanguage = languages.indexOf(selectedLanguage)
            )
        }
    }

    /**
     * The chosen index is stored as given, without a check against languageList.
     */
    fun onEvent(events: SettingsAction) {
        when (events) {
            is OnLanguageSelected ->
                _viewState.update { it.copy(selectedLanguage = events.index ) }
            is ResetSettingsAction -> {
                this.viewModelScope.launch(Dispatchers.IO) {

                }
            }
        }
    }

    fun eventHandled() {
        _effectState.update { null }
    }
}
