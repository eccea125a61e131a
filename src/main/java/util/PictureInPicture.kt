package util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/** Whether this device can show an activity in picture-in-picture mode. */
fun supportsPictureInPicture(context: Context): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
