package com.gardatec.dortavio.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.gardatec.dortavio.R

/**
 * Enum containing all types of navigation drawer menu items.
 * @param nameRes Resource of String. Used in UI as name of menu item.
 * @param imageRes Resource of DrawableRes. Used in UI as icon of menu item.
 */
enum class DrawerMenuItem(
    @param:StringRes @field:StringRes val nameRes: Int,
    @param:DrawableRes @field:DrawableRes
    val imageRes: Int,
    val customLoggingName: String,
    val selectable: Boolean = false,
    @ColorRes val textColor: Int = R.color.drawer_colors) {

    /**
     * Every entry keeps the defaults, so every item is non-selectable and coloured with
     * drawer_colors. customLoggingName is set by hand rather than taken from the enum name: EVENTS
     * logs as "notification".
     */
    DEVICES(R.string.sidemenu_devices_title, R.drawable.ic_default_device, "devices"),
    EVENTS(R.string.sidemenu_notification_title, R.drawable.ic_events, "notification"),
    ACCOUNT(R.string.sidemenu_account_title, R.drawable.ic_account, "account"),
    GALLERY(R.string.sidemenu_gallery_title, R.drawable.ic_gallery, "gallery"),
    REMOTE_SECURITY(R.string.sidemenu_remote_security, R.drawable.ic_remote_security, "remoteSecurity"),
    SETTINGS(R.string.sidemenu_appsettings_title, R.drawable.ic_nav_settings, "appSettings"),
    SHOP(R.string.sidemenu_shop_title, R.drawable.ic_cart, "deviceStore"),
    APP_SUPPORT(R.string.sidemenu_appsupport_title, R.drawable.ic_menu_app_support, "appSupportForm");

    /**
     * An empty companion object lets other files declare extensions called as
     * DrawerMenuItem.something.
     */
    companion object
}
