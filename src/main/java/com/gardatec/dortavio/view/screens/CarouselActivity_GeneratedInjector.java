/*
 * Declares the method a Hilt component uses to inject a CarouselActivity.
 */
package com.gardatec.dortavio.view.screens;

public interface CarouselActivity_GeneratedInjector {
  void injectCarouselActivity(CarouselActivity carouselActivity);
}
