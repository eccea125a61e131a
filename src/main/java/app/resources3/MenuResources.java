/*
 * Fixed int ids for menu resources.
 */
package app.resources3;

/**
 * This class contains constants for android resources with id looks like '@menu/[name_of_resource]'
 */
public abstract class MenuResources {

    public final static int i_menu = 2131689472;

    public final static int menu_settings_profile_delete = 2131689479;

    public final static int menu_setting_info = 2131689478;

    public final static int menu_done = 2131689475;

    public final static int menu_gallery_container;

    public final static int menu_add_vehicle = 2131689473;

    public final static int menu_vehicle_delete = 2131689480;

    public final static int menu_device_settings = 2131689474;

    static {
        // Set in the static initializer, so unlike the other fields this one is not a compile-time
        // constant: it is read at runtime and cannot serve as a switch case label.
        menu_gallery_container = 2131689476;
    }
}
