package alerts.scout;

public final class TaskEight extends ClickEvent {
    /**
     * Only instance created here; TaskEight declares no members of its own.
     */
    public static final TaskEight INSTANCE = new TaskEight();

}
