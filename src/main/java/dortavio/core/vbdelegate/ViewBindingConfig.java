/*
 * Holds a strict-mode flag that starts true, plus one eagerly built shared instance.
 */
package dortavio.core.vbdelegate;

public final class ViewBindingConfig {
    public final static ViewBindingConfig INSTANCE =
            new ViewBindingConfig();
    private static boolean strictMode = true;

    public static boolean isStrictMode() { return strictMode; }
}
