/*
 * Registers FreshdeskModule.TroubleshootingEntryBridge by including it in this empty module class.
 */
package com.gardatec.dortavio.onboarding.data.di;

@dagger.Module(includes = FreshdeskModule.TroubleshootingEntryBridge.class)
public final class HiltWrapper_FreshdeskModule_TroubleshootingEntryBridge {}
