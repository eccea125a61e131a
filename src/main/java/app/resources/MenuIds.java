/*
 * Fixed integer ids for menu resources. As static final ints they are copied into each use, so
 * every user must be rebuilt when a value changes.
 */
package app.resources;

public abstract class MenuIds {
    public static final int i_menu = 2131689472;
    public static final int menu_add_vehicle = 2131689473;
    public static final int menu_device_settings = 2131689474;
    public static final int menu_done = 2131689475;
    public static final int menu_setting_info = 2131689478;
    public static final int menu_settings_profile_delete = 2131689479;
    public static final int menu_vehicle_delete = 2131689480;

}
