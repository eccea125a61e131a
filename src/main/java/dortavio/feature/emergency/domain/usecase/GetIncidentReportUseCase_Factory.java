/*
 * Builds GetIncidentReportUseCase objects, which need three dependencies: an EmergencyRepository,
 * an Android Geocoder and a Context. Each dependency is held as its own provider. On every get
 * call, all three providers are queried in repository, geocoder, context order, and the results
 * are passed to newInstance in that same order. create and the constructor take the providers in
 * that order too, so swapping arguments would mismatch the types the use case expects.
 */
package dortavio.feature.emergency.domain.usecase;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.feature.emergency.domain.repository.EmergencyRepository;

public final class GetIncidentReportUseCase_Factory implements Factory<GetIncidentReportUseCase> {
  private final Provider<EmergencyRepository> repoProvider;

  private final Provider<Geocoder> geocoderProvider;

  private final Provider<Context> contextProvider;

  public GetIncidentReportUseCase_Factory(Provider<EmergencyRepository> repoProvider,
      Provider<Geocoder> geocoderProvider, Provider<Context> contextProvider) {
    this.repoProvider = repoProvider;
    this.geocoderProvider = geocoderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetIncidentReportUseCase get() {
    // Each call obtains fresh values from all three providers. Whether they are shared instances
    // depends on each provider's scope.
    return newInstance(repoProvider.get(), geocoderProvider.get(), contextProvider.get());
  }

  public static GetIncidentReportUseCase_Factory create(Provider<EmergencyRepository> repoProvider,
      Provider<Geocoder> geocoderProvider, Provider<Context> contextProvider) {
    return new GetIncidentReportUseCase_Factory(repoProvider, geocoderProvider, contextProvider);
  }

  public static GetIncidentReportUseCase newInstance(EmergencyRepository repo, Geocoder geocoder,
      Context context) {
    return new GetIncidentReportUseCase(repo, geocoder, context);
  }
}
