/*
 * Fieldless ScreenState for the error case, shared through one INSTANCE.
 */
package app.remote.event;

public final class ErrorState extends ScreenState {

    public static final ErrorState INSTANCE = new ErrorState();
}
