/*
 * Fills, once at class load, an int array indexed by SubscriptionType ordinal: PREMIUM gets 1,
 * BASIC 2, PREMIUM_PURCHASED 3, and any other constant stays 0.
 */
package com.gardatec.dortavio.map.data.repository;

import dortavio.core.common.model.SubscriptionType;

public abstract class SubscriptionTypeMapper {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SubscriptionType.values().length];
        // Each store has its own try, so a constant absent at runtime leaves only its slot 0.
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
