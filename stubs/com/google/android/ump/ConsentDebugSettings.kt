// Stand-in for the debug settings of Google's User Messaging Platform
// (com.google.android.ump.ConsentDebugSettings): a geography to pretend, for the listed test devices.
package com.google.android.ump

import android.content.Context

class ConsentDebugSettings private constructor(val debugGeography: Int, val testDeviceHashedIds: Set<String>) {
  object DebugGeography {
    const val DEBUG_GEOGRAPHY_DISABLED = 0
    const val DEBUG_GEOGRAPHY_EEA = 1
    const val DEBUG_GEOGRAPHY_NOT_EEA = 2
  }

  class Builder(context: Context) {
    private var debugGeography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED
    private val testDeviceHashedIds = mutableSetOf<String>()

    fun setDebugGeography(debugGeography: Int) = apply { this.debugGeography = debugGeography }

    fun addTestDeviceHashedId(hashedId: String) = apply { testDeviceHashedIds += hashedId }

    fun build() = ConsentDebugSettings(debugGeography, testDeviceHashedIds.toSet())
  }
}
