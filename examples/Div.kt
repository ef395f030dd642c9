package examples

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.div.INVALID_STATE_ID
import app.div.firstStateId
import com.yandex.div.core.downloader.DivDownloader
import com.yandex.div.core.downloader.DownloadCallback
import com.yandex.div.core.view2.Div2View
import com.yandex.div2.DivData
import dagger.Lazy
import dagger.internal.DoubleCheck
import extensions.ExtensionHandler
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.IdentityHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Provider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * P6, the UI SDK's caller: `Div factories [NAME...] | download URL... | states [ID...]`, several such
 * groups in one run, each started by its word. factories builds each factory (all, or those named)
 * from counting providers, calls get() twice and the static methods, and prints what each product
 * received; download calls DivDownloader.DEFAULT and cancels; states prints DivData.firstStateId.
 */
@RunWith(RobolectricTestRunner::class)
class Div {
  private val labels = IdentityHashMap<Any, String>()
  private val counts = mutableMapOf<String, Int>()
  private val context: Context = ApplicationProvider.getApplicationContext()

  /** A provider that counts its get() calls and hands out a new value on each. */
  private inner class Asked(val type: Type) : Provider<Any?> {
    var name = type.typeName.substringAfterLast('.')
    var calls = 0
    override fun get(): Any? = value(type, ++calls)
  }

  @Test
  fun run() {
    val groups = mutableListOf<MutableList<String>>()
    for (arg in exampleArgs()) {
      if (arg in setOf("factories", "download", "states")) groups += mutableListOf(arg) else groups.last() += arg
    }
    for (group in groups) {
      val rest = group.drop(1)
      when (group[0]) {
        "factories" -> FACTORIES.filter { rest.isEmpty() || it.substringAfterLast('.') in rest }.forEach { factory(it) }
        "download" -> rest.forEach { download(it) }
        "states" -> {
          val data = DivData(rest.map { DivData.State(it.toLong()) })
          println("DivData with states $rest: firstStateId = ${data.firstStateId} (INVALID_STATE_ID = ${DivData.INVALID_STATE_ID})")
        }
      }
    }
  }

  private fun factory(name: String) {
    val type = Class.forName("com.yandex.div.core.$name")
    val create = type.methods.single { it.name == "create" }
    val providers = create.genericParameterTypes.map { Asked((it as ParameterizedType).actualTypeArguments[0]) }
    val factory = create.invoke(null, *providers.toTypedArray()) as Provider<*>
    for (field in type.fields) (field.get(factory) as? Asked)?.name = field.name
    val holder = type.declaredClasses.singleOrNull()?.getField("INSTANCE")?.get(null)
    println("${type.simpleName}.create(${providers.size} providers)" + if (holder != null) ", its one INSTANCE: ${holder === factory}" else "")
    val first = factory.get()
    println("  get() -> ${show(first)}")
    val before = providers.map { it.calls }
    val second = factory.get()
    println("  get() again -> ${show(second)}")
    println("    a new product: ${second !== first}; providers asked again: ${providers.filterIndexed { i, it -> it.calls > before[i] }.map { it.name }}")
    val static = type.methods.single { Modifier.isStatic(it.modifiers) && it.name != "create" }
    val args = static.genericParameterTypes.map { if (raw(it) == Provider::class.java) Asked((it as ParameterizedType).actualTypeArguments[0]) else value(it, 1) }
    println("  ${static.name}(...) -> ${show(static.invoke(null, *args.toTypedArray()))}")
  }

  private fun download(url: String) {
    val reference = DivDownloader.DEFAULT.download(Div2View(context), url, object : DownloadCallback {})
    println("DivDownloader.DEFAULT.download($url) -> ${reference.javaClass.name}")
    reference.cancel()
    println("  cancel() returned")
  }

  private fun raw(type: Type): Class<*> = (if (type is ParameterizedType) type.rawType else type) as Class<*>

  /** The value a provider hands out on its [call]th get(): flags alternate, a product type gets a blank one. */
  private fun value(type: Type, call: Int): Any? = when (val raw = raw(type)) {
    java.lang.Boolean::class.java, java.lang.Boolean.TYPE -> call % 2 == 1
    Context::class.java -> context
    ExecutorService::class.java -> Executors.newSingleThreadExecutor()
    Map::class.java -> mapOf("gesture" to ExtensionHandler())
    Lazy::class.java -> DoubleCheck.lazy(Asked((type as ParameterizedType).actualTypeArguments[0]))
    else -> raw.constructors[0].let { c -> c.newInstance(*c.parameterTypes.map { if (it == java.lang.Boolean.TYPE) false else null }.toTypedArray()) }
  }

  private fun label(value: Any?): String = when (value) {
    null, is Boolean -> "$value"
    is Asked -> "${value.name} (a Provider, not resolved)"
    is Lazy<*> -> "Lazy (not resolved)"
    else -> labels.getOrPut(value) { value.javaClass.simpleName.let { "$it#${counts.merge(it, 1, Int::plus)}" } }
  }

  private fun show(product: Any?): String = if (product == null) "null" else
    label(product) + product.javaClass.declaredFields.filter { !Modifier.isStatic(it.modifiers) }
      .joinToString(", ", "(", ")") { "${it.name}=${label(it.get(product))}" }

  private companion object {
    val FACTORIES = ("dagger.BeaconFactory dagger.HistogramReporterFactory downloader.DivDownloadTaskFactory " +
      "downloader.DownloadCallbackFactory tooltip.DivTooltipControllerFactory view2.ActionHandlerFactory " +
      "view2.DivAccessibilityBinderFactory view2.DivBinderFactory view2.DivExtensionHandlerFactory " +
      "view2.DivPlaceholderLoaderFactory view2.DivPresenterFactory view2.DivRuntimeFactory view2.DivStateManagerFactory " +
      "view2.DivViewContextFactory view2.DivViewFactory view2.DivViewStateFactory view2.DivVisibilityActionDispatcherFactory " +
      "view2.DivVisibilityActionTrackerFactory view2.ViewStateFactory view2.divs.DivActionBinderFactory " +
      "view2.divs.DivBackgroundBinderFactory view2.divs.DivBaseBinderFactory view2.divs.DivContainerBinderFactory " +
      "view2.divs.DivDefaultBinderFactory view2.divs.DivFocusBinderFactory view2.divs.DivGifImageBinderFactory " +
      "view2.divs.DivGridBinderFactory view2.divs.DivImageBinderFactory view2.divs.DivLazyBinderFactory " +
      "view2.divs.DivPagerBinderFactory view2.divs.DivSelectBinderFactory view2.divs.DivSeparatorBinderFactory " +
      "view2.divs.DivSliderBinderFactory view2.divs.DivStateBinderFactory view2.divs.DivTabsBinderFactory " +
      "view2.divs.DivTextBinderFactory view2.divs.DivVideoBinderFactory").split(" ")
  }
}
