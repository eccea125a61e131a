package app.state;

public final class RefreshAction extends ConnectionEvent {

    /**
     * No fields, so every use can share this single instance.
     */
    public static final RefreshAction INSTANCE = new RefreshAction();

    public RefreshAction() {}
}
