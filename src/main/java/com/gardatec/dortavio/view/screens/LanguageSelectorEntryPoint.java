/*
 * Empty Hilt entry point in the activity component for LanguageSelectorActivity; inject() casts
 * the component to it without calling anything on it.
 */
package com.gardatec.dortavio.view.screens;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = LanguageSelectorActivity.class)
public interface LanguageSelectorEntryPoint {
}
