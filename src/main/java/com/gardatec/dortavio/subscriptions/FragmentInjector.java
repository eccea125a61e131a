package com.gardatec.dortavio.subscriptions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that the fragment component implements to inject SubscriptionIntroDialog;
 * FragmentComponentImpl holds the inject method.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SubscriptionIntroDialog.class)
@GeneratedEntryPoint
public abstract interface FragmentInjector {
  void injectIntroManager(SubscriptionIntroDialog dialog);
}
