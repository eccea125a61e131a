package app.state;

public final class RetryAction extends ConnectionEvent {

    /**
     * No fields to vary, so this one instance covers every use.
     */
    public static final RetryAction INSTANCE = new RetryAction();

    public RetryAction() {}
}
