/*
 * Handles runtime permissions for an activity. It holds a permission list chosen by platform level
 * and sends single-permission requests keyed by PermissionType. It also checks that a set of
 * permissions is all granted, and can show a blocking dialog that sends the user to the app's
 * system settings page. The members keep no state besides allPermissions, and each one takes the
 * activity it acts on. request only starts the system prompt: the answer comes back later through
 * the activity's permission result callback, not from the call itself.
 */
package dortavio.core.ui.permissions

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dortavio.core.ui.R

class AskPermission {
    companion object {
        /**
         * The list is picked once, when the companion object is first used. API 33 and up adds
         * notifications to the Bluetooth and location set, API 31–32 leaves notifications out, and
         * older levels ask for storage access instead of the Bluetooth permissions.
         */
        var allPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayListOf(
                Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN
            ).toTypedArray()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayListOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN
            ).toTypedArray()
        } else {
            arrayListOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            ).toTypedArray()
        }

        fun request(activity: Activity, permissionType: PermissionType) {
            // The request code is the enum's value, so for ACCESS_FINE_LOCATION the result
            // callback receives code 1 with a one-element permissions array.
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(permissionType.permission),
                permissionType.value
            )
        }

        fun permissionsGranted(
            activity: Activity,
            permissions: List<String>
        ): Boolean {
            // granted starts as true, so an empty list returns true. Once one permission is
            // missing, granted stays false and the && skips checkSelfPermission for the rest; for
            // example, granted, denied, granted gives true, false, false.
            var granted = true
            permissions.forEach { permission ->
                if (granted && ContextCompat.checkSelfPermission(activity, permission)
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    granted = true
                } else {
                    granted = false
                }
            }

            return granted
        }

        fun showRestrictedPermissionDialog(activity: Activity, isOnboarding: Boolean = false) {
            // The layout's root must be a TextView or the cast throws; with a null parent it is
            // inflated without layout params from any parent.
            val titleView =
                (activity.layoutInflater.inflate(R.layout.dialog_permission_layout, null) as TextView).apply {
                    text = activity.getText(R.string.alert_msg_ble_title_required_all_permissions)
                }
            MaterialAlertDialogBuilder(
                activity, R.style.AlertDialogTheme_Simple
            ).setCustomTitle(titleView)
                .setMessage(
                    if (isOnboarding) R.string.alert_msg_ble_description_required_onboarding_permissions else
                        R.string.alert_msg_ble_description_required_all_permissions
                )
                .setCancelable(false)
                .setPositiveButton(R.string.common_go_to_settings) { _, _ ->
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.packageName, null)
                    ).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(this)
                    }
                }
                .show()
        }
    }
}
