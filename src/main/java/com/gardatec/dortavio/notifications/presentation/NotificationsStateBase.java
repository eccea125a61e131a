/*
 * Defines the state values of this type: four shared anonymous instances for states without data,
 * and two nested classes, RequestAddPermission and StartFCDTrigger, that each carry one
 * PushFeedNotification.
 */
package com.gardatec.dortavio.notifications.presentation;

/**
 * Base class of the notifications states.
 */
public abstract class NotificationsStateBase {
    public static final int $stable = 0;

    /**
     * Each constant is a distinct anonymous subclass instance and no equals is overridden, so
     * callers tell them apart by reference only.
     */
    public static final NotificationsStateBase Finish = new NotificationsStateBase() {};
    public static final NotificationsStateBase NotifyNotificationRemoved = new NotificationsStateBase() {};
    public static final NotificationsStateBase ReportFeedbackConstants = new NotificationsStateBase() {};
    public static final NotificationsStateBase VerifyIntentNotificationSent = new NotificationsStateBase() {};

    /**
     * No equals or hashCode: two instances wrapping the same notification are not equal.
     */
    public static final class RequestAddPermission extends NotificationsStateBase {
        private final PushFeedNotification alert;

        public RequestAddPermission(PushFeedNotification alert) {
            this.alert = alert;
        }

        public PushFeedNotification getAlert() {
            return alert;
        }
    }

    public static final class StartFCDTrigger extends NotificationsStateBase {
        private final PushFeedNotification alert;

        public StartFCDTrigger(PushFeedNotification alert) {
            this.alert = alert;
        }

        public PushFeedNotification getAlert() {
            return alert;
        }
    }
}
