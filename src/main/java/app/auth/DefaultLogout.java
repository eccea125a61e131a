package app.auth;

public final class DefaultLogout extends AuthState {
    /**
     * Shared instance; the class adds no fields to AuthState.
     */
    public static final DefaultLogout INSTANCE = new DefaultLogout();
}
