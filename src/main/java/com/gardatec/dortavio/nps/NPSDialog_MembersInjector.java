/*
 * Sets the reviewManager field on an NPSDialog after the dialog is constructed, taking the
 * ReviewManager from a provider.
 */
package com.gardatec.dortavio.nps;

import com.google.android.play.core.review.ReviewManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NPSDialog_MembersInjector implements MembersInjector<NPSDialog> {
  private final Provider<ReviewManager> reviewManagerProvider;

  public NPSDialog_MembersInjector(Provider<ReviewManager> reviewManagerProvider) {
    this.reviewManagerProvider = reviewManagerProvider;
  }

  public static MembersInjector<NPSDialog> create(
      Provider<ReviewManager> reviewManagerProvider) {
    return new NPSDialog_MembersInjector(reviewManagerProvider);
  }

  @Override
  public void injectMembers(NPSDialog instance) {
    // The provider is called once for each injected instance.
    injectReviewManager(instance, reviewManagerProvider.get());
  }

  /**
   * The static helper assigns the field directly from another class, so reviewManager cannot be
   * private.
   */
  public static void injectReviewManager(NPSDialog instance, ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }
}
