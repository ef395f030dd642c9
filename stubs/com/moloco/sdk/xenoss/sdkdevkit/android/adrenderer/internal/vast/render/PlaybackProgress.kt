// Stand-in for the ad renderer kit's video playback progress, of which the files name only the type.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

class PlaybackProgress
