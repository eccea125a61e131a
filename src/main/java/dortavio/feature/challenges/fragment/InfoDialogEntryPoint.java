/*
 * Marks a Hilt entry point in FragmentComponent tied to AddWidgetFragment; HiltInfoSheetBase casts
 * its component to this type.
 */
package dortavio.feature.challenges.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AddWidgetFragment.class
)
@GeneratedEntryPoint
public interface InfoDialogEntryPoint {
}
