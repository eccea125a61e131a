/*
 * Marks a Hilt entry point installed in FragmentComponent and tied to NewRewardFragment; it
 * declares no accessor methods.
 */
package dortavio.feature.challenges.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NewRewardFragment.class
)
@GeneratedEntryPoint
public interface RewardFragmentEntryPoint {
}
