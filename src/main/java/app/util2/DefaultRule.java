/*
 * Stateless default case of SettingResult, reached through the shared INSTANCE.
 */
package app.util2;

public final class DefaultRule extends SettingResult {
    public static final DefaultRule INSTANCE = new DefaultRule();
}
