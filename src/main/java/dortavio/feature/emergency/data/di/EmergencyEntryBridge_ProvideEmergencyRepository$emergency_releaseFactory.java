/*
 * Supplies an EmergencyRepository built by EmergencyEntryBridge from an AuthUserComponentManager.
 * Each get() resolves the manager from its provider and hands it to the static provide method.
 * That method delegates to the bridge's INSTANCE and rejects a null result.
 */
package dortavio.feature.emergency.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.core.common.auth.component.AuthUserComponentManager;
import dortavio.feature.emergency.domain.repository.EmergencyRepository;

public final class EmergencyEntryBridge_ProvideEmergencyRepository$emergency_releaseFactory implements Factory<EmergencyRepository> {
  /**
   * Resolved lazily, once per get() call; the factory itself caches nothing.
   */
  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  public EmergencyEntryBridge_ProvideEmergencyRepository$emergency_releaseFactory(
      Provider<AuthUserComponentManager> authUserComponentManagerProvider) {
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
  }

  @Override
  public EmergencyRepository get() {
    return provideEmergencyRepository$emergency_release(authUserComponentManagerProvider.get());
  }

  public static EmergencyEntryBridge_ProvideEmergencyRepository$emergency_releaseFactory create(
      Provider<AuthUserComponentManager> authUserComponentManagerProvider) {
    return new EmergencyEntryBridge_ProvideEmergencyRepository$emergency_releaseFactory(authUserComponentManagerProvider);
  }

  /**
   * Usable without a factory instance. Despite its name, the parameter is the manager itself, not
   * a provider, and a null return from the bridge raises NullPointerException here.
   */
  public static EmergencyRepository provideEmergencyRepository$emergency_release(
      AuthUserComponentManager authUserComponentManagerProvider) {
    return Preconditions.checkNotNullFromProvides(EmergencyEntryBridge.INSTANCE.provideEmergencyRepository$emergency_release(authUserComponentManagerProvider));
  }
}
