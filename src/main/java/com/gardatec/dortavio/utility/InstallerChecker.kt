package com.gardatec.dortavio.utility

import android.content.Context
import android.os.Build

object InstallerChecker {
    private const val PACKAGE_INSTALLER = "com.google.android.packageinstaller"

    /**
     * True only when the installer is exactly PACKAGE_INSTALLER. An unknown installer, or any
     * exception during lookup, gives false.
     */
    fun isInstalledByPackageInstaller(context: Context): Boolean {
        val installingPackageName: String? = try {
            // Android R and later use getInstallSourceInfo. Older versions use
            // getInstallerPackageName.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val info = context.packageManager.getInstallSourceInfo(context.packageName)
                info.installingPackageName
            } else {
                context.packageManager.getInstallerPackageName(context.packageName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        return installingPackageName != null && installingPackageName in listOf(PACKAGE_INSTALLER)
    }
}
