package app.presentation.state;

public final class EmptyState extends BaseState {
    /**
     * Stateless singleton; equals is not overridden, so compare against INSTANCE.
     */
    public static final EmptyState INSTANCE = new EmptyState();
}
