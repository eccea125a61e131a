/*
 * Abstract root for the content states EmptyContent, ErrorContent and LoadingContent.
 */
package app.firmware.update;

public abstract class BaseContent {
    public static final int $stable = 0;
}
