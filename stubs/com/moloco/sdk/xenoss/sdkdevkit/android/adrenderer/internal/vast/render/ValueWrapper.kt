// Stand-in for the ad renderer kit's wrapper of a value in a state flow.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

data class ValueWrapper<T>(val value: T)
