/*
 * Drives the ad-mediation plug-in through its Flutter method channel and checks both the answers
 * and the events it sends back. Calls go through the host's engine, and channel traffic is
 * collected as text in lines. send instead delivers a call straight to onMethodCall for calls
 * whose answer waits on a dialog. answerConsentForm then presses a button on that dialog and runs
 * the main looper so the pending reply lands. events and event read the outgoing event lines by
 * name. Most tests assert on these strings.
 */
package flutter.guru.guru_applovin_flutter

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.MobileAds
import com.pubmatic.sdk.common.OpenWrapSDK
import examples.FlutterEngineHost
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import logtools.LogFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import java.util.logging.Handler
import java.util.logging.LogRecord

/** The ad-mediation plug-in through the Flutter host example's engine, which attaches GuruApplovinFlutterPlugin to an Activity. */
@RunWith(RobolectricTestRunner::class)
class GuruApplovinFlutterPluginTest {
  /**
   * The tests look up banner containers and dialogs in this activity.
   */
  private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
  private val plugin = GuruApplovinFlutterPlugin()
  /**
   * Holds every line the host reports, trimmed. Lines starting with "<- " are events sent to the
   * Dart side, and lines starting with "= " are replies recorded by send.
   */
  private val lines = mutableListOf<String>()
  private val host = FlutterEngineHost(activity, listOf(plugin)) { lines += it.trim() }

  /**
   * Answers the reply as text, such as "success true", "error \"ad_not_loaded\"..." or "not
   * implemented", as the assertions compare it.
   */
  private fun call(method: String, arguments: Any? = null) = host.call("guru_applovin_flutter", method, arguments)

  /** Delivers a call whose reply waits on the user; the replies land in [lines]. */
  private fun send(method: String, arguments: Any?) {
    // The Result records each reply with a "= " prefix so it can be told apart from the host's
    // event lines.
    plugin.onMethodCall(MethodCall(method, arguments), object : MethodChannel.Result {
      override fun success(result: Any?) { lines += "= success $result" }
      override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) { lines += "= error $errorCode" }
      override fun notImplemented() { lines += "= not implemented" }
    })
    // Runs the main-looper tasks that are due now, which brings up any form the call shows.
    shadowOf(Looper.getMainLooper()).idle()
  }

  /**
   * Clicks the given button of the newest alert dialog. runToEndOfTasks then also runs delayed
   * tasks, so the reply the form held back is recorded.
   */
  private fun answerConsentForm(button: Int) {
    ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
    shadowOf(Looper.getMainLooper()).runToEndOfTasks()
  }

  /**
   * An event line reads "<- channel name args", so the third space-separated word is the event
   * name. For example, "<- guru_applovin_flutter onBannerAdLoaded {...}" gives onBannerAdLoaded.
   */
  private fun events() = lines.filter { it.startsWith("<- ") }.map { it.split(" ")[2] }

  /**
   * The trailing space in the prefix stops a name from matching a longer one that starts the same
   * way.
   */
  private fun event(name: String) = lines.last { it.startsWith("<- guru_applovin_flutter $name ") }

  @Test
  fun initializeSetsUpEveryNetworkOnceAndAnswersWhenAppLovinIsReady() {
    val store = "https://play.google.com/store/apps/details?id=app.guru"
    assertEquals("success true", call("initialize", mapOf("debug_mode" to true, "user_id" to "u1", "amazon_appId" to "a9", "pubmatic_store_url" to store)))
    val sdk = AppLovinSdk.getInstance(activity)
    assertEquals("u1", sdk.userIdentifier)
    assertTrue(sdk.settings.muted && sdk.settings.verboseLogging)
    assertEquals(URL(store), OpenWrapSDK.applicationInfo!!.storeUrl)
    assertTrue(MobileAds.muted)
    assertEquals(0f, MobileAds.volume)
    assertEquals("success true", call("initialize", mapOf("user_id" to "u2")))
    assertEquals("u1", sdk.userIdentifier)
  }

  @Test
  fun requestGdprAnswersTheStatusAfterTheFormWhereConsentIsRequired() {
    val eea = mapOf("debug_geography" to 1, "test_device_id" to "device-1")
    assertEquals("success -100", call("requestGdpr", mapOf("debug_geography" to 7)))
    assertEquals("success 1", call("requestGdpr", mapOf("debug_geography" to 2, "test_device_id" to "device-1")))
    send("requestGdpr", eea)
    // The form is still open here. The last line reads success 1, with or without the send prefix.
    assertEquals("success 1", lines.last().removePrefix("= "))
    answerConsentForm(AlertDialog.BUTTON_NEGATIVE)
    assertEquals("= success 3", lines.last())
    assertEquals("success 3", call("requestGdpr", eea))
    assertEquals("success true", call("resetGdpr"))
    send("requestGdpr", eea)
    answerConsentForm(AlertDialog.BUTTON_POSITIVE)
    assertEquals("= success 3", lines.last())
  }

  @Test
  fun gatherConsentAndInitializeInitializesOnceConsentAllowsAds() {
    send("gatherConsentAndInitialize", mapOf("debug_geography" to 7))
    send("gatherConsentAndInitialize", mapOf("debug_geography" to 1, "test_device_id" to "device-1"))
    assertEquals(listOf("= success false"), lines.filter { it.startsWith("= ") })
    // Answering with consent lets the gather that waited on the form reply true.
    answerConsentForm(AlertDialog.BUTTON_POSITIVE)
    // consent obtained: a later gather initializes at once and its gathering end answers nothing more
    send("gatherConsentAndInitialize", mapOf("debug_geography" to 1, "test_device_id" to "device-1"))
    assertEquals(listOf("= success false", "= success true", "= success true"), lines.filter { it.startsWith("= ") })
  }

  @Test
  fun gatherConsentOutsideTheEeaInitializesAtOnce() {
    // without a test device the debug geography does not count: the device's country (US) does
    assertEquals("success true", call("gatherConsentAndInitialize", mapOf("debug_geography" to 1)))
  }

  @Test
  fun privacyOptionsFormIsShownOnlyWhereConsentApplies() {
    assertEquals("success {errorCode=3, message=Privacy options form is not required.}", call("showPrivacyOptionsForm"))
    send("requestGdpr", mapOf("debug_geography" to 1, "test_device_id" to "device-1"))
    answerConsentForm(AlertDialog.BUTTON_POSITIVE)
    send("showPrivacyOptionsForm", null)
    answerConsentForm(AlertDialog.BUTTON_NEGATIVE)
    assertEquals("= success null", lines.last())
  }

  @Test
  fun consentDialogStatusAndUserConsent() {
    call("initialize")
    assertEquals("success ${LoadStatus.noFill}", call("checkConsentDialogStatus"))
    assertEquals("success false", call("hasUserConsent"))
    assertEquals("success true", call("afterAcceptPrivacy"))
    assertEquals("success true", call("hasUserConsent"))
  }

  @Test
  @Config(qualifiers = "de-rDE")
  fun consentDialogAppliesInTheEea() {
    call("initialize")
    assertEquals("success ${LoadStatus.none}", call("checkConsentDialogStatus"))
  }

  @Test
  fun utilityCallsReachTheSdk() {
    val sdk = AppLovinSdk.getInstance(activity)
    assertEquals("success true", call("setKeywords", listOf("puzzle", "casual")))
    assertEquals(listOf("puzzle", "casual"), sdk.targetingData.keywords)
    assertEquals("success true", call("clearTargetingData"))
    assertNull(sdk.targetingData.keywords)
    assertEquals("success true", call("setDebugMode", mapOf("debug_mode" to false)))
    assertFalse(sdk.settings.verboseLogging)
    assertEquals("success true", call("openDebugger"))
    assertTrue(ShadowDialog.getLatestDialog().isShowing)
    assertEquals("success false", call("isTablet"))
  }

  @Test
  fun bannerLoadsShowsHidesAndDisposesWithItsEvents() {
    call("initialize", mapOf("amazon_appId" to "a9"))
    assertEquals("success true", call("loadBannerAd", mapOf("id" to 1, "adUnitId" to UNIT, "adAmazonSlotId" to SLOT, "placement" to "home")))
    assertEquals("success true", call("showBannerAd", mapOf("id" to 1, "anchorOffset" to "8", "horizontalCenterOffset" to "-10", "anchorType" to "top")))
    val container = activity.findViewById<LinearLayout>(1)!!
    val density = activity.resources.displayMetrics.density
    assertEquals(Gravity.TOP, container.gravity and Gravity.VERTICAL_GRAVITY_MASK)
    assertEquals((8 * density).toInt(), container.paddingTop)
    assertEquals((10 * density).toInt(), container.paddingRight)
    container.getChildAt(0).performClick()
    call("hideBannerAd", mapOf("id" to 1))
    call("showBannerAd", mapOf("id" to 1))
    assertEquals("success true", call("disposeBannerAd", mapOf("id" to 1)))
    assertNull(activity.findViewById<View>(1))
    assertEquals(
      listOf("onBannerAdLoaded", "onBannerAdDisplayed", "onAdImpression", "onBannerAdClicked", "onBannerAdHidden", "onBannerAdDisplayed", "onAdImpression"),
      events()
    )
    // The Amazon app id and slot make APS the reported ad source of the load.
    assertTrue(event("onBannerAdLoaded").contains("ad_source=APS"))
    // The show placement is passed on as adunit_name in the impression data.
    assertTrue(event("onAdImpression").contains("\"adunit_name\":\"home\""))
  }

  @Test
  fun bannerThatFailedToLoadIsNotShown() {
    call("loadBannerAd", mapOf("id" to 2, "adUnitId" to "unknown-unit"))
    assertEquals("<- guru_applovin_flutter onBannerAdLoadFailed {ad_waterfall_name=Default Waterfall, errorCode=204, id=2}", event("onBannerAdLoadFailed"))
    assertTrue(call("showBannerAd", mapOf("id" to 2)).startsWith("error \"ad_not_loaded\""))
  }

  @Test
  fun orientationAndDetachActOnEveryBanner() {
    for (id in 3..4) {
      call("loadBannerAd", mapOf("id" to id, "adUnitId" to UNIT))
      call("showBannerAd", mapOf("id" to id))
    }
    val before = (3..4).map { activity.findViewById<View>(it) }
    assertEquals("success true", call("updateOrientation", mapOf("orientation" to 2)))
    (3..4).forEach { assertNotSame(before[it - 3], activity.findViewById<View>(it)) }
    host.detachActivity()
    assertNull(BannerAd.getById(3))
    assertNull(BannerAd.getById(4))
    assertNull(activity.findViewById<View>(3))
    assertNull(activity.findViewById<View>(4))
  }

  @Test
  fun afterAConfigurationChangeBannersShowInTheRecreatedActivity() {
    call("loadBannerAd", mapOf("id" to 5, "adUnitId" to UNIT))
    call("showBannerAd", mapOf("id" to 5))
    val recreated = Robolectric.buildActivity(Activity::class.java).setup().get()
    plugin.onDetachedFromActivityForConfigChanges()
    plugin.onReattachedToActivityForConfigChanges { recreated }
    assertEquals("success true", call("showBannerAd", mapOf("id" to 5)))
    assertNotNull(recreated.findViewById<View>(5))
  }

  @Test
  fun interstitialLoadsShowsAndClosesWithItsEvents() {
    call("loadInterstitialAd", mapOf("id" to 10, "adUnitId" to UNIT))
    assertEquals("success 3", call("getInterstitialAdState", mapOf("id" to 10)))
    assertEquals("success true", call("isInterstitialAdLoaded", mapOf("id" to 10)))
    assertEquals("success true", call("showInterstitialAd", mapOf("id" to 10, "placement" to "level_end")))
    assertEquals(listOf("onInterstitialAdLoaded", "onInterstitialAdDisplayed", "onAdImpression", "onInterstitialAdHidden"), events())
    assertTrue(event("onAdImpression").contains("\"adunit_name\":\"level_end\""))
    assertEquals("success false", call("isInterstitialAdLoaded", mapOf("id" to 10)))
    assertTrue(call("showInterstitialAd", mapOf("id" to 10)).startsWith("error \"ad_not_loaded\""))
    assertEquals("success true", call("disposeInterstitialAd", mapOf("id" to 10)))
    assertTrue(call("getInterstitialAdState", mapOf("id" to 10)).startsWith("error \"ad_not_found\""))
  }

  @Test
  fun interstitialClickAndLoadFailureReachTheChannel() {
    call("loadInterstitialAd", mapOf("id" to 11, "adUnitId" to UNIT))
    send("showInterstitialAd", mapOf("id" to 11))
    ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0).performClick()
    shadowOf(Looper.getMainLooper()).runToEndOfTasks()
    assertEquals("<- guru_applovin_flutter onInterstitialAdClicked {id=11}", event("onInterstitialAdClicked"))
    call("loadInterstitialAd", mapOf("id" to 11, "adUnitId" to "unknown-unit"))
    assertTrue(event("onInterstitialAdLoadFailed").contains("errorCode=204"))
    assertEquals("success ${AdState.failed}", call("getInterstitialAdState", mapOf("id" to 11)))
  }

  @Test
  fun rewardedAdRewardsAtTheEndOfItsVideo() {
    call("loadRewardedVideoAd", mapOf("id" to 20, "adUnitId" to UNIT))
    assertEquals("success 3", call("getRewardedAdState", mapOf("id" to 20)))
    assertEquals("success true", call("showRewardedVideoAd", mapOf("id" to 20, "placement" to "coins")))
    assertEquals(
      listOf("onRewardedVideoAdLoaded", "onRewardedVideoAdDisplayed", "onAdImpression", "onRewardedVideoStarted",
        "onRewardedVideoCompleted", "onRewardedVideoUserRewarded", "onRewardedVideoAdHidden"),
      events()
    )
    assertEquals("<- guru_applovin_flutter onRewardedVideoUserRewarded {id=20, rewardAmount=1, rewardLabel=coins}", event("onRewardedVideoUserRewarded"))
    assertEquals("success 0", call("getRewardedAdState", mapOf("id" to 20)))
    assertEquals("success true", call("disposeRewardedAd", mapOf("id" to 20)))
    assertTrue(call("getRewardedAdState", mapOf("id" to 20)).startsWith("error \"ad_not_found\""))
  }

  @Test
  fun guardsAnswerTheirErrors() {
    assertEquals("not implemented", call("noSuchMethod"))
    assertTrue(call("loadBannerAd", mapOf("adUnitId" to UNIT)).startsWith("error \"no_hash_id\""))
    for (load in listOf("loadBannerAd", "loadInterstitialAd", "loadRewardedVideoAd")) {
      assertTrue(call(load, mapOf("id" to 30, "adUnitId" to "")).startsWith("error \"no_adunit_id\""))
    }
    host.detachActivity()
    assertTrue(call("isTablet").startsWith("error \"no_activity\""))
  }

  @Test
  fun logEntriesCarryTagAndLevelInTheLogFormat() {
    val records = mutableListOf<LogRecord>()
    val logger = java.util.logging.Logger.getLogger("flutter-max")
    val handler = object : Handler() {
      override fun publish(record: LogRecord) { synchronized(records) { records += record } }
      override fun flush() {}
      override fun close() {}
    }
    logger.addHandler(handler)
    call("noSuchMethod")
    val deadline = System.currentTimeMillis() + 2000
    while (synchronized(records) { records.none { it.message.endsWith("method:noSuchMethod") } } && System.currentTimeMillis() < deadline) Thread.sleep(20)
    // The logger is shared across the JVM, so the handler is removed before any assertion can
    // fail.
    logger.removeHandler(handler)
    val line = LogFormatter().format(synchronized(records) { records.last { it.message.endsWith("method:noSuchMethod") } })
    // The expected format is a timestamp with milliseconds, the [Ads] tag, level D, the class name
    // and the message, ended by a newline.
    assertTrue(line, line.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3} \\[Ads] D GuruApplovinFlutterPlugin onMethodCall id: null method:noSuchMethod\n")))
  }

  private companion object {
    /**
     * UNIT is the ad unit passed to loads that are expected to succeed. SLOT is the Amazon slot
     * used by the banner test.
     */
    const val UNIT = "0123456789abcdef"
    const val SLOT = "5ab6a4ae-4aa5-43f4-9da4-e30755f2b295"
  }
}
