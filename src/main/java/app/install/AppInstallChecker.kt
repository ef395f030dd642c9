package app.install

import android.content.Context
import android.content.pm.PackageManager

/** Tells whether a package is installed on the device, through the PackageManager. */
object AppInstallChecker {
    fun isAppInstalled(context: Context, packageName: String): Boolean =
        try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
}
