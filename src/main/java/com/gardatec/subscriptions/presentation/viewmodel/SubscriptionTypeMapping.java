/*
 * Builds an array at class load from each SubscriptionType ordinal to its case number: PREMIUM 1,
 * BASIC 2, PREMIUM_PURCHASED 3.
 */
package com.gardatec.subscriptions.presentation.viewmodel;

import dortavio.core.common.model.SubscriptionType;

/** Maps SubscriptionType ordinals to the case indices used by switches over it. */
public abstract class SubscriptionTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // There is one slot per constant; unset slots hold 0, and a constant missing at run time
        // is skipped by its own try.
        int[] is = new int[SubscriptionType.values().length];
        try {
            is[SubscriptionType.PREMIUM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SubscriptionType.BASIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SubscriptionType.PREMIUM_PURCHASED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
