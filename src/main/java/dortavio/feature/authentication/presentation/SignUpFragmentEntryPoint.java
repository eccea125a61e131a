/*
 * Hilt entry point for SignUpFragment in the fragment component, targeted by the cast in
 * SignUpFragmentBase's first attach.
 */
package dortavio.feature.authentication.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SignUpFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SignUpFragmentEntryPoint {}
