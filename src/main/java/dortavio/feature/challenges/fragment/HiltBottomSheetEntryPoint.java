package dortavio.feature.challenges.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt installs this into AwardDetailsFragment's fragment component; HiltBottomSheetBase casts its
 * component to it on attach.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AwardDetailsFragment.class
)
@GeneratedEntryPoint
public interface HiltBottomSheetEntryPoint {
}
