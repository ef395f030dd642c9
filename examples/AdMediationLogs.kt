package examples

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The ad-mediation plug-in's log files: `AdMediationLogs CALLS_FILE` runs the Flutter host on the
 * file, then prints the files that the plug-in's Logger wrote (guru/logs in the app's files).
 */
@RunWith(RobolectricTestRunner::class)
class AdMediationLogs {
  @Test
  fun run() {
    FlutterHost().run()
    val context = ApplicationProvider.getApplicationContext<Context>()
    val files = listOfNotNull(context.getExternalFilesDir(null), context.filesDir)
      .flatMap { File(it, "guru/logs").listFiles().orEmpty().toList() }
      .filter { !it.name.endsWith(".lck") }
    // The Logger writes on its own thread: wait until the files stop growing.
    var sizes = -1L
    while (sizes != files.sumOf { it.length() }) {
      sizes = files.sumOf { it.length() }
      Thread.sleep(300)
    }
    files.forEach { println("== ${it.path} (${it.length()} bytes)\n${it.readText()}") }
  }
}
