/*
 * Supplies the application-wide singleton component, built from an ApplicationContextModule that
 * wraps the app instance. Each get() call builds a new component, so a caller wanting one instance
 * must keep the result.
 */
package com.gardatec.dortavio;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class ApplicationComponentSupplier implements ComponentSupplier {
  private final DortaVioAppBase appBase;

  public ApplicationComponentSupplier(DortaVioAppBase appBase) {

    this.appBase = appBase;
  }

  @Override
  public Object get() {
    SingletonComponentBuilder builder = new SingletonComponentBuilder();
    builder.setApplicationContextModule(new ApplicationContextModule(appBase));
    return builder.build();
  }
}
