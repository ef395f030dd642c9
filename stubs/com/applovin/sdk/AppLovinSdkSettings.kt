// Stand-in for AppLovin's SDK settings (com.applovin.sdk.AppLovinSdkSettings): the two the plug-in sets.
package com.applovin.sdk

class AppLovinSdkSettings {
  var muted = false
  var verboseLogging = false
}
