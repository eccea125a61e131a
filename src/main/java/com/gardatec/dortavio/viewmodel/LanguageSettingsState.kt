/*
 * Immutable screen state that pairs the list of language entries with the selected one.
 */
package com.gardatec.dortavio.viewmodel

data class LanguageSettingsState(
    val languageList: List<Int>,
    val selectedLanguage: Int
) {
    /**
     * Returns a copy with only the selection changed and the list kept.
     */
    fun withSelectedLanguage(selectedLanguage: Int) = copy(selectedLanguage = selectedLanguage)

    override fun toString(): String =
        "ViewState(languageList=$languageList, selectedLanguage=$selectedLanguage)"
}
