/*
 * Lookup table mapping SubscriptionType ordinals to case numbers: PREMIUM 1, BASIC 2 and
 * PREMIUM_PURCHASED 3. A constant that is absent at run time, or not listed, leaves its slot at 0.
 */
package com.gardatec.subscriptions.presentation;

import dortavio.core.common.model.SubscriptionType;

public abstract class SubscriptionTypeSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SubscriptionType.values().length];
        try {
            mapping[SubscriptionType.PREMIUM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionType.BASIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionType.PREMIUM_PURCHASED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }

}
