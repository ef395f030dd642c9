/*
 * Drives the ad SDK from the command-line arguments. run cuts the arguments into groups at each
 * word in words and hands each group to its handler. After every handler it prints the log lines
 * that Robolectric's ShadowLog captured since the last print. The component, init, datastore and
 * banner handlers all go through sdk(), which builds the SDK component once and keeps it in
 * MolocoSDKComponent.component, so later groups reuse what earlier ones built.
 */
package examples

import android.app.Activity
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.moloco.sdk.Init
import com.moloco.sdk.internal.Result
import com.moloco.sdk.internal.ortb.model.Replay
import com.moloco.sdk.internal.publisher.nativead.NativeBannerImpl
import com.moloco.sdk.internal.publisher.nativead.ui.templates.ComposableSingletonsNativeMedium
import com.moloco.sdk.internal.publisher.nativead.ui.templates.ComposableSingletonsNativeMediumVideo
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeSmallLambda1
import com.moloco.sdk.internal.services.DataStoreService
import com.moloco.sdk.koin.components.MolocoSDKComponent
import com.moloco.sdk.koin.components.MolocoSDKKoinContext
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.BannerAdShowListener
import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpRequest
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.File

/**
 * The ad SDK's own caller's part, in groups each started by its word:
 * `component REGION...` builds MolocoSDKComponent, prints its services and adFactory per region;
 * `init STATUS@REGION...` reports init (STATUS: ok or an error code) and prints what was sent;
 * `datastore KEY=TYPE:VALUE...` sets, reads and removes values (TYPE: int, long, float, double,
 * boolean, string, or list for an unsupported one); `banner FILE...` loads a native banner with each
 * bid response file; `replay FILE...` decodes each Replay JSON file; `templates` runs the sample lambdas.
 * The SDK's log lines are printed too, after the line they belong to.
 */
@RunWith(RobolectricTestRunner::class)
class AdSdk {
  /**
   * Only these arguments open a group; every other argument is appended, as a parameter, to the
   * group the latest of them opened.
   */
  private val words = setOf("component", "init", "datastore", "banner", "replay", "templates")

  @Test
  fun run() {
    // The first argument must be one of words, or last() on the still empty list throws
    // NoSuchElementException. For example, `init ok@R 7@R banner a.json` becomes [init, ok@R, 7@R]
    // and [banner, a.json], and a word given twice makes two separate groups.
    val groups = mutableListOf<MutableList<String>>()
    for (arg in exampleArgs()) {
      if (arg in words) groups += mutableListOf(arg) else groups.last() += arg
    }
    for (group in groups) {
      println("== ${group.joinToString(" ")}")
      val rest = group.drop(1)
      when (group[0]) {
        "component" -> component(rest)
        "init" -> init(rest)
        "datastore" -> datastore(rest)
        "banner" -> rest.forEach(::banner)
        "replay" -> rest.forEach(::replay)
        "templates" -> templates()
      }
      // Catches what the handler logged after its own last printLogs call, so none of it shows
      // under the next group.
      printLogs()
    }
  }

  /**
   * Number of ShadowLog entries already handled, skipped ones included; printLogs prints only the
   * entries past it.
   */
  private var logsSeen = 0

  /** Prints the SDK's log lines written since the last call, one line each. */
  private fun printLogs() {
    val logs = ShadowLog.getLogs()
    for (log in logs.drop(logsSeen).filter { it.tag != "LifecycleMonitor" }) {
      // Android's log priorities start at VERBOSE = 2, so type - 2 indexes this letter string: a
      // WARN entry (5) gives index 3, 'W', and ERROR (6) gives 'E'.
      println("  log ${"VDIWEA"[log.type - 2]}/${log.tag}: ${log.msg}${log.throwable?.let { " ($it)" } ?: ""}")
    }
    // Set to the full size, not to the count printed, so filtered LifecycleMonitor entries are not
    // looked at again.
    logsSeen = logs.size
  }

  private fun sdk(): MolocoSDKComponent {
    // Builds the component only on the first call; every later call returns the instance stored
    // then.
    if (!MolocoSDKComponent.isSDKComponentInitialized()) {
      MolocoSDKComponent.component = MolocoSDKComponent(ApplicationProvider.getApplicationContext())
    }
    return MolocoSDKComponent.component
  }

  /**
   * Matches the enum constant's exact name, case included, and gives null for an unknown name,
   * which component and init print and skip.
   */
  private fun region(name: String) = Init.SDKInitResponse.Region.entries.firstOrNull { it.name == name }

  private fun component(regions: List<String>) {
    val sdk = sdk()
    println("appInfoService -> ${sdk.appInfoService}")
    println("deviceInfoService -> ${sdk.deviceInfoService}")
    println("audioService -> ${sdk.audioService}")
    println("userTrackerService -> ${sdk.userTrackerService}")
    println("initTrackingApi -> ${sdk.initTrackingApi}")
    println("initService -> ${sdk.initService}")
    println("userEventConfigService -> ${sdk.userEventConfigService}")
    println("customUserEventBuilderService -> ${sdk.customUserEventBuilderService}")
    println("appLifecycleTrackerService -> ${sdk.appLifecycleTrackerService}")
    println("persistentHttpRequest() -> ${sdk.persistentHttpRequest()}")
    for (name in regions) {
      val region = region(name)
      if (region == null) {
        println("adFactory: no region $name")
        continue
      }
      println("adFactory(${Init.SDKInitResponse(region)}) -> ${sdk.adFactory(Init.SDKInitResponse(region))}")
    }
  }

  private fun init(reports: List<String>) {
    val api = sdk().initTrackingApi
    for (report in reports) {
      val status = report.substringBefore('@')
      val region = region(report.substringAfter('@'))
      if (region == null) {
        println("$report: no such region")
        continue
      }
      // `ok@R` becomes Result.Success(Unit) and `404@R` becomes Result.Failure(404); a status that
      // is neither ok nor an integer makes toInt throw NumberFormatException, which ends the run.
      val result = if (status == "ok") Result.Success(Unit) else Result.Failure(status.toInt())
      // Counting the requests before invoke lets drop(before) show only those this report added,
      // or nothing.
      val before = PersistentHttpRequest.requests.size
      api.invoke(result, region)
      println("$report: $result -> sent ${PersistentHttpRequest.requests.drop(before).ifEmpty { "nothing" }}")
      printLogs()
    }
  }

  private fun datastore(entries: List<String>) {
    // Called only for its effect: the component exists before the Koin context is asked for
    // DataStoreService.
    sdk()
    val store = MolocoSDKKoinContext.koin.get<DataStoreService>()
    runBlocking {
      for (entry in entries) {
        // `n=int:5` splits into key n, type int and text 5; the text is everything after the first
        // ':', so `s=string:a:b` stores a:b. Any unlisted type, such as list, stores the
        // comma-split text as a List, and toBooleanStrict accepts only true and false.
        val key = entry.substringBefore('=')
        val type = entry.substringAfter('=').substringBefore(':')
        val text = entry.substringAfter(':')
        val value: Any = when (type) {
          "int" -> text.toInt()
          "long" -> text.toLong()
          "float" -> text.toFloat()
          "double" -> text.toDouble()
          "boolean" -> text.toBooleanStrict()
          "string" -> text
          else -> text.split(',')
        }
        store.set(key, value)
        // A local function, so the same typed read runs after set and again after remove; types
        // without a getter of their own are read as strings, as they are removed.
        suspend fun read(): Any? = when (type) {
          "int" -> store.getInt(key)
          "long" -> store.getLong(key)
          "float" -> store.getFloat(key)
          "double" -> store.getDouble(key)
          "boolean" -> store.getBoolean(key)
          else -> store.getString(key)
        }
        val stored = read()
        when (type) {
          "int" -> store.removeInt(key)
          "long" -> store.removeLong(key)
          "float" -> store.removeFloat(key)
          "double" -> store.removeDouble(key)
          "boolean" -> store.removeBoolean(key)
          else -> store.removeString(key)
        }
        println("$key: set ${value::class.simpleName} $value, read back $stored, after remove ${read()}")
        printLogs()
      }
    }
  }

  private fun banner(file: String) {
    val sdk = sdk()
    // The banner lives in a real, set-up activity and is made its content before load.
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val params = NativeBannerImpl.NativeParams(
      { context, markup -> TextView(context).apply { text = markup }.also { println("view provider got markup: $markup") } },
      { url -> println("link handler opens $url") },
      NativeAdOrtbRequestRequirements.Requirements(),
    )
    val banner = NativeBannerImpl(activity, sdk.appLifecycleTrackerService, sdk.customUserEventBuilderService, "native_medium", false, params)
    banner.adShowListener = object : BannerAdShowListener {
      override fun onAdShowSuccess(placementName: String) = println("show listener: shown $placementName")
      override fun onAdClicked(placementName: String) = println("show listener: clicked $placementName")
    }
    activity.setContentView(banner)
    println("$file:")
    printLogs()
    banner.load(File(file).readText(), object : AdLoad.Listener {
      override fun onAdLoadSuccess(placementName: String) = println("load listener: loaded $placementName")
      override fun onAdLoadFailed(placementName: String, error: String) = println("load listener: failed $placementName: $error")
    })
    printLogs()
    println("isLoaded=${banner.isLoaded} isViewShown=${banner.isViewShown}")
    // The walk below needs the banner's first child to be a ViewGroup whose first child is a
    // ViewGroup; the click goes to that one's first child, and any other layout throws.
    if (banner.isLoaded) {
      println("clicking the ad view")
      (((banner.getChildAt(0) as android.view.ViewGroup).getChildAt(0)) as android.view.ViewGroup).getChildAt(0).performClick()
    }
    banner.destroy()
    println("destroyed: isLoaded=${banner.isLoaded} isViewShown=${banner.isViewShown} children=${banner.childCount}")
  }

  private fun replay(file: String) {
    // kotlinx.serialization's SerializationException is an IllegalArgumentException, so malformed
    // JSON or a bad field prints the error and skips the file; a missing file is not caught.
    val replay = try {
      Json.decodeFromString<Replay>(File(file).readText())
    } catch (e: IllegalArgumentException) {
      println("$file: $e")
      return
    }
    with(replay) {
      println("$file: padding=$padding horizontal=$horizontalAlignment vertical=$verticalAlignment foreground=$foregroundColor controlSize=$controlSize background=$backgroundColor")
    }
  }

  private fun templates() {
    // Logs are flushed after each lambda so its log lines follow its own heading.
    println("ComposableSingletonsNativeMedium.lambda2():")
    ComposableSingletonsNativeMedium.lambda2()
    printLogs()
    println("ComposableSingletonsNativeMediumVideo.lambda1():")
    ComposableSingletonsNativeMediumVideo.lambda1()
    printLogs()
    println("NativeSmallLambda1() -> ${NativeSmallLambda1()}")
  }
}
