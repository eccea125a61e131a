/*
 * Creates RemoteSecurityStreamViewModel instances for the dependency graph from five providers:
 * the device stream repository, the SavedStateHandle, an ApplicationScope, WebRTC peer connection
 * factory initialization options and an AudioDeviceModule. create only stores the providers. Each
 * get() resolves all five at that moment and hands them to newInstance, which calls the view
 * model's constructor. Nothing is cached, so every get() produces a distinct view model.
 */
package com.amazonaws.kinesisvideo.view;

import androidx.lifecycle.SavedStateHandle;

import com.amazonaws.kinesisvideo.repository.DeviceStreamRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.webrtc.PeerConnectionFactory;
import org.webrtc.audio.AudioDeviceModule;

import dortavio.core.common.ApplicationScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteSecurityStreamViewModel_Factory implements Factory<RemoteSecurityStreamViewModel> {
  private final Provider<DeviceStreamRepository> deviceStreamRepositoryProvider;

  /**
   * This is resolved per get() call, so each view model receives the handle returned at its own
   * creation rather than one captured when this factory was built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * This is bound by the ApplicationScope type. The field name has no effect on which binding is
   * supplied.
   */
  private final Provider<ApplicationScope> applicationScopeProvider;

  /**
   * Like the other providers, this one is not asked for a value until get(), so the options are
   * obtained only when a view model is requested.
   */
  private final Provider<PeerConnectionFactory.InitializationOptions> pcfInitializationOptionsProvider;

  private final Provider<AudioDeviceModule> audioDeviceModuleProvider;

  private RemoteSecurityStreamViewModel_Factory(
      Provider<DeviceStreamRepository> deviceStreamRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApplicationScope> applicationScopeProvider,
      Provider<PeerConnectionFactory.InitializationOptions> pcfInitializationOptionsProvider,
      Provider<AudioDeviceModule> audioDeviceModuleProvider) {
    this.deviceStreamRepositoryProvider = deviceStreamRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.pcfInitializationOptionsProvider = pcfInitializationOptionsProvider;
    this.audioDeviceModuleProvider = audioDeviceModuleProvider;
  }

  @Override
  public RemoteSecurityStreamViewModel get() {
    // Arguments are resolved left to right in constructor order. If any provider throws, no view
    // model is created and the exception propagates to the caller.
    return newInstance(deviceStreamRepositoryProvider.get(), savedStateHandleProvider.get(), applicationScopeProvider.get(), pcfInitializationOptionsProvider.get(), audioDeviceModuleProvider.get());
  }

  public static RemoteSecurityStreamViewModel_Factory create(
      Provider<DeviceStreamRepository> deviceStreamRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApplicationScope> applicationScopeProvider,
      Provider<PeerConnectionFactory.InitializationOptions> pcfInitializationOptionsProvider,
      Provider<AudioDeviceModule> audioDeviceModuleProvider) {
    return new RemoteSecurityStreamViewModel_Factory(deviceStreamRepositoryProvider, savedStateHandleProvider, applicationScopeProvider, pcfInitializationOptionsProvider, audioDeviceModuleProvider);
  }

  /**
   * Public and static so that code already holding the five dependencies can build the view model
   * directly; the argument order must match the constructor.
   */
  public static RemoteSecurityStreamViewModel newInstance(
      DeviceStreamRepository deviceStreamRepository, SavedStateHandle savedStateHandle,
      ApplicationScope applicationScope,
      PeerConnectionFactory.InitializationOptions pcfInitializationOptions,
      AudioDeviceModule audioDeviceModule) {
    return new RemoteSecurityStreamViewModel(deviceStreamRepository, savedStateHandle, applicationScope, pcfInitializationOptions, audioDeviceModule);
  }
}
