/*
 * Empty final class; it declares no fields or methods.
 */
package dortavio.core.ui.view;

public final class ViewPlaceholderTwo {
}
