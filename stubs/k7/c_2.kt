// Stand-in for PubMatic OpenWrap's application info, under its obfuscated name k7.c_2 (kept as the
// plug-in calls it; nothing decoded): f(URL) sets the app's store URL.
package k7

import java.net.URL

class c_2 {
  var storeUrl: URL? = null
    private set

  fun f(url: URL) {
    storeUrl = url
  }
}
