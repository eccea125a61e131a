package com.gardatec.subscriptions.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * <p>Automatically generated entry point interface to allow Hilt (Dagger) to perform injection on
 * the annotated class {@link
 * MySubscriptionFragment}.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = MySubscriptionFragment.class
)
@GeneratedEntryPoint
public interface FragmentEntryPoint {
}
