/*
 * Empty final class with no fields, methods or state.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class SettingsIntentStub {
}
