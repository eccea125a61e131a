package app.state;

public final class CloseAction extends ConnectionEvent {

    /**
     * Stateless action, so this one instance serves all callers.
     */
    public static final CloseAction INSTANCE = new CloseAction();

    public CloseAction() {}
}
