package app.state;

public final class PauseAction extends ConnectionEvent {

    /**
     * No state to carry, so one shared instance is enough everywhere.
     */
    public static final PauseAction INSTANCE = new PauseAction();

    public PauseAction() {}
}
