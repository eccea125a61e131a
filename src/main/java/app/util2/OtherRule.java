/*
 * Stateless alternative case of SettingResult, reached through the shared INSTANCE.
 */
package app.util2;

public final class OtherRule extends SettingResult {
    public static final OtherRule INSTANCE = new OtherRule();
}
