/*
 * Fieldless StateResult marking success, shared through one INSTANCE.
 */
package app.remote.event;

public final class SuccessResult extends StateResult {

    public static final SuccessResult INSTANCE = new SuccessResult();
}
