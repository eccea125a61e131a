package alerts.scout;

public final class TaskOne extends ClickEvent {
    /**
     * Only instance created here; TaskOne declares no members of its own.
     */
    public static final TaskOne INSTANCE = new TaskOne();

}
