/*
 * An empty final class with no fields, methods or state.
 */
package dortavio.feature.authentication.presentation.viewmodel;

public final class ViewModelPlaceholder {
}
