package examples

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/**
 * Starts one example under Robolectric, the Android host: `Run NAME ARGS...`.
 * The example class reads its arguments with [exampleArgs]; they cross into Robolectric's
 * sandbox class loader as a system property.
 */
fun main(args: Array<String>) {
  System.setProperty(ARGS_PROPERTY, args.drop(1).joinToString(SEPARATOR))
  val result = JUnitCore().run(Class.forName("examples.${args[0]}"))
  result.failures.forEach { println(it.trace) }
  exitProcess(if (result.wasSuccessful()) 0 else 1)
}

private const val ARGS_PROPERTY = "example.args"
private const val SEPARATOR = "\u0001"

/** The arguments given after the example's name on the command line. */
fun exampleArgs(): List<String> =
  System.getProperty(ARGS_PROPERTY).orEmpty().split(SEPARATOR).filter { it.isNotEmpty() }
