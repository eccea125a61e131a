/*
 * Builds TcpRepositoryImpl for dependency injection from three providers: file storage, Android
 * context and the selected camera holder. The constructor and create only store the providers.
 * Each get call reads every provider and passes the values to newInstance in that argument order,
 * so each call yields a new repository.
 */
package com.gardatec.gallery.data.tcp;

import android.content.Context;

import com.gardatec.gallery.data.holder.SelectedCameraHolder;
import com.gardatec.gallery.data.local.FileStorageSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TcpRepositoryImpl_Factory implements Factory<TcpRepositoryImpl> {
  private final Provider<FileStorageSource> fileStorageSourceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SelectedCameraHolder> selectedCameraHolderProvider;

  public TcpRepositoryImpl_Factory(Provider<FileStorageSource> fileStorageSourceProvider,
      Provider<Context> contextProvider,
      Provider<SelectedCameraHolder> selectedCameraHolderProvider) {
    this.fileStorageSourceProvider = fileStorageSourceProvider;
    this.contextProvider = contextProvider;
    this.selectedCameraHolderProvider = selectedCameraHolderProvider;
  }

  @Override
  public TcpRepositoryImpl get() {
    // The providers are read when an instance is requested, not when the factory is created, so
    // the values they return at that moment are injected.
    return newInstance(fileStorageSourceProvider.get(), contextProvider.get(), selectedCameraHolderProvider.get());
  }

  /**
   * This returns a new factory on every call rather than a shared one, because each factory keeps
   * its own providers.
   */
  public static TcpRepositoryImpl_Factory create(
      Provider<FileStorageSource> fileStorageSourceProvider, Provider<Context> contextProvider,
      Provider<SelectedCameraHolder> selectedCameraHolderProvider) {
    return new TcpRepositoryImpl_Factory(fileStorageSourceProvider, contextProvider, selectedCameraHolderProvider);
  }

  public static TcpRepositoryImpl newInstance(FileStorageSource fileStorageSource, Context context,
      SelectedCameraHolder selectedCameraHolder) {
    return new TcpRepositoryImpl(fileStorageSource, context, selectedCameraHolder);
  }
}
