package app.state;

public final class StopAction extends ConnectionEvent {

    /**
     * Stateless action, so callers can reuse this single shared instance.
     */
    public static final StopAction INSTANCE = new StopAction();

    public StopAction() {}
}
