/*
 * Checks runtime permission grants and, when some are missing, shows a dialog naming the denied
 * permission groups. getRequiredPermissions builds the combined list that callers can pass to
 * hasAllPermissions and then to showPermissionDialog. The dialog's one button either reruns the
 * caller's entryPoint or opens the app's system settings page. Nothing is stored between calls.
 */
package app.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dortavio.core.ui.R
import app.dialogs2.StringResources

/**
 * Concatenates both groups, so a permission present in both would appear twice.
 */
fun getRequiredPermissions(): List<String> {
    return PermissionGroups.getGeneralPermissions() + PermissionGroups.getBluetoothPermissions()
}

fun hasAllPermissions(
    context: Context,
    permissions: List<String>
): Boolean {
    // Starts true, so an empty list counts as fully granted; once it is false, && skips the
    // remaining checks.
    var areAvailable = true
    permissions.forEach { permission ->
        areAvailable = areAvailable && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
    return areAvailable
}

fun showPermissionDialog(
    activity: Activity,
    permissions: List<String>,
    entryPoint: (() -> Unit)?
) {
    // One or more permissions are denied -> show AlertDialog
    var listPermissionsDenied = ArrayList<String>()
    permissions.forEach { permission ->
        if (ContextCompat.checkSelfPermission(activity, permission) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            listPermissionsDenied.add(permission)
        }
    }
    // Permissions with no entry in the name map are dropped, and distinct keeps each name resource
    // once, so several permissions sharing one name show it a single time; joinToString separates
    // the names with ", ".
    val separationText =
        listPermissionsDenied
            .mapNotNull { permission ->
                PermissionGroups.getPermissionNames()[permission]
            }.distinct()
            .joinToString { resourceId ->
                activity.getString(resourceId)
            }
    val title: View =
        activity.layoutInflater.inflate(R.layout.dialog_permission_layout, null).apply {
            // The layout's root view must be a TextView, otherwise this cast throws.
            val textView = this as TextView
            textView.text = activity.getText(
                StringResources.alert_msg_ble_title_required_all_permissions
            )
        }
    // The dialog is not cancelable, so it closes only through the positive button.
    MaterialAlertDialogBuilder(activity, R.style.AlertDialogTheme_Simple)
        .setCustomTitle(title)
        .setMessage(
            activity.getString(
                StringResources.alert_msg_ble_description_required_all_permissions,
                separationText
            )
        )
        .setCancelable(false)
        .setPositiveButton(
            if (entryPoint == null) {
                StringResources.common_go_to_settings
            } else {
                StringResources.main_retry_allow_access
            }
        ) { _, _ ->
            // Without a retry callback the user is sent to the app's system settings
            if (entryPoint == null) {
                activity.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.packageName, null)
                    )
                )
            } else {
                entryPoint.invoke()
            }
        }
        .show()
}
