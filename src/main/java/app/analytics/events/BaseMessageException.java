/*
 * Abstract checked exception base that forwards its message to Exception's constructor and also
 * keeps it in a private field.
 */
package app.analytics.events;

public abstract class BaseMessageException extends Exception {
    private final String message;

    public BaseMessageException(String message) {
        super(message);
        this.message = message;
    }
}
