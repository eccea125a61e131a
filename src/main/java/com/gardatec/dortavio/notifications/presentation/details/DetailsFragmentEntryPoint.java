/*
 * Declares an empty Hilt entry point in the fragment component, tied to
 * NotificationAlertDetailsFragment; the fragment base casts its component to it.
 */
package com.gardatec.dortavio.notifications.presentation.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = NotificationAlertDetailsFragment.class
)
public interface DetailsFragmentEntryPoint {
}
