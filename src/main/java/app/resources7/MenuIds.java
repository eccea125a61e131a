/*
 * Holds menu resource identifiers as static final ints, with menu_map alone assigned in the static
 * block.
 */
package app.resources7;

/** Menu resource identifiers. */
public abstract class MenuIds {
    public static final int i_menu = 2131689472;
    public static final int menu_add_vehicle = 2131689473;
    public static final int menu_device_settings = 2131689474;
    /**
     * Blank final, read at run time; its 2131689477 lies between menu_device_settings and
     * menu_setting_info.
     */
    public static final int menu_map;
    public static final int menu_setting_info = 2131689478;
    public static final int menu_settings_profile_delete = 2131689479;
    public static final int menu_vehicle_delete = 2131689480;

    static {
        menu_map = 2131689477;
    }
}
