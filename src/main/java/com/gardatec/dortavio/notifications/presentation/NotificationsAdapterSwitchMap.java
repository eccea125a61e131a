/*
 * Fills, once at class load, an int array indexed by NotificationsAdapter.ViewHolderType ordinal,
 * mapping HEADER, SECURITY, INCIDENT and ALERT to 1 through 4; slots for any other constant stay
 * 0.
 */
package com.gardatec.dortavio.notifications.presentation;

public abstract class NotificationsAdapterSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[NotificationsAdapter.ViewHolderType.values().length];
        // A NoSuchFieldError for a constant absent at runtime is swallowed, leaving its slot 0
        // while the other stores still run.
        try {
            mapping[NotificationsAdapter.ViewHolderType.HEADER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationsAdapter.ViewHolderType.SECURITY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationsAdapter.ViewHolderType.INCIDENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationsAdapter.ViewHolderType.ALERT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
