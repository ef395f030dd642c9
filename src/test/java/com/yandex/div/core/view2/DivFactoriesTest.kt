/*
 * Calls the factory classes through their static create methods and feeds them Asked providers,
 * which record each resolution in one log so the tests can check which dependencies are resolved,
 * in what order and how often. Binder factories resolve their providers on every get and build a
 * new product, and a dependency taken as a Provider is passed through unresolved. Singleton
 * factories hand out one INSTANCE, and a null value fails with NullPointerException unless the
 * dependency accepts null.
 */
package com.yandex.div.core.view2

import com.yandex.android.beacon.BeaconConfig
import com.yandex.android.beacon.BeaconManager
import com.yandex.div.core.DivVisibilityHandler
import com.yandex.div.core.dagger.BeaconFactory
import com.yandex.div.core.dagger.HistogramReporterFactory
import com.yandex.div.core.expression.variables.VariableProvider
import com.yandex.div.core.view2.divs.DivBaseBinder
import com.yandex.div.core.view2.divs.DivDefaultBinderFactory
import com.yandex.div.core.view2.divs.DivLazyBinderFactory
import com.yandex.div.core.view2.divs.DivSliderBinderFactory
import com.yandex.div.core.view2.divs.DivStateBinderFactory
import com.yandex.div.core.view2.errors.ErrorCollector
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import slider.SliderController

/** A provider that hands out what [make] gives and records who asked, in order. */
class Asked<T>(private val name: String, private val log: MutableList<String>, private val make: () -> T) : Provider<T> {
  /**
   * The name is logged only after make returns, so a provider whose make throws leaves no entry.
   */
  override fun get(): T = make().also { log += name }
}

class DivFactoriesTest {
  private val log = mutableListOf<String>()
  /**
   * Every provider made here writes to this test's log.
   */
  private fun <T> asked(name: String, make: () -> T) = Asked(name, log, make)

  @Test
  fun `DivBinderFactory builds a DivViewContext from its providers' current values, in order, on every get`() {
    // Nineteen providers: the first makes a new DivRuntime and the rest give null.
    val binders = listOf<() -> Any?>(::DivRuntime) + List(18) { { null } }
    val providers = binders.mapIndexed { i, make -> asked("$i", make) }
    // create is static and is found by name, and its 19 parameters are filled by spreading the
    // provider list.
    val factory = DivBinderFactory::class.java.methods.single { it.name == "create" }.invoke(null, *providers.toTypedArray()) as DivBinderFactory
    val first = factory.get()
    assertEquals((0..18).map { "$it" }, log)
    val second = factory.get()
    assertNotSame(first, second)
    assertNotSame(first.runtime, second.runtime)
    // The second get asked all 19 providers again, for 2 × 19 = 38 entries.
    assertEquals(38, log.size)
  }

  @Test
  fun `a dependency taken as a Provider is handed on unresolved, the others are resolved`() {
    // Throws if it is resolved, and it never reaches the log, so the log size shows whether it was
    // asked.
    val viewContext = asked<DivViewContext>("viewContext") { error("resolved") }
    val others = (1..12).map { i -> asked<Any?>("p$i") { null } }
    // The view context goes in as the third argument, between the second and third of the other
    // providers.
    val args = others.take(2) + viewContext + others.drop(2)
    val binder = DivStateBinderFactory::class.java.methods.single { it.name == "create" }
      .invoke(null, *args.toTypedArray()).let { (it as DivStateBinderFactory).get() }
    assertSame(viewContext, binder.viewContext)
    // Only the 12 other providers were resolved.
    assertEquals(12, log.size)
  }

  @Test
  fun `singleton factories hand out their one INSTANCE, which builds a new product each time`() {
    assertSame(DivRuntimeFactory.InstanceHolder.INSTANCE, DivRuntimeFactory.create())
    assertSame(DivDefaultBinderFactory.create(), DivDefaultBinderFactory.SingletonHolder.INSTANCE)
    // One factory instance still builds a new product on each get.
    assertNotSame(ActionHandlerFactory.create().get(), ActionHandlerFactory.create().get())
    assertNotSame(DivDefaultBinderFactory.create().get(), DivDefaultBinderFactory.create().get())
  }

  @Test
  fun `the click binder's beacon manager is resolved lazily, once`() {
    val manager = BeaconManager()
    val binder = DivLazyBinderFactory.create(asked("beacon") { manager }, asked("first") { true }, asked("second") { false }).get()
    // The flags are resolved when the binder is built, but the beacon is not.
    assertEquals(listOf("first", "second"), log)
    assertSame(manager, binder.beaconManager.get())
    assertSame(manager, binder.beaconManager.get())
    // Two get calls resolved the beacon only once, on first use.
    assertEquals(listOf("first", "second", "beacon"), log)
    assertTrue(binder.firstFlag && !binder.secondFlag)
  }

  @Test
  fun `a null flag throws after the providers before it were asked, and no binder is built`() {
    val factory = DivSliderBinderFactory.create(asked("base") { null as DivBaseBinder? }, asked("visibility") { DivVisibilityHandler(true, null) },
      asked("slider") { SliderController() }, asked("variables") { VariableProvider() }, asked("errors") { ErrorCollector() },
      asked("enabled") { null as Boolean? })
    // The null flag stops the build with NullPointerException after every provider, including the
    // null one, was asked.
    assertThrows(NullPointerException::class.java) { factory.get() }
    assertEquals(listOf("base", "visibility", "slider", "variables", "errors", "enabled"), log)
    // A single-provider factory given null fails the same way.
    assertThrows(NullPointerException::class.java) { DivAccessibilityBinderFactory.create { null }.get() }
  }

  @Test
  fun `a missing Beacon passes as null, a missing HistogramReporter is refused`() {
    assertNull(BeaconFactory.create({ null }, { null }).get())
    val config = BeaconConfig()
    // With a config present, the beacon wraps that same config object.
    assertSame(config, BeaconFactory.create({ null }, { config }).get()!!.config)
    // A null HistogramReporter is refused with NullPointerException.
    assertThrows(NullPointerException::class.java) { HistogramReporterFactory.create { null }.get() }
  }
}
