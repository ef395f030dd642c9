/*
 * Checks that a VarargFunction can be called with function-call syntax and receives all of its
 * arguments, or none, as one array.
 */
package app.function

import org.junit.Assert.assertEquals
import org.junit.Test

class VarargFunctionTest {

  @Test
  fun isCalledLikeAFunctionWithAnyNumberOfArguments() {
    val count = object : VarargFunction<Int> {
      override val arity = -1
      override fun invoke(vararg args: Any) = args.size
    }
    assertEquals(3, count("a", 1, 2.0))
    assertEquals(0, count())
  }
}
