/*
 * Declares the single call that fills a SplashActivity's injectable fields.
 */
package com.gardatec.dortavio.view.screens;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
