// Stand-in for the ad renderer kit's show listener of native ads.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

interface NativeAdShowListener : VastAdShowListener
