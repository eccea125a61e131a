/*
 * Function0 that builds a SubscriptionOptionsAdapter on each invoke, passing true for mode 0 and
 * false for any other mode.
 */
package com.gardatec.subscriptions.presentation;

import com.gardatec.subscriptions.presentation.adapters.SubscriptionOptionsAdapter;

import kotlin.jvm.functions.Function0;

/**
 *  Lazy adapter initializer: mode 0 for ChooseYourPlanFragment, otherwise MySubscriptionFragment.
 */

public final class SubscriptionAdapterFactory implements Function0 {

    public final int mode;
    public SubscriptionAdapterFactory(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public Object invoke() {
       // Every call creates a fresh adapter and nothing is cached here, so reuse is up to the
       // caller.
       switch(mode) {
           case 0:
               return new SubscriptionOptionsAdapter(true);

           default:
               return new SubscriptionOptionsAdapter(false);
       }
    }
}
