/*
 * Defines the UI-state values of the notifications screen: three shared anonymous instances for
 * cases without data, and six nested subclasses that each keep their payload in final fields with
 * getters. No subclass overrides equals, so every comparison is by reference, and payloads are
 * stored as given with no null checks.
 */
package com.gardatec.dortavio.notifications.presentation;

/**
 * Base class of the notifications UI states.
 */
public abstract class NotificationsUiStateBase {
    public static final int $stable = 0;

    /**
     * Each singleton is its own anonymous subclass, so an instanceof test cannot tell them apart;
     * only identity can.
     */
    public static final NotificationsUiStateBase BackPressed = new NotificationsUiStateBase() {};
    public static final NotificationsUiStateBase ClearAllNotifications = new NotificationsUiStateBase() {};
    public static final NotificationsUiStateBase NavigateBackPress = new NotificationsUiStateBase() {};

    /**
     * Keeps the notification as an alert.feed.ConfirmableItem for the consumer to act on.
     */
    public static final class RemoveNotification extends NotificationsUiStateBase {
        private final alert.feed.ConfirmableItem notification;

        public RemoveNotification(alert.feed.ConfirmableItem notification) {
            this.notification = notification;
        }

        public alert.feed.ConfirmableItem getNotification() {
            return notification;
        }
    }

    /**
     * Shares its name with a constant in NotificationsStateBase but belongs to this hierarchy and
     * carries a ConfirmableItem.
     */
    public static final class ReportFeedbackConstants extends NotificationsUiStateBase {
        private final alert.feed.ConfirmableItem notification;

        public ReportFeedbackConstants(alert.feed.ConfirmableItem notification) {
            this.notification = notification;
        }

        public alert.feed.ConfirmableItem getNotification() {
            return notification;
        }
    }

    /**
     * Carries the chosen TAB; TabMappings turns its ordinal into 1 to 4 for ALL, SECURITY,
     * INCIDENTS and ALERTS.
     */
    public static final class SelectedAlertType extends NotificationsUiStateBase {
        private final TAB alertType;

        public SelectedAlertType(TAB alertType) {
            this.alertType = alertType;
        }

        public TAB getAlertType() {
            return alertType;
        }
    }

    /**
     * The boolean is the only payload; reading it back via getShowingFilter returns exactly what
     * was passed in.
     */
    public static final class ShowFilter extends NotificationsUiStateBase {
        private final boolean showingFilter;

        public ShowFilter(boolean showingFilter) {
            this.showingFilter = showingFilter;
        }

        public boolean getShowingFilter() {
            return showingFilter;
        }
    }

    /**
     * Carries the item the feedback refers to, under the name confirmableItem rather than
     * notification.
     */
    public static final class UserFeedback extends NotificationsUiStateBase {
        private final alert.feed.ConfirmableItem confirmableItem;

        public UserFeedback(alert.feed.ConfirmableItem confirmableItem) {
            this.confirmableItem = confirmableItem;
        }

        public alert.feed.ConfirmableItem getConfirmableItem() {
            return confirmableItem;
        }
    }

    /**
     * An action picked on a notification of the push feed ({@link PushFeedNotification}).
     */
    public static final class NotificationIntent extends NotificationsUiStateBase {
        /**
         * Fully qualified because this nested class has the same simple name as the package's
         * top-level NotificationIntent, which it would otherwise shadow.
         */
        private final com.gardatec.dortavio.notifications.presentation.NotificationIntent intent;
        private final PushFeedNotification alert;

        public NotificationIntent(com.gardatec.dortavio.notifications.presentation.NotificationIntent intent, PushFeedNotification alert) {
            this.intent = intent;
            this.alert = alert;
        }

        public com.gardatec.dortavio.notifications.presentation.NotificationIntent getIntent() {
            return intent;
        }

        public PushFeedNotification getAlert() {
            return alert;
        }
    }
}
