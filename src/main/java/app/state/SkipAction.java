package app.state;

public final class SkipAction extends ConnectionEvent {

    /**
     * Holds nothing per use, so callers can share this single instance.
     */
    public static final SkipAction INSTANCE = new SkipAction();

    public SkipAction() {}
}
