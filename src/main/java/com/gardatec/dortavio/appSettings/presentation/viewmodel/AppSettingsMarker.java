/*
 * Empty final class with no fields and no methods, only the default constructor.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel;

public final class AppSettingsMarker {
}
