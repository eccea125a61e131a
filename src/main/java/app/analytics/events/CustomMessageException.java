/*
 * Checked exception that keeps the message it was built with and returns that same string from
 * getMessage.
 */
package app.analytics.events;

public final class CustomMessageException extends BaseMessageException {
    private final String message;

    public CustomMessageException(String message) {
        super(message);
        this.message = message;
    }

    /**
     * Returns this class's own copy of the message, not the one held by the superclasses.
     */
    @Override
    public final String getMessage() {
        return this.message;
    }
}
