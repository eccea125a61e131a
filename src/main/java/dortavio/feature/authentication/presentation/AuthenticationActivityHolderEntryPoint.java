/*
 * Empty Hilt entry point for AuthenticationActivityHolder, installed in the activity component;
 * the activity base casts its component to it.
 */
package dortavio.feature.authentication.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = AuthenticationActivityHolder.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface AuthenticationActivityHolderEntryPoint {}
