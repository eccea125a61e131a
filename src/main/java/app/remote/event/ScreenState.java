/*
 * Empty base type for screen states; ErrorState and LoadingState extend it.
 */
package app.remote.event;

public abstract class ScreenState {
}
