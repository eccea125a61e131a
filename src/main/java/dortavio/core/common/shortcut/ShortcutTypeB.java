/*
 * Subclass of ShortcutBase whose INSTANCE field holds a shared, stateless instance.
 */
package dortavio.core.common.shortcut;

public final class ShortcutTypeB extends ShortcutBase {
    public static final ShortcutTypeB INSTANCE = new ShortcutTypeB();
}
