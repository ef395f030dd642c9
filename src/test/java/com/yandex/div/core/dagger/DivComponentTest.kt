/*
 * Builds the div core dependency graph through its root, child and per-view builders, fills every
 * configuration getter by reflection, and then checks caching, shared objects and builder
 * validation. configure looks up each named getter class and finds its method that takes the
 * configuration. It unwraps a Factory return type and stores a made-up value of that type through
 * the configuration's set(Class, Any), and value builds those values recursively. The child is
 * built from the root and the per-view component from the child, so the tests can compare what
 * each level hands out.
 */
package com.yandex.div.core.dagger

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.yandex.div.core.c1_2
import com.yandex.div.core.expression.variables.GlobalVariableController
import com.yandex.div.core.k_2
import com.yandex.div.core.q0
import com.yandex.div.core.view2.Div2View
import dagger.internal.Factory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.WildcardType
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DivComponentTest {
  private val context: Context = ApplicationProvider.getApplicationContext()
  private val wrapper = ContextThemeWrapper(context, 0)
  /**
   * One configuration is shared by every default child, so a later change to it is seen by
   * children already built.
   */
  private val childConfiguration = configure(k_2(), "l0 n0 o0 e0_2 f0_2 a0_2 c0_2 p_2 y_2 l_2 m0 p0 r_2 q_2 z j0_2 h0_2 g0_2 m_2 " +
    "d0_2 i0_2 o_2 b0 w s n_2 k0_2 x_2 u_2 t v").set(k_2::class.java, true)
  /**
   * The root needs the application context and a second configuration with its own getters filled.
   */
  private val root = a_2.g().b(context).a(configure(c1_2(), "i1_2 h1_2 f1_2 e1_2 d1_2 g1_2")).build()

  /**
   * Supplies the wrapper, the configuration, 7 and fresh instances of the other two inputs; the
   * configuration can be swapped to test an empty one.
   */
  private fun child(configuration: k_2 = childConfiguration) =
    root.b().e(wrapper).c(configuration).d(7).b(q0()).a(GlobalVariableController()).build()

  /** Gives each named getter's class a value of the type it hands out. */
  private fun <C : Any> configure(configuration: C, getters: String): C = configuration.apply {
    for (name in getters.split(" ")) {
      val getter = Class.forName("com.yandex.div.core.$name")
      // The getter class's method whose only parameter is the configuration's class gives the type
      // to fake.
      var type = getter.methods.first { it.parameterTypes.contentEquals(arrayOf(javaClass)) }.genericReturnType
      // A Factory<T> return type is unwrapped to T, so the stored value is a T rather than a
      // factory.
      if (type is ParameterizedType && type.rawType == Factory::class.java) type = type.actualTypeArguments[0]
      // set(Class, Any) is looked up on the runtime class and called reflectively, with the getter
      // class as the key.
      javaClass.getMethod("set", Class::class.java, Any::class.java).invoke(this, getter, value(type))
    }
  }

  /**
   * For example, Map<K, ? extends X> becomes mapOf("first" to value(X)), List<Y> becomes
   * listOf(value(Y)), and any other class is built through its first public constructor with every
   * argument null.
   */
  private fun value(type: java.lang.reflect.Type): Any = when {
    // A wildcard is replaced by its first upper bound.
    type is WildcardType -> value(type.upperBounds[0])
    type is ParameterizedType && type.rawType == Map::class.java -> mapOf("first" to value(type.actualTypeArguments[1]))
    type is ParameterizedType -> listOf(value(type.actualTypeArguments[0]))
    type == java.lang.Boolean::class.java -> true
    type == java.lang.Float::class.java -> 1.5f
    type == java.util.concurrent.ExecutorService::class.java -> Executors.newSingleThreadExecutor()
    else -> (type as Class<*>).constructors[0].let { c -> c.newInstance(*arrayOfNulls(c.parameterCount)) }
  }

  @Test
  fun `root, child and per-view components build and hand out cached objects, the uncached ones new`() {
    val child = child()
    val view = child.m().a(Div2View(wrapper)).build()
    for (component in listOf(root, child, view)) {
      // Accessors named b, f, m and o are skipped on the root and the child because, as the
      // assertions below show, they hand out new objects or follow the configuration; on the view
      // every accessor is checked.
      for (accessor in component.javaClass.interfaces[0].methods.filter { it.name !in setOf("b", "f", "m", "o") || component === view }) {
        // Two calls must return the same object, and the accessor name serves as the failure
        // message.
        assertSame(accessor.name, accessor.invoke(component), accessor.invoke(component))
      }
    }
    assertNotSame(child.f(), child.f())
    assertNotSame(child.m(), child.m())
    assertNotSame(root.b(), root.b())
    // Per-view components of one child share e, while each view gets its own b.
    assertSame(view.e(), child.m().a(Div2View(wrapper)).build().e())
    assertNotSame(view.b(), child.m().a(Div2View(wrapper)).build().b())
  }

  @Test
  fun `the Z and t_2 cycles are closed when the child is built`() {
    val child = child()
    // The same view context must come back through the binders' lazy references, closing the
    // cycles.
    val viewContext = child.v()
    assertSame(viewContext, child.p().viewContext)
    assertSame(viewContext, viewContext.containerBinder.viewContext.get())
    assertSame(viewContext, viewContext.stateBinder.viewContext.get())
    assertSame(child.p(), child.n().viewProvider.get())
    assertSame(viewContext.textBinder.baseBinder, viewContext.stateBinder.baseBinder)
    assertSame(child.k(), viewContext.pagerBinder.actionBinder)
  }

  @Test
  fun `children share the root's objects and read their configuration on each call`() {
    val first = child()
    val second = child()
    // The preload store is the same object across children, so it comes from the root.
    assertSame(first.v().tabsBinder.visibilityBinding.preloadStore, second.v().tabsBinder.visibilityBinding.preloadStore)
    assertNotSame(first.j().reporter, second.j().reporter)
    assertNotSame(first.v(), second.v())
    assertTrue(first.o())
    // Changing the shared configuration changes what the already-built child answers.
    childConfiguration.set(k_2::class.java, false)
    assertFalse(first.o())
    // With an empty configuration, d() fails with NullPointerException when it is called, not when
    // the child is built.
    assertThrows(NullPointerException::class.java) { child(k_2()).d() }
  }

  @Test
  fun `a builder missing an input throws IllegalStateException naming its type`() {
    fun refused(build: () -> Any) = assertThrows(IllegalStateException::class.java) { build() }.message
    // Each builder names the type of its missing input in the message, as "<class name> must be
    // set".
    assertEquals("com.yandex.div.core.c1_2 must be set", refused { a_2.g().b(context).build() })
    assertEquals("android.content.Context must be set", refused { a_2.g().a(c1_2()).build() })
    assertEquals("android.view.ContextThemeWrapper must be set", refused { root.b().c(k_2()).d(1).b(q0()).a(GlobalVariableController()).build() })
    assertEquals("java.lang.Integer must be set", refused { root.b().e(wrapper).c(k_2()).b(q0()).a(GlobalVariableController()).build() })
    assertEquals("com.yandex.div.core.view2.Div2View must be set", refused { child().m().build() })
  }
}
