// Stand-in for AppLovin MAX's error (com.applovin.mediation.MaxError): code, message and the
// waterfall that was tried.
package com.applovin.mediation

data class MaxError(val code: Int, val message: String, val waterfall: MaxAdWaterfallInfo?)
