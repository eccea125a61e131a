/*
 * Empty Hilt entry point installed in the fragment component, with TryPremiumFragment named as its
 * originating class; it declares no methods.
 */
package com.gardatec.subscriptions.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TryPremiumFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SubscriptionListEntryPoint {
}
