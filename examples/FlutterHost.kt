package examples

import android.app.Activity
import android.os.Looper
import app.flutter.screen.ScreenPlugin
import flutter.guru.guru_applovin_flutter.GuruApplovinFlutterPlugin
import io.flutter.embedding.engine.FlutterJNI
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The plug-ins the engine attaches, as Flutter's generated plug-in registrant lists them: one a line. */
val FLUTTER_PLUGINS: List<() -> FlutterPlugin> = listOf(
  ::ScreenPlugin,
  ::GuruApplovinFlutterPlugin,
)

/**
 * The Flutter engine's part, and no more: attaches [plugins] (onAttachedToEngine, then
 * onAttachedToActivity with [activity]), delivers calls on the main thread, runs the main looper,
 * and hands each reply, and every call a plug-in makes back over its channel, to [out].
 */
class FlutterEngineHost(
  private val activity: Activity,
  private val plugins: List<FlutterPlugin>,
  private val out: (String) -> Unit,
) : BinaryMessenger {
  private val handlers = mutableMapOf<String, MethodChannel.MethodCallHandler>()

  init {
    plugins.forEach { it.onAttachedToEngine(FlutterPlugin.FlutterPluginBinding(this)) }
    attachActivity()
  }

  fun attachActivity() = plugins.filterIsInstance<ActivityAware>().forEach { it.onAttachedToActivity { activity } }

  fun detachActivity() = plugins.filterIsInstance<ActivityAware>().forEach { it.onDetachedFromActivity() }

  override fun setMessageHandler(channel: String, handler: MethodChannel.MethodCallHandler?) {
    if (handler == null) handlers.remove(channel) else handlers[channel] = handler
  }

  override fun send(channel: String, call: MethodCall) = out("  <- $channel ${call.method} ${show(call.arguments)}")

  /** Delivers one call and returns its first reply, or "no reply" when none came within two seconds. */
  fun call(channel: String, method: String, arguments: Any? = null): String {
    val replies = mutableListOf<String>()
    val reply = { text: String -> replies += text; out("  = $text") }
    val result = object : MethodChannel.Result {
      override fun success(result: Any?) = reply("success ${show(result)}")
      override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) =
        reply("error ${show(errorCode)}, ${show(errorMessage)}, ${show(errorDetails)}")
      override fun notImplemented() = reply("not implemented")
    }
    val handler = handlers[channel] ?: return "not implemented (no handler on $channel)".also(reply)
    try {
      handler.onMethodCall(MethodCall(method, arguments), result)
    } catch (e: RuntimeException) {
      result.error("error", e.message, null)
    }
    val deadline = System.currentTimeMillis() + 2000
    while (true) {
      try {
        shadowOf(Looper.getMainLooper()).runToEndOfTasks()
      } catch (e: RuntimeException) {
        out("  ! uncaught on the main thread: $e")
        return "crashed: $e"
      }
      if (replies.isNotEmpty() || System.currentTimeMillis() > deadline) break
      Thread.sleep(10)
    }
    return replies.firstOrNull() ?: "no reply".also { out("  = $it") }
  }

  private fun show(value: Any?): String = if (value is String) "\"$value\"" else value.toString()
}

/** JSON as Flutter's standard codec decodes it: maps, lists, strings, numbers, booleans, null. */
fun fromJson(value: Any?): Any? = when (value) {
  is JSONObject -> value.keys().asSequence().associateWith { fromJson(value.get(it)) }
  is JSONArray -> (0 until value.length()).map { fromJson(value.get(it)) }
  JSONObject.NULL -> null
  else -> value
}

/**
 * The Flutter host: `FlutterHost CALLS_FILE [VM_SERVICE_URI]`. Each line of the file is a call,
 * `CHANNEL METHOD [JSON_ARGUMENTS]`, or `@detach_activity` / `@attach_activity`; `#` starts a
 * comment. VM_SERVICE_URI is what the engine publishes as its observatory URI (none by default).
 */
@RunWith(RobolectricTestRunner::class)
class FlutterHost {
  @Test
  fun run() {
    val args = exampleArgs()
    FlutterJNI.setObservatoryUri(args.getOrNull(1))
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val host = FlutterEngineHost(activity, FLUTTER_PLUGINS.map { it() }, ::println)
    for (line in File(args[0]).readLines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
      println("> $line")
      when (line) {
        "@detach_activity" -> host.detachActivity()
        "@attach_activity" -> host.attachActivity()
        else -> {
          val parts = line.split(Regex("\\s+"), 3)
          val json = parts.getOrNull(2)
          host.call(parts[0], parts.getOrElse(1) { "" }, json?.let { fromJson(JSONTokener(it).nextValue()) })
        }
      }
    }
  }
}
