// Stand-in for the request parameters of Google's User Messaging Platform
// (com.google.android.ump.ConsentRequestParameters).
package com.google.android.ump

class ConsentRequestParameters private constructor(val consentDebugSettings: ConsentDebugSettings?) {
  class Builder {
    private var debugSettings: ConsentDebugSettings? = null

    fun setConsentDebugSettings(settings: ConsentDebugSettings?) = apply { debugSettings = settings }

    fun build() = ConsentRequestParameters(debugSettings)
  }
}
