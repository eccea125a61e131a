package app.notification;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the notification view state as a flow.
 */
public final class NotificationViewStateHolder {
    public static final int $stable = 8;

    /**
     * Starts hidden with no message.
     */
    private final MutableStateFlow<NotificationViewState> _notificationViewState =
            StateFlowKt.MutableStateFlow(new NotificationViewState(false, null));
    /**
     * Read-only view of the same flow, so callers can observe but not set it.
     */
    private final StateFlow<NotificationViewState> notificationViewState =
            FlowKt.asStateFlow(_notificationViewState);

    /**
     * Get the current notification view state.
     *
     * @return StateFlow&lt;NotificationViewState&gt; with resulting NotificationViewState.
     */
    public final StateFlow<NotificationViewState> getNotificationViewState() {
        return this.notificationViewState;
    }

    /**
     * Mutate of visibility state for Notifications.
     *
     * @param isVisible Boolean value of current Notifications visibility state.
     */
    public final void setVisible(boolean isVisible) {
        MutableStateFlow<NotificationViewState> flow;
        NotificationViewState current;
        // Retry loop: compareAndSet fails if another thread changed the value after it was read,
        // so the update is rebuilt from the fresh value, not lost.
        do {
            flow = this._notificationViewState;
            current = flow.getValue();
        } while (!flow.compareAndSet(current, current.copy(isVisible, current.getFnolReportId())));

    }

    /**
     * Mutate userMessage state for Notifications.
     *
     * @param message String value of Notifications user message.
     */
    public final void setMessage(String message) {
        MutableStateFlow<NotificationViewState> flow;
        NotificationViewState current;
        // Same retry loop; mask 1 keeps the current visibility and replaces only the message.
        do {
            flow = this._notificationViewState;
            current = flow.getValue();
        } while (!flow.compareAndSet(current, current.copy(current.getHasNotification(), message)));

    }
}
