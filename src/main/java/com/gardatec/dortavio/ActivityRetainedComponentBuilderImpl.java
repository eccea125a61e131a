/*
 * Builds the retained component. The caller must supply a non-null SavedStateHandleHolder before
 * build, and build then creates a retained component tied to the stored singleton component.
 */
package com.gardatec.dortavio;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/** Generated File */
public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
  private final SingletonComponentImpl singletonComponent;

  private SavedStateHandleHolder savedStateHandleHolder;

  public ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(
      SavedStateHandleHolder savedStateHandleHolder) {
    // checkNotNull rejects null right away rather than at build time. Returning this lets the
    // setter be chained directly into build().
    this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    // Throws IllegalStateException if savedStateHandleHolder was never set. The holder is only
    // checked here; the new component is constructed from the singleton component alone.
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new ActivityRetainedComponentImpl(singletonComponent);
  }
}
