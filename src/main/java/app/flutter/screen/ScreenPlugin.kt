/*
 * Flutter method-channel plugin that answers screen and device queries from Dart: window
 * brightness, keep-screen-on, display cutout, a stored consent string, app-installed checks and
 * the observatory URI. onMethodCall passes each call to dispatchMethodCall, which posts the
 * matching companion reply helper to the main looper, so every Result is answered later on the
 * main thread. The helpers read and change the current Activity's window, which the ActivityAware
 * callbacks keep in the activity field. Calls arriving with no attached activity get fallback
 * values from most helpers.
 */
package app.flutter.screen

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.Window
import android.view.WindowManager
import androidx.annotation.NonNull
import androidx.preference.PreferenceManager
import app.install.AppInstallChecker
import io.flutter.embedding.engine.FlutterJNI
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

class ScreenPlugin : FlutterPlugin, MethodCallHandler, ActivityAware {
    /// The MethodChannel that will the communication between Flutter and native Android
    ///
    /// This local reference serves to register the plugin with the Flutter Engine and unregister it
    /// when the Flutter Engine is detached from the Activity
    private lateinit var channel: MethodChannel
    /**
     * Set on attach and reattach, null after onDetachedFromActivity; it is left unchanged during a
     * config-change detach until reattach replaces it.
     */
    private var activity: Activity? = null
    /**
     * Every reply runs through this handler, so window attributes are touched and results are sent
     * on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private companion object {
        fun replyObservatoryUri(result: Result) {
            result.success(FlutterJNI.getObservatoryUri())
        }

        fun replyCutoutScreen(plugin: ScreenPlugin, result: Result) {
            Log.d("PDC", "cutoutScreen:" + plugin.isCutoutScreen())
            result.success(plugin.isCutoutScreen())
        }

        fun replyPurposeConsents(plugin: ScreenPlugin, result: Result) {
            val activity = plugin.activity
            var purposeConsents = ""
            if (activity != null) {
                val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
                // A missing key, or a null stored value, yields an empty string, as does having no
                // activity.
                purposeConsents = prefs.getString("IABTCF_PurposeConsents", "") ?: ""
            }
            result.success(purposeConsents)
        }

        fun replyNotImplemented(result: Result, call: MethodCall) {
            // Unknown methods are answered with an error whose message names the method.
            result.error("not impl!!!", "" + call.method + " not impl!", "")
        }

        fun replyIsAppInstalled(call: MethodCall, result: Result, plugin: ScreenPlugin) {
            // A missing package_name argument is checked as an empty string.
            val packageName = call.argument<String>("package_name") ?: ""
            Log.d("PDC", "isAppInstalled:$packageName")
            result.success(AppInstallChecker.isAppInstalled(plugin.activity!!, packageName))
        }

        fun replyBrightness(plugin: ScreenPlugin, result: Result) {
            val brightness = plugin.getBrightness()

            Log.d("PDC", "GetBrightness:$brightness")
            result.success(brightness)
        }

        fun replySetBrightness(call: MethodCall, plugin: ScreenPlugin, result: Result) {
            // Without a brightness argument the window is set to full brightness, 1.0.
            val brightness = call.argument<Double>("brightness") ?: 1.0
            Log.d("PDC", "brightness:$brightness")

            plugin.setBrightness(brightness.toFloat())
            result.success(true)
        }

        fun replyIsKeptScreenOn(plugin: ScreenPlugin, result: Result) {
            val flags: Int = plugin.activity?.window?.attributes?.flags ?: 0
            Log.d("PDC", "IsKeptScreenOn flags:$flags")
            // Tests the keep-screen-on bit of the window flags; with no activity the flags are 0,
            // so the reply is false.
            result.success(flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        }

        fun replyKeepScreenOn(call: MethodCall, plugin: ScreenPlugin, result: Result) {
            // The reply is true only when the on argument is present; without it the flags are
            // left untouched and the reply is false.
            val onFlag: Boolean? = call.argument("on")
            Log.d("PDC", "KeepScreenOn on:$onFlag")
            if (onFlag != null) {
                val window: Window? = plugin.activity?.window
                if (onFlag) {
                    window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                } else {
                    window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            }
            result.success(onFlag != null)
        }

        fun replyResetBrightness(plugin: ScreenPlugin, result: Result) {
            val window: Window? = plugin.activity?.window
            val lp: WindowManager.LayoutParams? = window?.attributes
            // BRIGHTNESS_OVERRIDE_NONE removes the window override so the system brightness
            // applies again.
            lp?.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            // Reassigning attributes makes the window apply the changed LayoutParams.
            window?.attributes = lp
            result.success(true)
        }
    }

    override fun onAttachedToEngine(@NonNull flutterPluginBinding: FlutterPluginBinding) {
        // The channel name must match the one used on the Dart side, or calls never reach this
        // handler.
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "app.guru.guru_platform_data")
        channel.setMethodCallHandler(this)
    }

    override fun onMethodCall(@NonNull call: MethodCall, @NonNull result: Result) {
        dispatchMethodCall(call, result)
    }

    fun dispatchMethodCall(call: MethodCall, result: Result) {
        // Each branch only posts work and returns; the Result is answered when the posted reply
        // runs.
        when (call.method) {
            "reset_brightness" -> {
                mainHandler.post {
                    replyResetBrightness(this, result)
                }
            }
            "keep_screen_on" -> {
                mainHandler.post {
                    replyKeepScreenOn(call, this, result)
                }
            }
            "is_kept_screen_on" -> {
                mainHandler.post {
                    replyIsKeptScreenOn(this, result)
                }
            }
            "set_brightness" -> {
                mainHandler.post {
                    replySetBrightness(call, this, result)
                }
            }
            "get_brightness" -> {
                mainHandler.post {
                    replyBrightness(this, result)
                }
            }
            "get_purpose_consents" -> {
                mainHandler.post {
                    replyPurposeConsents(this, result)
                }
            }
            "is_app_installed" -> {
                mainHandler.post {
                   replyIsAppInstalled(call, result, this)
                }
            }
            "is_cutout_screen" -> {
                mainHandler.post {
                    replyCutoutScreen(this, result)
                }
            }
            "get_observatory_uri" -> {
                mainHandler.post {
                    replyObservatoryUri(result)
                }
            }
            else -> {
                mainHandler.post {
                    replyNotImplemented(result, call)
                }
            }
        }
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
    }

    override fun onDetachedFromEngine(@NonNull binding: FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    override fun onDetachedFromActivity() {
        activity = null
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        activity = binding.activity
    }
    /**
     * Nothing is cleared here, so activity keeps the old reference until
     * onReattachedToActivityForConfigChanges replaces it.
     */
    override fun onDetachedFromActivityForConfigChanges() {}

    fun getBrightness(): Float {
        // With no activity or window the brightness is taken as full, 1f.
        var brightness = activity?.window?.attributes?.screenBrightness ?: 1f
        // A negative value means the window has no override and follows the system setting, which
        // is read as 0..255 and scaled, e.g. 128 gives 128/255 ≈ 0.502.
        if (brightness < 0) { // 系统亮度
            try {
                // 获取系统亮度
                brightness =
                    Settings.System.getInt(activity?.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
                        .toFloat() / 255
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
                // If the system setting can't be read, full brightness 1f is returned.
                brightness = 1f
            }
        }

        return brightness
    }

    fun isCutoutScreen(): Boolean {
        // Cutout insets are only checked from API 28 on; older versions, or no activity, report
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return activity != null && activity!!.window.decorView.rootWindowInsets.displayCutout != null;
        }
        return false;
    }

    fun setBrightness(brightness: Float) {
        val window: Window? = activity?.window
        val lp: WindowManager.LayoutParams? = window?.attributes
        // The value is stored as the window's own brightness override, independent of the system
        // setting.
        lp?.screenBrightness = brightness

        // Writing the attributes back is what makes the window pick up the new brightness.
        window?.attributes = lp
    }
}
