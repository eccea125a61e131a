/*
 * Final class that implements AppSettingsCallback with an empty body, adding no state or behavior
 * of its own.
 */
package com.gardatec.dortavio;

import com.gardatec.dortavio.appSettings.presentation.viewmodel.AppSettingsCallback;

public final class AppSettingsFactoryBinding implements AppSettingsCallback {}
