/*
 * Checked exception with one fixed message, which is passed to the superclass and also returned by
 * getMessage.
 */
package app.analytics.events;

public final class MapUploadException extends BaseMessageException {
    /**
     * Must match the text passed to super below, so getMessage and the superclass report the same
     * message.
     */
    private final String message = "Failed to upload map";

    public MapUploadException() {
        super("Failed to upload map");
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
