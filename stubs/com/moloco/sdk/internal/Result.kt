// Stand-in for the ad SDK's result type: a success value or a failure value.
package com.moloco.sdk.internal

sealed class Result<out T, out F> {
    data class Success<T>(val value: T) : Result<T, Nothing>()

    data class Failure<F>(val value: F) : Result<Nothing, F>()
}
