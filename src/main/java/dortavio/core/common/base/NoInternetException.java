package dortavio.core.common.base;

public final class NoInternetException extends AppException {
    /**
     * Shared instance whose stack trace is captured once, when the class initializes.
     */
    public static final NoInternetException INSTANCE = new NoInternetException("Please check your internet connection.");

    public NoInternetException(String message) {
        super(message);
    }
}
