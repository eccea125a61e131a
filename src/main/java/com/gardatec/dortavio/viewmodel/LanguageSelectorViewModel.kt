package com.gardatec.dortavio.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.appSettings.domain.SettingsPreferenceRepository
import com.gardatec.dortavio.appSettings.domain.SettingsRepository
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.core.common.network.ResultState
import dortavio.core.ui.utils.LocaleManager

/**
 * ViewModel for managing the state and behavior of the language selection screen.
 *
 * @property localeManager Manager for handling locales.
 * @property settingsRepository Repository for managing application settings.
 * @property settingsPreferenceRepository Repository for managing settings preferences.
 */
class LanguageSelectorViewModel @Inject constructor(
    private var localeManager: LocaleManager,
    private val settingsRepository: SettingsRepository,
    private val settingsPreferenceRepository: SettingsPreferenceRepository
) : ViewModel() {

    /**
     * Represents the state of the view in the language selection screen.
     *
     * @property languageList List of available languages.
     * @property selectedLanguage Index of the selected language.
     */
    data class ViewState(
        val languageList: List<Int> = emptyList(),
        val selectedLanguage: Int = 0
    )

    /**
     * Represents events that can occur during language selection.
     */
    sealed class SelectionEvents {
        /**
         * Event triggered when a language is selected.
         *
         * @property index Index of the selected language.
         */
        data class OnLanguageSelected(val index: Int) : SelectionEvents()

        /**
         * Event triggered when the selected language is confirmed.
         */
        data object OnLanguageConfirmed : SelectionEvents()
    }

    /**
     * Represents the state of effects triggered in the language selection screen.
     */
    sealed class EffectState {
        /**
         * Effect state triggered when the app needs to be restarted.
         */
        data object RestartApp : EffectState()
    }

    /**
     * Supported locales, read once from the locale manager.
     */
    private val locales: HashMap<Locale, Int> = localeManager.getSupportedLocales()

    /**
     * Mutable state flow for managing the view state.
     */
    private val _viewState = MutableStateFlow(ViewState())

    /**
     * Exposed immutable state flow for the view state.
     */
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    /**
     * Initializes the available languages and selects the one matching the current locale.
     */
    init {
        // Keys and values come from the same unchanged map, so index i here matches
        // keys.elementAt(i) when the choice is confirmed.
        val languageList = locales.values.toList()
        // Only the language is compared and the country is ignored. If several supported locales
        // share the language, the first one found wins.
        val selectedValue = locales.filterKeys { it.language == localeManager.getCurrentLocale().language }
            .values.firstOrNull()
        // With no matching locale, selectedValue is null and indexOf gives -1, so nothing is
        // selected.
        val selectedLanguage = languageList.indexOf(selectedValue)
        // This runs after locales and _viewState are initialised because they are declared above
        // it. Moving this block higher would read them before they are set.
        _viewState.update {
            it.copy(languageList = languageList, selectedLanguage = selectedLanguage)
        }
    }

    /**
     * Mutable state flow for managing the effect state.
     */
    private val _effectState = MutableStateFlow<EffectState?>(null)

    /**
     * Exposed immutable state flow for the effect state.
     */
    val effectState: StateFlow<EffectState?> = _effectState.asStateFlow()

    /**
     * Marks the effect state as handled.
     */
    fun eventHandled() {
        // StateFlow skips values equal to the current one, so RestartApp must be cleared before it
        // can be emitted again.
        _effectState.update { null }
    }

    /**
     * Handles the events triggered in the language selection screen.
     *
     * @param events The event to handle.
     */
    fun onEvent(events: SelectionEvents) {
        when (events) {
            /**
             * Updates the selected language index when a language is selected.
             */
            is SelectionEvents.OnLanguageSelected -> {
                _viewState.update {
                    // The index is not checked here; its range is checked on confirm.
                    it.copy(selectedLanguage = events.index)
                }
            }

            /**
             * Confirms the selected language and updates the app configuration.
             */
            is SelectionEvents.OnLanguageConfirmed -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // This reads the selection when the coroutine runs, not when the event
                    // arrived.
                    val selectedIndex = _viewState.value.selectedLanguage
                    // An index of -1 or one past the end skips setLocale, but the config is still
                    // saved and a restart is still requested.
                    if (selectedIndex >= 0 && locales.size > selectedIndex) {
                        localeManager.setLocale(locales.keys.elementAt(selectedIndex))
                    }
                    // The configuration is read after setLocale has been applied.
                    val result = settingsRepository.saveAppConfig(settingsPreferenceRepository.getCurrentConfiguration())
                    when (result) {
                        is ResultState.Failure -> {
                            // A failed save still restarts, because the locale was already set
                            // locally.
                            _effectState.update { EffectState.RestartApp }
                        }

                        is ResultState.Loading -> {
                            // Nothing to do while loading
                        }


                        is ResultState.Success -> {
                            // The preference date only changes when the response carries
                            // createdAt.
                            result.data?.createdAt?.let { createdAt ->
                                settingsPreferenceRepository.updatePreferenceDate(createdAt)
                            }
                            _effectState.update { EffectState.RestartApp }
                        }
                    }
                }
            }
        }
    }
}
