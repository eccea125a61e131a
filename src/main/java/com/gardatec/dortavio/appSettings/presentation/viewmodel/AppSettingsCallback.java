/*
 * Marker interface with no methods, so implementing it adds no behavior.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel;

public interface AppSettingsCallback {
}
