package alerts.scout;

public final class TaskFive extends ClickEvent {
    /**
     * Only instance created here; TaskFive declares no members of its own.
     */
    public static final TaskFive INSTANCE = new TaskFive();

}
