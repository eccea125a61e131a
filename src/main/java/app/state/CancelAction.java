package app.state;

public final class CancelAction extends ConnectionEvent {

    /**
     * Holds no state, so the shared instance can be reused freely.
     */
    public static final CancelAction INSTANCE = new CancelAction();

    public CancelAction() {}
}
