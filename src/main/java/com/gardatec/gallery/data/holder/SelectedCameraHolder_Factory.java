/*
 * Creates SelectedCameraHolder objects, which need no dependencies, from one shared factory
 * instance held in a nested class.
 */
package com.gardatec.gallery.data.holder;

import dagger.internal.Factory;

public final class SelectedCameraHolder_Factory implements Factory<SelectedCameraHolder> {
  @Override
  public SelectedCameraHolder get() {
    // Each call builds a fresh holder rather than reusing an earlier one.
    return newInstance();
  }

  public static SelectedCameraHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectedCameraHolder newInstance() {
    return new SelectedCameraHolder();
  }

  private static final class InstanceHolder {
    private static final SelectedCameraHolder_Factory INSTANCE = new SelectedCameraHolder_Factory();
  }
}
