/*
 * Collects the Android permission lists the app requests and maps each permission to a readable
 * name resource. The general and Bluetooth lists and the name map are fixed once at class load
 * from Build.VERSION.SDK_INT. The required list, the permission check and the explanatory dialog
 * are delegated to PermissionsKt, and getRequiredPermissions calls it on every call rather than
 * returning the requiredPermissions field filled at load.
 */
package app.permissions;

import android.os.Build;

import java.util.List;
import java.util.Map;

import android.app.Activity;
import android.content.Context;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.dialogs2.StringResources;

public abstract class PermissionGroups {

    /**
     * Permissions requested in general, depending on the API level.
     */
    public static final List<String> generalPermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
            CollectionsKt.listOf(
                    "android.permission.POST_NOTIFICATIONS",
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
            ) : ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ?
                    CollectionsKt.listOf(new String[]{
                            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"
                    }) :
                    CollectionsKt.listOf(new String[]{
                            "android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION",
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"
                    })
            );

    /**
     * Permissions needed for Bluetooth, depending on the API level.
     */
    public static final List<String> bluetoothPermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? (CollectionsKt.listOf(new String[]{
            "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"
    })) : (CollectionsKt.listOf("android.permission.ACCESS_FINE_LOCATION"));

    /**
     * General permissions followed by the Bluetooth ones.
     */
    public static final List<String> requiredPermissions = PermissionsKt.getRequiredPermissions();

    /**
     * Permission needed for Wi-Fi.
     */
    public static final String wifiPermission = "android.permission.ACCESS_FINE_LOCATION";

    /**
     * String resource ids of readable permission names for UI purposes.
     */
    private static final Map<String, Integer> permissionNames;
    static {
        // SDK_INT is read once here and decides the entries: on API 31 or 32 the map holds six
        // entries (two storage, two location, two nearby-device), and on API 33 or later seven,
        // adding notifications.
        int sdk = Build.VERSION.SDK_INT;
        Map<String, Integer> map = MapsKt.createMapBuilder();
        int permissionStorage = StringResources.permission_storage;
        // Storage entries are added at every API level, even where generalPermissions leaves the
        // storage permissions out.
        map.put("android.permission.WRITE_EXTERNAL_STORAGE", permissionStorage);
        map.put("android.permission.READ_EXTERNAL_STORAGE", permissionStorage);
        int permissionLocation = StringResources.permission_location;
        map.put("android.permission.ACCESS_COARSE_LOCATION", permissionLocation);
        map.put("android.permission.ACCESS_FINE_LOCATION", permissionLocation);
        // Below API 31 no Bluetooth names are added, which matches bluetoothPermissions, which
        // asks only for fine location there and already maps to the location name.
        if (sdk >= Build.VERSION_CODES.S) {
            int permissionNearbyDevices = StringResources.permission_nearby_devices;
            map.put("android.permission.BLUETOOTH_SCAN", permissionNearbyDevices);
            map.put("android.permission.BLUETOOTH_CONNECT", permissionNearbyDevices);
        }
        if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            map.put("android.permission.POST_NOTIFICATIONS", StringResources.permission_notifications);
        }
        permissionNames = MapsKt.build(map);
    }

    public static final List<String> getBluetoothPermissions() {
        return bluetoothPermissions;
    }

    public static final List<String> getGeneralPermissions() {
        return generalPermissions;
    }

    /**
     * A lookup for a permission not added above gets null from the map.
     */
    public static final Map<String, Integer> getPermissionNames() {
        return permissionNames;
    }

    public static final String getWifiPermission() {
        return wifiPermission;
    }

    public static final List<String> getRequiredPermissions() {
        return PermissionsKt.getRequiredPermissions();
    }

    public static final boolean hasAllPermissions(Context context, List<String> permissions) {
        return PermissionsKt.hasAllPermissions(context, permissions);
    }

    public static final void showPermissionDialog(Activity activity, List<String> permissions,
            kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
        // The activity, list and retry callback are handed on to PermissionsKt, which decides when
        // retry runs.
        PermissionsKt.showPermissionDialog(activity, permissions, retry);
    }
}
