/*
 * Supplies an Analytics instance to Dagger by passing an AuthUserComponentManager to
 * AnalyticsEntryBridge.provideFirebaseAnalytics$analytics_release. The bridge method differs from
 * the one used by the provideAnalytics factory, though both return the Analytics type. get()
 * resolves the manager on every call and delegates to the static method, which turns a null result
 * into an exception through Preconditions.checkNotNullFromProvides.
 */
package dortavio.core.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.core.analytics.Analytics;
import dortavio.core.common.auth.component.AuthUserComponentManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsEntryBridge_ProvideFirebaseAnalytics$analytics_releaseFactory implements Factory<Analytics> {
  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  public AnalyticsEntryBridge_ProvideFirebaseAnalytics$analytics_releaseFactory(
      Provider<AuthUserComponentManager> authUserComponentManagerProvider) {
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
  }

  @Override
  public Analytics get() {
    // Nothing is cached here, so repeated calls reach the bridge each time.
    return provideFirebaseAnalytics$analytics_release(authUserComponentManagerProvider.get());
  }

  public static AnalyticsEntryBridge_ProvideFirebaseAnalytics$analytics_releaseFactory create(
      Provider<AuthUserComponentManager> authUserComponentManagerProvider) {
    return new AnalyticsEntryBridge_ProvideFirebaseAnalytics$analytics_releaseFactory(authUserComponentManagerProvider);
  }

  public static Analytics provideFirebaseAnalytics$analytics_release(
      AuthUserComponentManager authUserComponentManager) {
    // The null check makes a missing Analytics fail at provision time, where the binding is
    // resolved.
    return Preconditions.checkNotNullFromProvides(AnalyticsEntryBridge.INSTANCE.provideFirebaseAnalytics$analytics_release(authUserComponentManager));
  }
}
