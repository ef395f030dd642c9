/*
 * A function type that is invoked with any number of non-null arguments.
 */
package app.function

import kotlin.jvm.internal.FunctionBase

/**
 * 接受可变数个参数的函数
 */
interface VarargFunction<R> : Function<R>, FunctionBase<R> {

    /**
     * Arguments arrive as one array, and an existing array is passed with the spread operator.
     */
    operator fun invoke(vararg args: Any): R
}
