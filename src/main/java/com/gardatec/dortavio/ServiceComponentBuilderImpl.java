/*
 * Builds a ServiceComponentImpl tied to the singleton component after requiring a non-null
 * Service; the service is checked but is not handed to the built component.
 */
package com.gardatec.dortavio;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
  private final SingletonComponentImpl singletonCImpl;

  private Service service;

  public ServiceComponentBuilderImpl(SingletonComponentImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public ServiceComponentBuilder service(Service service) {
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public ServiceComponent build() {
    // Fails if service() was never called, even though the component built next needs only
    // singletonCImpl.
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new ServiceComponentImpl(singletonCImpl);
  }
}
