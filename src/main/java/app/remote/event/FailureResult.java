/*
 * Fieldless StateResult marking failure, shared through one INSTANCE.
 */
package app.remote.event;

public final class FailureResult extends StateResult {

    public static final FailureResult INSTANCE = new FailureResult();
}
