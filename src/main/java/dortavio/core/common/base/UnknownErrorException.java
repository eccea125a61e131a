package dortavio.core.common.base;

public final class UnknownErrorException extends AppException {
    /**
     * Shared instance whose stack trace is captured once, when the class initializes.
     */
    public static final UnknownErrorException INSTANCE = new UnknownErrorException("Something went wrong");

    public UnknownErrorException(String message) {
        super(message);
    }
}
