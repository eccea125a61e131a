package com.gardatec.dortavio.notifications.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt-generated entry point for [NotificationsFragment], installed in the fragment component.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = NotificationsFragment.class)
@GeneratedEntryPoint
public interface NotificationsEntryPoint {
}
