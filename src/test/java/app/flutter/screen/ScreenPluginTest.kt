/*
 * Exercises ScreenPlugin over its method channel by attaching a Robolectric Activity through
 * FlutterEngineHost, which answers each call as text such as "success <value>", "error ..." or
 * "crashed: <exception>". Brightness calls write the window's screenBrightness and fall back to
 * the system setting, keep-screen-on toggles a window flag, and the other calls read preferences,
 * the package manager and FlutterJNI. Attachment matters: after a config-change detach and
 * reattach the plugin uses the new Activity, and with no Activity the defaults are still answered
 * while the install check throws.
 */
package app.flutter.screen

import android.app.Activity
import android.provider.Settings
import android.view.WindowManager
import androidx.preference.PreferenceManager
import examples.FlutterEngineHost
import io.flutter.embedding.engine.FlutterJNI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** ScreenPlugin through the Flutter host example's engine, which attaches it to an Activity. */
@RunWith(RobolectricTestRunner::class)
class ScreenPluginTest {
  /**
   * Built and set up at field initialisation, so each test gets a fresh Activity and plugin.
   */
  private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
  private val plugin = ScreenPlugin()
  private val host = FlutterEngineHost(activity, listOf(plugin)) {}

  /**
   * Every call goes through the same channel name, and arguments default to null.
   */
  private fun call(method: String, arguments: Any? = null) = host.call("app.guru.guru_platform_data", method, arguments)

  @Test
  fun brightnessIsSetReadAndHandedBackToTheSystemSetting() {
    // 51 on the system's 0–255 scale, so after the reset get_brightness answers 51 / 255 = 0.2.
    Settings.System.putInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 51)
    assertEquals("success true", call("set_brightness", mapOf("brightness" to 0.25)))
    assertEquals(0.25f, activity.window.attributes.screenBrightness)
    assertEquals("success 0.25", call("get_brightness"))
    assertEquals("success true", call("reset_brightness"))
    assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, activity.window.attributes.screenBrightness)
    assertEquals("success 0.2", call("get_brightness"))
  }

  @Test
  fun brightnessDefaultsToFullWithoutArgumentOrSystemSetting() {
    // A fresh Robolectric environment has neither a window override nor a system setting, so the
    // default 1.0 is answered.
    assertEquals("success 1.0", call("get_brightness"))
    call("set_brightness", mapOf("brightness" to 0.5))
    // After a set with no brightness key, get_brightness answers 1.0 again rather than the earlier
    // 0.5.
    assertEquals("success true", call("set_brightness", emptyMap<String, Any>()))
    assertEquals("success 1.0", call("get_brightness"))
    // An integer brightness is not accepted where a floating value is expected: the call fails
    // with ClassCastException, which the host reports as crashed.
    assertTrue(call("set_brightness", mapOf("brightness" to 1)).startsWith("crashed: java.lang.ClassCastException"))
  }

  @Test
  fun afterAConfigurationChangeTheRecreatedActivityIsUsed() {
    val recreated = Robolectric.buildActivity(Activity::class.java).setup().get()
    plugin.onDetachedFromActivityForConfigChanges()
    // The reattach callback supplies the recreated Activity, and later window changes land on it
    // instead of the original.
    plugin.onReattachedToActivityForConfigChanges { recreated }
    assertEquals("success true", call("set_brightness", mapOf("brightness" to 0.25)))
    assertEquals(0.25f, recreated.window.attributes.screenBrightness)
  }

  @Test
  fun keepScreenOnSetsAndClearsTheWindowFlagOnlyWhenGiven() {
    assertEquals("success false", call("is_kept_screen_on"))
    assertEquals("success true", call("keep_screen_on", mapOf("on" to true)))
    assertEquals("success true", call("is_kept_screen_on"))
    // Without an on key the call answers false and the flag stays as it was, as the next check
    // shows.
    assertEquals("success false", call("keep_screen_on", emptyMap<String, Any>()))
    assertEquals("success true", call("is_kept_screen_on"))
    assertEquals("success true", call("keep_screen_on", mapOf("on" to false)))
    assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    assertEquals("success false", call("is_kept_screen_on"))
  }

  @Test
  fun purposeConsentsAreReadFromTheDefaultPreferences() {
    // An absent preference is answered as an empty string, not null.
    assertEquals("success \"\"", call("get_purpose_consents"))
    PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("IABTCF_PurposeConsents", "1011").commit()
    assertEquals("success \"1011\"", call("get_purpose_consents"))
  }

  @Test
  fun appInstalledAsksThePackageManager() {
    assertEquals("success true", call("is_app_installed", mapOf("package_name" to activity.packageName)))
    assertEquals("success false", call("is_app_installed", mapOf("package_name" to "com.example.absent")))
    // With no package_name argument the answer is false rather than an error.
    assertEquals("success false", call("is_app_installed"))
  }

  @Test
  fun cutoutScreenAndObservatoryUri() {
    assertEquals("success false", call("is_cutout_screen"))
    // The URI is read from FlutterJNI on each call, so null is answered as null and a set value
    // comes back verbatim.
    FlutterJNI.setObservatoryUri(null)
    assertEquals("success null", call("get_observatory_uri"))
    FlutterJNI.setObservatoryUri("http://localhost:40123/abc=/")
    assertEquals("success \"http://localhost:40123/abc=/\"", call("get_observatory_uri"))
  }

  @Test
  fun unknownMethodAnswersItsError() {
    // A method the plugin does not handle gets an error with this code, a message naming the
    // method and empty details.
    assertEquals("error \"not impl!!!\", \"get_version not impl!\", \"\"", call("get_version"))
  }

  @Test
  fun withoutActivityDefaultsAreAnsweredButInstallCheckThrows() {
    // Detaching leaves the plugin with no Activity, yet the window and preference calls still
    // answer their defaults.
    host.detachActivity()
    assertEquals("success 1.0", call("get_brightness"))
    assertEquals("success false", call("keep_screen_on", emptyMap<String, Any>()))
    assertEquals("success \"\"", call("get_purpose_consents"))
    assertEquals("success false", call("is_cutout_screen"))
    // Only the install check fails without an Activity, with a NullPointerException.
    assertEquals("crashed: java.lang.NullPointerException", call("is_app_installed", mapOf("package_name" to "x")))
  }
}
