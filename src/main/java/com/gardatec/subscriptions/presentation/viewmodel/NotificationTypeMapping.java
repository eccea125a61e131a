/*
 * Builds an array at class load that maps each NotificationType ordinal to a fixed case number,
 * from NONE as 1 through SUBSCRIPTION_RENEW as 5.
 */
package com.gardatec.subscriptions.presentation.viewmodel;

import com.gardatec.subscriptions.domain.model.NotificationType;

/**
 * Maps NotificationType ordinals to the case indices used by switches over it.
 */
public abstract class NotificationTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized to the enum's constant count at run time; slots left unset stay 0, a
        // value no case here uses.
        int[] is = new int[NotificationType.values().length];
        // Each constant has its own try, so a constant absent at run time skips only its own slot.
        try {
            is[NotificationType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[NotificationType.DEVICE_ONBOARDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[NotificationType.PAYMENT_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[NotificationType.SUBSCRIPTION_CANCELLED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[NotificationType.SUBSCRIPTION_RENEW.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
