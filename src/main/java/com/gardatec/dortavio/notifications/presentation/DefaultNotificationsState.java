/*
 * Offers a shared INSTANCE, yet the public constructor still lets callers make further instances,
 * each carrying no fields.
 */
package com.gardatec.dortavio.notifications.presentation;

/**
 * Stateless singleton state of [NotificationsStateBase].
 */
public final class DefaultNotificationsState extends NotificationsStateBase {
    public static final int $stable = 0;
    public static final DefaultNotificationsState INSTANCE = new DefaultNotificationsState();

    public DefaultNotificationsState() {
        super();
    }
}
