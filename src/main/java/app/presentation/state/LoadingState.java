package app.presentation.state;

public final class LoadingState extends RegisterEvent {
    /**
     * Stateless singleton; equality is by reference, so use INSTANCE.
     */
    public static final LoadingState INSTANCE = new LoadingState();
}
