/*
 * Builds two lookup tables that turn enum ordinals into switch case numbers: $EnumSwitchMapping$0
 * for NotificationType and $EnumSwitchMapping$1 for SubscriptionNotificationViewModel.Route. Each
 * table is sized to its enum's constant count at run time and filled with case numbers 1 to 5 in
 * the listed order. Any constant not listed keeps 0, which matches no numbered case.
 */
package com.gardatec.subscriptions.presentation;

import com.gardatec.subscriptions.domain.model.NotificationType;
import com.gardatec.subscriptions.presentation.viewmodel.SubscriptionNotificationViewModel;

public abstract class NotificationSwitchMap {

    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] typeMapping = new int[NotificationType.values().length];
        try {
            // A NoSuchFieldError means the constant does not exist in the loaded enum. It is
            // swallowed so the remaining entries still fill and that slot stays 0.
            typeMapping[NotificationType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[NotificationType.DEVICE_ONBOARDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[NotificationType.PAYMENT_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[NotificationType.SUBSCRIPTION_CANCELLED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[NotificationType.SUBSCRIPTION_RENEW.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = typeMapping;
        // Route table: DEVICE_STORE maps to 1, and so on up to CLOSE at 5.
        int[] routeMapping = new int[SubscriptionNotificationViewModel.Route.values().length];
        try {
            routeMapping[SubscriptionNotificationViewModel.Route.DEVICE_STORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            routeMapping[SubscriptionNotificationViewModel.Route.MY_SUBSCRIPTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            routeMapping[SubscriptionNotificationViewModel.Route.RENEW_SUBSCRIPTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            routeMapping[SubscriptionNotificationViewModel.Route.TRY_PREMIUM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            routeMapping[SubscriptionNotificationViewModel.Route.CLOSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = routeMapping;
    }
}
