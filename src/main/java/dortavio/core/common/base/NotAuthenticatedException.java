package dortavio.core.common.base;

public final class NotAuthenticatedException extends AppException {
    /**
     * Shared instance whose stack trace is captured once, when the class initializes.
     */
    public static final NotAuthenticatedException INSTANCE = new NotAuthenticatedException("User not authenticated");

    public NotAuthenticatedException(String message) {
        super(message);
    }
}
