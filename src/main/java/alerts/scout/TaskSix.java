package alerts.scout;

public final class TaskSix extends ClickEvent {
    /**
     * Only instance created here; TaskSix declares no members of its own.
     */
    public static final TaskSix INSTANCE = new TaskSix();

}
