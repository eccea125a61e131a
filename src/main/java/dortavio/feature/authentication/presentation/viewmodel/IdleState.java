/*
 * A singleton event state with no fields; code shares INSTANCE instead of creating new instances.
 */
package dortavio.feature.authentication.presentation.viewmodel;

public final class IdleState extends ViewModelState {
    public static final IdleState INSTANCE;

    static {
        IdleState idleState = new IdleState();
        INSTANCE = idleState;
    }
}
