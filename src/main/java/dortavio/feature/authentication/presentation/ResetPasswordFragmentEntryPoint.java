/*
 * Hilt entry point for ResetPasswordFragment in the fragment component; ResetPasswordFragmentBase
 * casts its component to it on first attach.
 */
package dortavio.feature.authentication.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ResetPasswordFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ResetPasswordFragmentEntryPoint {}
