/*
 * Stateless error case of BaseContent, reached through the shared INSTANCE field.
 */
package app.firmware.update;

public final class ErrorContent extends BaseContent {
    public static final int $stable = 0;
    public static final ErrorContent INSTANCE = new ErrorContent();
}
