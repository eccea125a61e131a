/*
 * Decides whether the app was installed by the one accepted installer package. The installer name
 * comes from the API that suits the SDK level. Any exception gives null, and null always makes the
 * check return false.
 */
package com.gardatec.dortavio.utility

import android.content.Context
import android.os.Build

object PackageUtil {

	private const val PACKAGE_INSTALLER = "com.google.android.packageinstaller"

	fun isDebugOrInstalledFromFirebase(context: Context): Boolean {
		val packageInstaller = getPackageInstaller(context)
		val acceptedPackageInstallers = arrayListOf(
			PACKAGE_INSTALLER
		)
		return packageInstaller != null && acceptedPackageInstallers.contains(packageInstaller)
	}

	private fun getPackageInstaller(context: Context): String? {
		return try {
			// Android R and later use getInstallSourceInfo; older releases fall back to
			// getInstallerPackageName.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
			} else {
				context.packageManager.getInstallerPackageName(context.packageName)
			}
		} catch (e: Exception) {
			e.printStackTrace()
			null
		}
	}

}
