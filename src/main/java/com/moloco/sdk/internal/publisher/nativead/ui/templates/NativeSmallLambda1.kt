/*
 * Singleton no-argument function that returns Unit and does nothing.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

internal object NativeSmallLambda1 : Function0<Unit> {
    override fun invoke() = Unit
}
