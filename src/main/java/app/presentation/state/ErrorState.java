package app.presentation.state;

public final class ErrorState extends RegisterEvent {
    /**
     * Stateless singleton; equality is by reference, so use INSTANCE.
     */
    public static final ErrorState INSTANCE = new ErrorState();
}
