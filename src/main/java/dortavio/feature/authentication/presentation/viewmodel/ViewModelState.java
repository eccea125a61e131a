/*
 * An empty abstract base type; IdleState extends it, and UiStateCollector reads event values as
 * it.
 */
package dortavio.feature.authentication.presentation.viewmodel;

public abstract class ViewModelState {
}
