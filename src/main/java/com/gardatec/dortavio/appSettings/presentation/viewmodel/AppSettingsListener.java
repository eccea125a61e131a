package com.gardatec.dortavio.appSettings.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType;

/**
 * Builds the settings view model for one settings type; the component's factory returns its own
 * view model class.
 */
public interface AppSettingsListener {
    ViewModel createAppSettingsViewModel(AppSettingsType type);
}
