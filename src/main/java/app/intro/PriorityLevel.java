package app.intro;

/**
 * Holds a fixed priority value for its subclasses.
 */
public abstract class PriorityLevel {
    /**
     * Set once in the constructor; the final getter cannot be overridden.
     */
    private final int priority;

    public PriorityLevel(int priority) {
        this.priority = priority;
    }

    public final int getPriority() {
        return this.priority;
    }
}
