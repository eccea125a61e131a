/*
 * Final class that declares no fields, constructors or methods.
 */
package dortavio.core.ui.utils;

public final class UiUtils {
}
