/*
 * Drives the UI SDK by reflection from the command-line arguments, cutting them into groups at
 * each command word and sending each group to its handler. factory and components feed the SDK's
 * factories and component builders with Asked providers and with values that value() builds from a
 * reflected Type alone. label names each object by identity as Class#n, and show adds the labels
 * of its public instance fields, so the output shows which instance a product received and whether
 * a second call returned the same one. labels and counts last for the whole test, so numbering
 * continues across groups.
 */
package examples

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.div.INVALID_STATE_ID
import app.div.firstStateId
import com.yandex.div.core.downloader.DivDownloader
import com.yandex.div.core.downloader.DownloadCallback
import com.yandex.div.core.view2.Div2View
import com.yandex.div2.DivData
import android.view.ContextThemeWrapper
import com.yandex.div.core.c1_2
import com.yandex.div.core.dagger.a_2
import com.yandex.div.core.dagger.b_2
import com.yandex.div.core.dagger.j_2
import com.yandex.div.core.dagger.o_2
import com.yandex.div.core.expression.variables.GlobalVariableController
import com.yandex.div.core.k_2
import com.yandex.div.core.q0
import dagger.Lazy
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.IdentityHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Provider
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import template.provider.FallbackTemplateProvider
import template.provider.TemplateCache
import template.provider.TemplateProvider

/**
 * The UI SDK's caller: `Div factories [NAME...] | download URL... | states [ID...] | components [THEME] |
 * templates CACHED... -- FALLBACK... -- LOOKUP...`,
 * several such groups in one run, each started by its word. factories builds each factory (all, or
 * those named) from counting providers, calls get() twice and the static methods, and prints what
 * each product received; download calls DivDownloader.DEFAULT and cancels; states prints
 * DivData.firstStateId; components builds the root, a child and a per-view component of a_2 and
 * calls each accessor twice, then has each builder miss an input; templates looks ids up in a
 * FallbackTemplateProvider over a TemplateCache and a fallback made with TemplateProvider.fromMap.
 */
@RunWith(RobolectricTestRunner::class)
class Div {
  /**
   * Keyed by reference, so two equal but distinct objects get two labels and an object keeps its
   * first one.
   */
  private val labels = IdentityHashMap<Any, String>()
  /**
   * Per simple class name: merge stores 1 for a new name, adds 1 after that and returns the new
   * count, so labels run Name#1, Name#2.
   */
  private val counts = mutableMapOf<String, Int>()
  private val context: Context = ApplicationProvider.getApplicationContext()

  /** A provider that counts its get() calls and hands out a new value on each. */
  private inner class Asked(val type: Type) : Provider<Any?> {
    var name = type.typeName.substringAfterLast('.')
    var calls = 0
    // calls is raised before value() sees it, so the first get() passes 1 and the second 2: a
    // Boolean provider gives true then false, a Float one 1.5 then 3.0.
    override fun get(): Any? = value(type, ++calls)
  }

  @Test
  fun run() {
    val groups = mutableListOf<MutableList<String>>()
    for (arg in exampleArgs()) {
      if (arg in setOf("factories", "download", "states", "components", "templates")) groups += mutableListOf(arg) else groups.last() += arg
    }
    for (group in groups) {
      val rest = group.drop(1)
      when (group[0]) {
        "factories" -> FACTORIES.filter { rest.isEmpty() || it.substringAfterLast('.') in rest }.forEach { factory(it) }
        "download" -> rest.forEach { download(it) }
        "components" -> components(rest.firstOrNull()?.toInt() ?: 0)
        "templates" -> templates(rest)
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
    // Every parameter of create is taken to be Provider<T>, and one Asked per parameter hands out
    // values of that T.
    val providers = create.genericParameterTypes.map { Asked((it as ParameterizedType).actualTypeArguments[0]) }
    val factory = create.invoke(null, *providers.toTypedArray()) as Provider<*>
    // Factory fields that hold an Asked rename it after the field, so later output names each
    // input by where it is stored.
    for (field in type.fields) (field.get(factory) as? Asked)?.name = field.name
    // When the type declares exactly one nested class, its static INSTANCE is read (getField
    // throws if there is none), and the print tells whether create returned that same object.
    val holder = type.declaredClasses.singleOrNull()?.getField("INSTANCE")?.get(null)
    println("${type.simpleName}.create(${providers.size} providers)" + if (holder != null) ", its one INSTANCE: ${holder === factory}" else "")
    val first = factory.get()
    println("  get() -> ${show(first)}")
    // Counts taken between the two get() calls, so the providers listed are exactly those the
    // second call asked again.
    val before = providers.map { it.calls }
    val second = factory.get()
    println("  get() again -> ${show(second)}")
    println("    a new product: ${second !== first}; providers asked again: ${providers.filterIndexed { i, it -> it.calls > before[i] }.map { it.name }}")
    // single() requires exactly one static method besides create; Provider parameters get a fresh
    // Asked, the others the value of a first call.
    val static = type.methods.single { Modifier.isStatic(it.modifiers) && it.name != "create" }
    val args = static.genericParameterTypes.map { if (raw(it) == Provider::class.java) Asked((it as ParameterizedType).actualTypeArguments[0]) else value(it, 1) }
    println("  ${static.name}(...) -> ${show(static.invoke(null, *args.toTypedArray()))}")
  }

  private fun download(url: String) {
    // The callback overrides nothing and relies on the interface's default methods; the reference
    // is cancelled at once.
    val reference = DivDownloader.DEFAULT.download(Div2View(context), url, object : DownloadCallback {})
    println("DivDownloader.DEFAULT.download($url) -> ${reference.javaClass.name}")
    reference.cancel()
    println("  cancel() returned")
  }

  private fun components(theme: Int) {
    // Each builder comes from the component before it, root.b() for the child and child.m() for
    // the per-view one, so these steps must run in this order.
    val root = a_2.g().b(context).a(configure(c1_2(), ROOT_GETTERS)).build()
    accessors(root, o_2::class.java)
    val wrapper = ContextThemeWrapper(context, theme)
    val configuration = configure(k_2(), CHILD_GETTERS).set(k_2::class.java, true)
    val child = root.b().e(wrapper).c(configuration).d(theme).b(q0()).a(GlobalVariableController()).build()
    accessors(child, b_2::class.java)
    accessors(child.m().a(Div2View(wrapper)).build(), j_2::class.java)
    // Each entry repeats one build with a single input left out; runCatching prints the exception
    // thrown, or null if it still builds.
    val missing = listOf<Pair<String, () -> Any>>(
      "root without a configuration" to { a_2.g().b(context).build() },
      "child without a GlobalVariableController" to { root.b().e(wrapper).c(configuration).d(theme).b(q0()).build() },
      "per-view component without a Div2View" to { child.m().build() })
    for ((what, build) in missing) println("$what: " + runCatching(build).exceptionOrNull())
  }

  /** A JSON template (the fb.b_2 stand-in), printed as its JSON. */
  private class JsonTemplate(val json: JSONObject) : fb.b_2<Any> {
    override fun toString() = json.toString()
  }

  private fun templates(args: List<String>) {
    // Appending two `--` guarantees three parts: [a, b, --, c, --, a, d] joins to `a b -- c -- a d
    // -- --` and yields cache [a, b], fallback [c], lookups [a, d], while plain [a] yields cache
    // [a] and two empty lists.
    val (cached, fallbackIds, lookups) = (args + "--" + "--").joinToString(" ").split("--").map { it.trim().split(" ").filter(String::isNotEmpty) }
    val cache = TemplateCache<JsonTemplate>()
    cached.forEach { cache.put(it, JsonTemplate(JSONObject().put("id", it).put("from", "cache"))) }
    val fromMap = TemplateProvider.fromMap(fallbackIds.associateWith { JsonTemplate(JSONObject().put("id", it).put("from", "fallback")) })
    var fallbackAsked = 0
    // Only get is overridden, so fallbackAsked counts lookups that reach the fallback; every other
    // member goes to fromMap uncounted.
    val fallback = object : TemplateProvider<JsonTemplate> by fromMap {
      override fun get(templateId: String) = fromMap.get(templateId).also { fallbackAsked++ }
    }
    val provider = FallbackTemplateProvider(cache, fallback)
    println("templates: cache $cached, fallback $fallbackIds")
    fun asked(before: Int) = if (fallbackAsked > before) "the cache, then the fallback" else "the cache"
    for (id in lookups) {
      var before = fallbackAsked
      val got = provider.get(id)
      println("  get($id) -> $got (asked ${asked(before)})")
      before = fallbackAsked
      val resolved = runCatching { provider.resolve(id, JSONObject().put("type", id)) }
      println("  resolve($id) -> ${resolved.getOrElse { "${it.javaClass.name}: ${it.message}" }} (asked ${asked(before)})")
    }
    val copy = mutableMapOf<String, JsonTemplate>()
    provider.copyTo(copy)
    println("  copyTo -> $copy")
  }

  /** Gives the configuration a value for each getter class named, of the type that getter hands out. */
  private fun <C : Any> configure(configuration: C, getters: String): C = configuration.apply {
    for (name in getters.split(" ")) {
      val getter = Class.forName("com.yandex.div.core.$name")
      val returned = getter.methods.first { it.parameterTypes.contentEquals(arrayOf(javaClass)) }.genericReturnType
      val type = if (raw(returned) == Factory::class.java) (returned as ParameterizedType).actualTypeArguments[0] else returned
      javaClass.getMethod("set", Class::class.java, Any::class.java).invoke(this, getter, value(type, 1))
    }
  }

  private fun accessors(component: Any, type: Class<*>) {
    println("${type.simpleName} built: ${label(component)}")
    for (accessor in type.methods.sortedBy { it.name }) {
      val first = accessor.invoke(component)
      val second = accessor.invoke(component)
      // A Boolean result is printed again by value; any other is checked for identity, showing
      // whether the component hands out the same instance.
      println("  ${accessor.name}() -> ${show(first)}; " + if (first is Boolean) "again: $second" else "again the same: ${second === first}")
    }
  }

  private fun raw(type: Type): Class<*> = (if (type is ParameterizedType) type.rawType else type) as Class<*>

  /** The value a provider hands out on its [call]th get(): flags alternate, a product type gets a blank one. */
  private fun value(type: Type, call: Int): Any? = if (type is WildcardType) value(type.upperBounds[0], call) else when (val raw = raw(type)) {
    java.lang.Boolean::class.java, java.lang.Boolean.TYPE -> call % 2 == 1
    Context::class.java -> context
    ExecutorService::class.java -> Executors.newSingleThreadExecutor()
    java.lang.Float::class.java -> call * 1.5f
    Map::class.java -> mapOf("first" to value((type as ParameterizedType).actualTypeArguments[1], call))
    List::class.java -> listOf(value((type as ParameterizedType).actualTypeArguments[0], call))
    Lazy::class.java -> DoubleCheck.lazy(Asked((type as ParameterizedType).actualTypeArguments[0]))
    else -> raw.constructors[0].let { c -> c.newInstance(*c.parameterTypes.map { if (it == java.lang.Boolean.TYPE) false else null }.toTypedArray()) }
  }

  private fun label(value: Any?): String = when (value) {
    // Providers and lazies are described, not resolved, so printing never raises a call count.
    null, is Boolean, is Number -> "$value"
    is Asked -> "${value.name} (a Provider, not resolved)"
    is Lazy<*> -> "Lazy (not resolved)"
    is Provider<*> -> "a Provider (not resolved)"
    else -> labels.getOrPut(value) { value.javaClass.simpleName.let { "$it#${counts.merge(it, 1, Int::plus)}" } }
  }

  /**
   * For a product with public fields a and b this prints something like Name#1(a=Other#2, b=true).
   */
  private fun show(product: Any?): String = if (product == null || product is Boolean) "$product" else
    label(product) + product.javaClass.fields.filter { !Modifier.isStatic(it.modifiers) }
      .joinToString(", ", "(", ")") { "${it.name}=${label(it.get(product))}" }

  private companion object {
    /**
     * Class names under com.yandex.div.core for configure: ROOT_GETTERS fills the root's c1_2, and
     * CHILD_GETTERS fills the child's k_2.
     */
    const val ROOT_GETTERS = "i1_2 h1_2 f1_2 e1_2 d1_2 g1_2"
    const val CHILD_GETTERS = "l0 n0 o0 e0_2 f0_2 a0_2 c0_2 p_2 y_2 l_2 m0 p0 r_2 q_2 z j0_2 h0_2 g0_2 m_2 d0_2 i0_2 o_2 b0 w s " +
      "n_2 k0_2 x_2 u_2 t v"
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
