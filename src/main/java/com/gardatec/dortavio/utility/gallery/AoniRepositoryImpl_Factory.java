/*
 * Builds AoniRepositoryImpl objects for Dagger from providers of a file storage source, an Android
 * Context and a selected-camera holder. get() resolves the three providers and passes their values
 * to newInstance, which calls the constructor; create() only wraps the providers without resolving
 * them.
 */
package com.gardatec.dortavio.utility.gallery;

import android.content.Context;

import com.gardatec.gallery.data.holder.SelectedCameraHolder;
import com.gardatec.gallery.data.local.FileStorageSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AoniRepositoryImpl_Factory implements Factory<AoniRepositoryImpl> {
  private final Provider<FileStorageSource> fileStorageSourceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SelectedCameraHolder> selectedCameraHolderProvider;

  public AoniRepositoryImpl_Factory(Provider<FileStorageSource> fileStorageSourceProvider,
      Provider<Context> contextProvider,
      Provider<SelectedCameraHolder> selectedCameraHolderProvider) {
    this.fileStorageSourceProvider = fileStorageSourceProvider;
    this.contextProvider = contextProvider;
    this.selectedCameraHolderProvider = selectedCameraHolderProvider;
  }

  @Override
  public AoniRepositoryImpl get() {
    // Resolution order is file storage, then context, then camera holder, matching the
    // constructor, and this method constructs a new AoniRepositoryImpl on every call.
    return newInstance(fileStorageSourceProvider.get(), contextProvider.get(), selectedCameraHolderProvider.get());
  }

  public static AoniRepositoryImpl_Factory create(
      Provider<FileStorageSource> fileStorageSourceProvider, Provider<Context> contextProvider,
      Provider<SelectedCameraHolder> selectedCameraHolderProvider) {
    return new AoniRepositoryImpl_Factory(fileStorageSourceProvider, contextProvider, selectedCameraHolderProvider);
  }

  // Callable directly with concrete dependencies, bypassing the providers entirely.
  public static AoniRepositoryImpl newInstance(FileStorageSource fileStorageSource, Context context,
      SelectedCameraHolder selectedCameraHolder) {
    return new AoniRepositoryImpl(fileStorageSource, context, selectedCameraHolder);
  }
}
