/*
 * Subclass of ShortcutBase whose INSTANCE field holds a shared, stateless instance.
 */
package dortavio.core.common.shortcut;

public final class ShortcutTypeC extends ShortcutBase {
    public static final ShortcutTypeC INSTANCE = new ShortcutTypeC();
}
