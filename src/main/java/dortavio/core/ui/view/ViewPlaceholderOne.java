/*
 * Empty final class declaring no members or behaviour.
 */
package dortavio.core.ui.view;

public final class ViewPlaceholderOne {
}
