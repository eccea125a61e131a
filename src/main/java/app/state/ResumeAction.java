package app.state;

public final class ResumeAction extends ConnectionEvent {

    /**
     * Stateless, so every caller can use this single shared instance.
     */
    public static final ResumeAction INSTANCE = new ResumeAction();

    public ResumeAction() {}
}
