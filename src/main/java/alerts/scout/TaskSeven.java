package alerts.scout;

public final class TaskSeven extends ClickEvent {
    /**
     * Only instance created here; TaskSeven declares no members of its own.
     */
    public static final TaskSeven INSTANCE = new TaskSeven();

}
