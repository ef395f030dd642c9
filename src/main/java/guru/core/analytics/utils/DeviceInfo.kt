/*
 * Reads app and device facts from the Context and from platform services. The version read turns
 * any failure into an empty string, and the network check turns a missing service or network into
 * false.
 */
package guru.core.analytics.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Process
import java.util.TimeZone

object DeviceInfo {
    /**
     * Any failure, such as an unknown package name, yields "", and so does a null versionName.
     */
    fun getAppVersion(context: Context): String =
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull().orEmpty()

    /**
     * The default time zone's current offset from UTC, in minutes.
     */
    fun getTimeZoneOffset(): Int = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60_000

    /**
     * smallestScreenWidthDp measures the shorter side, so rotating the device does not change the
     * answer.
     */
    fun getDeviceType(context: Context): String =
        if (context.resources.configuration.smallestScreenWidthDp >= 600) "tablet" else "phone"

    fun getScreenHeight(context: Context): Int? = context.resources.displayMetrics?.heightPixels

    fun getScreenWidth(context: Context): Int? = context.resources.displayMetrics?.widthPixels

    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo?.isConnected == true

    /**
     * Before API 28 this searches the running processes for this pid. It returns null when the
     * service or list is missing or no process matches.
     */
    fun getCurrentProcessName(context: Context): String? =
        if (Build.VERSION.SDK_INT >= 28) Application.getProcessName()
        else (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
            ?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
}
