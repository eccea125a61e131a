/*
 * Supplies Analytics to Dagger by passing an AuthUserComponentManager to
 * AnalyticsEntryBridge.provideAnalytics$analytics_release. get() resolves the manager from its
 * provider on each call and hands it to the static method. The static method rejects a null result
 * through Preconditions.checkNotNullFromProvides, so the binding never yields null.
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
public final class AnalyticsEntryBridge_ProvideAnalytics$analytics_releaseFactory implements Factory<Analytics> {
  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  public AnalyticsEntryBridge_ProvideAnalytics$analytics_releaseFactory(
      Provider<AuthUserComponentManager> authUserComponentManagerProvider) {
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
  }

  @Override
  public Analytics get() {
    // Caches nothing, so each call fetches the manager again and asks the bridge for an Analytics
    // again.
    return provideAnalytics$analytics_release(authUserComponentManagerProvider.get());
  }

  public static AnalyticsEntryBridge_ProvideAnalytics$analytics_releaseFactory create(
      Provider<AuthUserComponentManager> authUserComponentManagerProvider) {
    return new AnalyticsEntryBridge_ProvideAnalytics$analytics_releaseFactory(authUserComponentManagerProvider);
  }

  public static Analytics provideAnalytics$analytics_release(
      AuthUserComponentManager authUserComponentManager) {
    // A null returned by the bridge fails here with an exception at provision time, instead of
    // surfacing later where Analytics is used.
    return Preconditions.checkNotNullFromProvides(AnalyticsEntryBridge.INSTANCE.provideAnalytics$analytics_release(authUserComponentManager));
  }
}
