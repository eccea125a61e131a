package app.state;

public final class StartAction extends ConnectionEvent {

    /**
     * Holds no state, so one shared instance serves every use.
     */
    public static final StartAction INSTANCE = new StartAction();

    public StartAction() {}
}
