/*
 * Abstract class with no members, extended by the three singleton shortcut types.
 */
package dortavio.core.common.shortcut;

public abstract class ShortcutBase {

}
