package alerts.scout;

public final class TaskFour extends ClickEvent {
    /**
     * Only instance created here; TaskFour declares no members of its own.
     */
    public static final TaskFour INSTANCE = new TaskFour();

}
