/*
 * Final class that declares no fields, constructors or methods.
 */
package dortavio.core.common.shortcut;

public final class ShortcutHelper {
}
