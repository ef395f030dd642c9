// Stand-in for AppLovin's SDK configuration (com.applovin.sdk.AppLovinSdkConfiguration). The rule:
// the consent dialog state is UNKNOWN until initializeSdk has read the device's country; then it
// APPLIES in the EEA, the UK and Switzerland, and DOES_NOT_APPLY elsewhere.
package com.applovin.sdk

class AppLovinSdkConfiguration {
  enum class ConsentDialogState { UNKNOWN, APPLIES, DOES_NOT_APPLY }

  var countryCode: String = ""
    internal set

  val consentDialogState: ConsentDialogState
    get() = when {
      countryCode.isEmpty() -> ConsentDialogState.UNKNOWN
      countryCode.uppercase() in GDPR_COUNTRIES.split(" ") -> ConsentDialogState.APPLIES
      else -> ConsentDialogState.DOES_NOT_APPLY
    }

  private companion object {
    const val GDPR_COUNTRIES = "AT BE BG HR CY CZ DK EE FI FR DE GR HU IS IE IT LV LI LT LU MT NL NO PL PT RO SK SI ES SE GB CH"
  }
}
