/*
 * Hilt entry point for LoginFragment in the fragment component; LoginFragmentBase casts its
 * component to it before injecting.
 */
package dortavio.feature.authentication.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = LoginFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface LoginFragmentEntryPoint {}
