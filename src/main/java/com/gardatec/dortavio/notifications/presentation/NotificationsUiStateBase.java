package com.gardatec.dortavio.notifications.presentation;

/**
 * Base class of the notifications UI states.
 */
public abstract class NotificationsUiStateBase {
    /**
     * Holds no instance state and serves only as a common supertype.
     */
    public static final int $stable = 0;
}
