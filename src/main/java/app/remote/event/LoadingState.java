/*
 * Fieldless ScreenState for the loading case, shared through one INSTANCE.
 */
package app.remote.event;

public final class LoadingState extends ScreenState {

    public static final LoadingState INSTANCE = new LoadingState();
}
