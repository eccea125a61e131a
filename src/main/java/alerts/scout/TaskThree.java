package alerts.scout;

public final class TaskThree extends ClickEvent {
    /**
     * Only instance created here; TaskThree declares no members of its own.
     */
    public static final TaskThree INSTANCE = new TaskThree();

}
