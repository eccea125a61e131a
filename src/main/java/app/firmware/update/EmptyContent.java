/*
 * Stateless empty-content case of BaseContent, reached through the shared INSTANCE.
 */
package app.firmware.update;

public final class EmptyContent extends BaseContent {
    public static final int $stable = 0;
    public static final EmptyContent INSTANCE = new EmptyContent();
}
