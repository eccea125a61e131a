/*
 * Table from SubscriptionType ordinals to case numbers: PREMIUM maps to 1, BASIC to 2 and
 * PREMIUM_PURCHASED to 3, and any other constant stays 0.
 */
package com.gardatec.dortavio.viewmodel;

import dortavio.core.common.model.SubscriptionType;

public abstract class SubscriptionTypeSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[SubscriptionType.values().length];
      // Each lookup is guarded, so a constant missing at runtime leaves its slot at 0 instead of
      // failing class setup.
      try {
         mapping[SubscriptionType.PREMIUM.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[SubscriptionType.BASIC.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[SubscriptionType.PREMIUM_PURCHASED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
