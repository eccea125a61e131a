/*
 * Checked exception that keeps the given message and returns it from getMessage.
 */
package app.analytics.events;

public final class ErrorMessageException extends BaseMessageException {
    private final String message;

    public ErrorMessageException(String message) {
        super(message);
        this.message = message;
    }

    /**
     * Final override, so subclasses or callers cannot change which message text is reported.
     */
    @Override
    public final String getMessage() {
        return this.message;
    }
}
