/*
 * Subclass of ShortcutBase whose INSTANCE field holds a shared, stateless instance.
 */
package dortavio.core.common.shortcut;

public final class ShortcutTypeA extends ShortcutBase {
    public static final ShortcutTypeA INSTANCE = new ShortcutTypeA();
}
