/*
 * Builds a FileStorageSource through its constructor, taking the Context from the provider at each
 * get() call, with no module method in between.
 */
package com.gardatec.gallery.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileStorageSource_Factory implements Factory<FileStorageSource> {
  private final Provider<Context> contextProvider;

  public FileStorageSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileStorageSource get() {
    return newInstance(contextProvider.get());
  }

  public static FileStorageSource_Factory create(Provider<Context> contextProvider) {
    return new FileStorageSource_Factory(contextProvider);
  }

  /**
   * Static entry point for callers that already have a Context and need no provider.
   */
  public static FileStorageSource newInstance(Context context) {
    return new FileStorageSource(context);
  }
}
