/*
 * Exposes FreshdeskModule.TroubleshootingEntryPoint under an interface that adds no methods.
 */
package com.gardatec.dortavio.onboarding.data.di;

public interface HiltWrapper_FreshdeskModule_TroubleshootingEntryPoint extends FreshdeskModule.TroubleshootingEntryPoint{}
