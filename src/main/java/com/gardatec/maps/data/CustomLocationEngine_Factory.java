/*
 * Dagger factory that builds a new CustomLocationEngine from the Context its provider supplies
 * each time get() runs. Nothing is cached here, so any sharing of one engine comes from how the
 * component scopes this binding.
 */
package com.gardatec.maps.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomLocationEngine_Factory implements Factory<CustomLocationEngine> {
  private final Provider<Context> contextProvider;

  public CustomLocationEngine_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomLocationEngine get() {
    return newInstance(contextProvider.get());
  }

  public static CustomLocationEngine_Factory create(Provider<Context> contextProvider) {
    return new CustomLocationEngine_Factory(contextProvider);
  }

  public static CustomLocationEngine newInstance(Context context) {
    return new CustomLocationEngine(context);
  }
}
