/*
 * Empty final class with no fields, methods or behaviour.
 */
package dortavio.core.vbdelegate;

public final class BindingPlaceholder {
}
