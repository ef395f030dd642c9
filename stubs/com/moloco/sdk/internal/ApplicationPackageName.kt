// Stand-in for the ad SDK's helper giving the host app's package name, read from the Koin container's
// Android context.
package com.moloco.sdk.internal

import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

fun Scope.applicationPackageName(): String = androidContext().packageName
