package com.gardatec.dortavio.notifications.presentation;

/**
 * Base class of the notifications states.
 */
public abstract class NotificationsStateBase {
    /**
     * Extended by DefaultNotificationsState, a shared instance with no fields.
     */
    public static final int $stable = 0;
}
