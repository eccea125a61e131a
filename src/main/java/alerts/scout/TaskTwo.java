package alerts.scout;

public final class TaskTwo extends ClickEvent {
    /**
     * Only instance created here; TaskTwo declares no members of its own.
     */
    public static final TaskTwo INSTANCE = new TaskTwo();

}
