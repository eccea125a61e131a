package com.gardatec.dortavio.viewmodel

/**
 * The language screen and the view model component know LanguageSelectorViewModel by this name.
 */
typealias LanguageSettingsViewModel = LanguageSelectorViewModel
