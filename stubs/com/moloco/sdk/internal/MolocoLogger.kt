// Stand-in for the ad SDK's logger: writes to Android's log.
package com.moloco.sdk.internal

import android.util.Log

object MolocoLogger {
    private const val DEFAULT_TAG = "MolocoLogger"

    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun warn(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    fun error(tag: String = DEFAULT_TAG, message: String, cause: Throwable? = null) {
        Log.e(tag, message, cause)
    }
}
