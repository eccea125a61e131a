/*
 * Marks a Hilt entry point in FragmentComponent for AwardsFragment; HiltGridFragmentBase casts its
 * component to this type on attach.
 */
package dortavio.feature.challenges.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AwardsFragment.class
)
@GeneratedEntryPoint
public interface GridFragmentEntryPoint {
}
