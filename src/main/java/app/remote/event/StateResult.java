/*
 * Empty base type for outcomes; SuccessResult and FailureResult extend it.
 */
package app.remote.event;

public abstract class StateResult {
}
