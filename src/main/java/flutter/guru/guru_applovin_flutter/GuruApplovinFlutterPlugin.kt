/*
 * Routes calls from the "guru_applovin_flutter" method channel to AppLovin SDK setup, consent
 * handling and per-id banner, interstitial and rewarded ad controllers. onAttachedToEngine creates
 * the channel and registers this object as its handler. onAttachedToActivity stores the activity,
 * shares it with AdHelp and sets up the Logger. onMethodCall turns every call away while no
 * activity is attached, reads an integer "id" from map arguments and dispatches on the method
 * name. Ad calls look controllers up by id in the BannerAd, InterstitialAdManager and
 * RewardedAdController registries, creating them only on load, while a full activity detach
 * destroys all banners.
 */
package flutter.guru.guru_applovin_flutter

import android.app.Activity
import android.content.Context
import android.view.Gravity
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.MRAIDPolicy
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkUtils
import com.google.android.gms.ads.MobileAds
import com.pubmatic.sdk.common.OpenWrapSDK
import flutter.guru.guru_applovin_flutter.log.Logger
import guru.core.consent.gdpr.ConsentManager
import guru.core.consent.gdpr.ConsentRequest
import guru.core.consent.gdpr.GdprHelper
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean

/** GuruApplovinFlutterPlugin */
class GuruApplovinFlutterPlugin : FlutterPlugin, MethodCallHandler, ActivityAware {

    /**
     * Lazy, so the ConsentManager is built on first use with the activity attached at that moment,
     * keeping its consent information but not the activity. First use must come after
     * onAttachedToActivity, or the `!!` throws.
     */
    private val consentManager by lazy { ConsentManager(activity!!) }

    /**
     * Becomes true on the first call that reaches initialize and is never reset here, so the
     * direct "initialize" call and the consent path share one run of SDK setup; compareAndSet
     * makes the check and the set a single step.
     */
    private val initialized = AtomicBoolean(false)
    private var applicationContext: Context? = null
    /**
     * Set on attach and reattach and cleared only in releaseActivity; onMethodCall refuses every
     * call while it is null, and several handlers below still dereference it with `!!`.
     */
    private var activity: Activity? = null
    /**
     * Assigned in onAttachedToEngine; any handler that runs earlier would throw
     * UninitializedPropertyAccessException. It is passed to each controller factory when an ad is
     * created, so every controller gets the same channel.
     */
    private lateinit var channel: MethodChannel

    override fun onMethodCall(call: MethodCall, result: Result) {
        // This guard covers every method, including ones that do not use the activity, such as
        // getRewardedAdState; they all answer "no_activity" until an activity is attached.
        if (activity == null) {
            Logger.warn(TAG, "GuruApplovinFlutterPlugin onMethodCall activity is null")
            result.error(
                    "no_activity",
                    "firebase_admob plugin requires a foreground activity",
                    null
            )
            return
        }

        // The id is read only when the arguments are a map; a list argument, as sent to
        // setKeywords, leaves it null. For example {"id": 3, "adUnitId": "u"} gives 3, and a map
        // without "id" also gives null, which each ad handler rejects with "no_hash_id".
        var id = if (call.arguments is Map<*, *>) (call.argument<Int>("id")) else null
        Logger.debug(TAG, "GuruApplovinFlutterPlugin onMethodCall id: $id method:${call.method}")
        when (call.method) {
	// region api support
            "afterAcceptPrivacy" -> {
                afterAcceptPrivacy(call, result)
            }

            "gatherConsentAndInitialize" -> {
                gatherConsentAndInitialize(call, result)
            }

            "initialize" -> {
                initialize(call, result)
            }

            // endregion api support

            "checkConsentDialogStatus" -> {
                checkConsentDialogStatus(result)
            }

            "showPrivacyOptionsForm" -> {
                showPrivacyOptionsForm(call, result)
            }

	// region utils api
            "clearTargetingData" -> {
                clearTargetingData(call,result)
            }

            "isTablet" -> {
                isTablet(result)
            }

            "setKeywords" -> {
                setKeywords(call, result)
            }

            "hasUserConsent" -> {
                hasUserConsent(result)
            }

            "openDebugger" -> {
                openDebugger(result)
            }

            "setDebugMode" -> {
                setDebugMode(call,result)
            }

            "requestGdpr" -> {
                requestGdpr(call, result)
            }

            "resetGdpr" -> {
                resetGdpr(call, result)
            }

            "updateOrientation" -> {
                updateOrientation(call, result)
            }

            // endregion utils api

	// region banner API
            "showBannerAd" -> {
                showBannerAd(id, call, result)
            }

            "loadBannerAd" -> {
                loadBannerAd(id, call, result)
            }

            "hideBannerAd" -> {
                hideBannerAd(id, result)
            }

            "disposeBannerAd" -> {
                disposeBannerAd(id, result)
            }

            // endregion banner

	// region interstitial API
            "loadInterstitialAd" -> {
                loadInterstitialAd(id, call, result)
            }

            "showInterstitialAd" -> {
                showInterstitialAd(id, call, result)
            }

            "disposeInterstitialAd" -> {
                disposeInterstitialAd(id, result)
            }

            "getInterstitialAdState" -> {
                getInterstitialAdState(id, result)
            }

            "isInterstitialAdLoaded" -> {
                isInterstitialAdLoaded(id, result)
            }

            // endregion interstitial

	// region rewarded API
            "loadRewardedVideoAd" -> {
                loadRewardedVideoAd(id, call, result)
            }

            "showRewardedVideoAd" -> {
                showRewardedVideoAd(id, call, result)
            }

            "disposeRewardedAd" -> {
                disposeRewardedAd(id, result)
            }
            "getRewardedAdState" -> {
                getRewardedAdState(id, result)
            }
            // endregion rewarded

            else -> {
                // Any method name not matched above is reported to Dart as not implemented rather
                // than as an error.
                result.notImplemented()
            }
        }
    }

    // region rewarded_ctr

    fun getRewardedAdState(id: Int?, result: Result) {

        if (id == null) {
            Logger.warn(TAG, "applovin native callGetRewardedAdsState no_hash_id")
            result.error("no_hash_id", "get Rewarded STATE lose hash id", null)
            return
        }

        // find only looks up and never creates, so asking for the state of an id that was never
        // loaded answers "ad_not_found".
        val ad = RewardedAdController.find(id)

        if (ad != null) {
            result.success(ad.getState())
        } else {
            result.error(
                    "ad_not_found",
                    "get ad state for rewardedVideo ad, not found ad",
                    null
            )
        }
    }


    fun loadRewardedVideoAd(id: Int?, call: MethodCall, result: Result) {
        Logger.debug(TAG, "RewardedVideo applovin native callLoadRewardedVideoAd")

        if (id == null) {
            Logger.warn(TAG, "RewardedVideo applovin native callLoadRewardedVideoAd lose hash id")
            result.error("no_hash_id", "load rewardedVideoAd lose hash id", null)
            return
        }

        // The controller is created or fetched before the adUnitId and activity checks, so even a
        // call that then fails with "no_adunit_id" leaves a controller registered for this id.
        val ad = RewardedAdController.getOrCreate(id, channel)

        // An ad that is already loaded answers true at once without reading adUnitId, so a second
        // load with a different unit id has no effect while the first ad stays loaded.
        if (ad.adState == AdState.loaded) {
            Logger.warn(TAG, "RewardedVideo applovin native callLoadRewardedVideoAd ad is loaded")
            result.success(true)
            return
        }

        val adUnitId: String? = call.argument("adUnitId")

        if (adUnitId.isNullOrEmpty()) {
            Logger.warn(
                    TAG,
                    "RewardedVideo applovin native callLoadRewardedVideoAd adUnitId is null or empty"
            )
            result.error(
                    "no_adunit_id",
                    "a null or empty adUnitId was provided for rewarded video id=${ad.instanceId}",
                    null
            )
            return
        }

        if (activity == null) {
            Logger.warn(TAG, "RewardedVideo applovin native callLoadRewardedVideoAd activity is null")
            result.error("activity_is_null", "activity_is_null", null)
            return
        }

        Logger.debug(TAG, "RewardedVideo applovin native callLoadRewardedVideoAd load")
        // A missing Amazon slot id is passed on as an empty string, whereas the interstitial path
        // passes null.
        val adAmazonSlotId = call.argument<String>("adAmazonSlotId") ?: ""

        ad.load(activity!!,adUnitId, adAmazonSlotId);
        // Answers true as soon as ad.load returns; Dart is not told here whether the ad actually
        // loaded.
        result.success(true)
    }

    fun showRewardedVideoAd(id: Int?, call: MethodCall, result: Result) {
        if (id == null) {
            Logger.warn(TAG, "RewardedVideo applovin native callShowRewardedVideoAd lose hash id")
            result.error("no_hash_id", "show rewardedVideoAd lose hash id", null)
            return
        }

        val ad = RewardedAdController.find(id)
        // placement may be null and is passed to show unchanged.
        var placement = call.argument<String>("placement")
        // Showing is allowed only from AdState.loaded; an unknown id and every other state both
        // answer "ad_not_loaded".
        if (ad != null && ad.adState == AdState.loaded) {
            // The Dart result is whatever value show returns, not a fixed true.
            result.success(ad.show(placement))
            Logger.debug(TAG, "RewardedVideo applovin native callShowRewardedVideoAd show")
        } else {
            Logger.warn(TAG, "RewardedVideo applovin native callShowRewardedVideoAd ad is not loaded")
            result.error("ad_not_loaded", "show failed for rewardedVideo ad, no ad was loaded", null)
        }
    }

    fun disposeRewardedAd(id: Int?, result: Result) {
        if (id == null) {
            Logger.warn(TAG, "applovin native callDisposeRewardedVideoAd no_hash_id")
            result.error("no_hash_id", "dispose rewardedVideoAd lose hash id", null)
            return
        }

        val ad = RewardedAdController.find(id)
        if (ad != null) {
            // The controller is only found here, never created, so disposing an id that was never
            // loaded answers "ad_not_found".
            ad.dispose()
            result.success(true)
        } else {
            Logger.warn(TAG, "applovin native callDisposeRewardedVideoAd ad_not_found")
            result.error(
                    "ad_not_found",
                    "dispose failed for rewardedVideo ad, not found ad",
                    null
            )
        }
    }

    // endregion rewarded_ctr

    // region interstitial
    fun isInterstitialAdLoaded(id: Int?, result: Result) {
        if (id == null) {
            Logger.warn(TAG, "applovin native callInterstitialAdLoaded lose hash id")
            result.error("no_hash_id", "is interstitialAd loaded lose hash id", null)
            return
        }

        // getById only looks up; an id never passed to loadInterstitialAd answers "no_ad_for_id"
        // rather than false.
        val ad = InterstitialAdManager.getById(id)

        if (ad == null) {
            Logger.warn(TAG, "applovin native callInterstitialAdLoaded ad is not loaded")
            result.error(
                    "no_ad_for_id",
                    "isAdLoaded failed, no add exists for interstitialAd id=$id",
                    null
            )
            return
        }

        // Only AdState.loaded counts as loaded; every other state answers false.
        if (ad.adState == AdState.loaded) {
            result.success(true)
        } else {
            result.success(false)
        }

        Logger.debug(TAG, "applovin native callInterstitialAdLoaded status:${ad.adState}")
    }

    fun getInterstitialAdState(id: Int?, result: Result) {
        if (id == null) {
            Logger.warn(TAG, "applovin native callGetInterstitialAdsState no_hash_id")
            result.error("no_hash_id", "get Interstitial STATE lose hash id", null)
            return
        }

        val ad = InterstitialAdManager.getById(id)
        if (ad != null) {
            // The value returned is ad.state, a different property from the adState that the load
            // and show handlers compare against.
            var state = ad.state
            Logger.debug(
                    TAG,
                    "applovin native callGetInterstitialAdsState[${ad.adUnitId}] ad.getState() = $state"
            )
            result.success(state)
        } else {
            Logger.warn(TAG, "applovin native callGetInterstitialAdsState ad_not_found")
            result.error(
                    "ad_not_found",
                    "getAdState for Interstitial ad, not found ad",
                    null
            )
        }
    }

    fun disposeInterstitialAd(id: Int?, result: Result) {
        if (id == null) {
            Logger.warn(TAG, "applovin native callDisposeInterstitialAd no_hash_id")
            result.error("no_hash_id", "dispose interstitialAd lose hash id", null)
            return
        }

        val ad = InterstitialAdManager.getById(id)
        if (ad != null) {
            ad.dispose()
            result.success(true)
        } else {
            Logger.warn(TAG, "applovin native callDisposeInterstitialAd ad_not_found")
            result.error(
                    "ad_not_found",
                    "dispose failed for interstitialAd ad, not found ad",
                    null
            )
        }
    }

    fun showInterstitialAd(id: Int?, call: MethodCall, result: Result) {
        if (id == null) {
            Logger.warn(TAG, "applovin native callShowInterstitialAd lose hash id")
            result.error("no_hash_id", "show interstitialAd lose hash id", null)
            return
        }

        val ad = InterstitialAdManager.getById(id)
        val placement =   call.argument<String>("placement")

        if (ad != null && ad.adState == AdState.loaded) {
            result.success(ad.show(placement))
            Logger.debug(TAG, "applovin native callShowInterstitialAd show")
        } else {
            Logger.warn(TAG, "applovin native callShowInterstitialAd ad is not loaded")
            result.error(
                    "ad_not_loaded",
                    "show failed for interstitial ad, no ad was loaded",
                    null
            )
        }
    }

    fun loadInterstitialAd(id: Int?, call: MethodCall, result: Result) {
        Logger.debug(TAG, "applovin native callLoadInterstitialAd")

        if (id == null) {
            result.error("no_hash_id", "load interstitialAd lose hash id", null)
            return
        }
        // As with rewarded ads, the controller exists from this point even if the checks below
        // reject the call.
        val ad = InterstitialAdManager.getOrCreate(id, channel)

        // A loaded interstitial answers true without reloading or reading the new adUnitId.
        if (ad.adState == AdState.loaded) {
            Logger.warn(TAG, "applovin native callLoadInterstitialAd ad is loaded")
            result.success(true)
            return
        }

        val adUnitId: String? = call.argument("adUnitId")

        if (adUnitId.isNullOrEmpty()) {
            Logger.warn(TAG, "applovin native callLoadInterstitialAd adUnitId is null or empty")
            result.error(
                    "no_adunit_id",
                    "a null or empty adUnitId was provided for ad id=${ad.instanceId}",
                    null
            )
            return
        }
        // Left nullable and passed to load as is, unlike the rewarded path, which turns a missing
        // slot id into an empty string.
        val adAmazonSlotId = call.argument<String>("adAmazonSlotId")

        if (activity == null) {
            Logger.warn(TAG, "applovin native callLoadInterstitialAd activity is null")
            result.error("activity_is_null", "activity_is_null", null)
            return
        }

        Logger.debug(TAG, "applovin native callLoadInterstitialAd load adAmazonSlotId:${adAmazonSlotId}")
        ad.load(activity!!, adUnitId, adAmazonSlotId)
        result.success(true)
    }

    // endregion interstitial

    // region banner
    fun showBannerAd(id: Int?, call: MethodCall, result: Result) {
        if (id == null) {
            Logger.warn(TAG, "applovin native callShowBannerAd lose hash id")
            result.error("no_hash_id", "show bannerAd lose hash id", null)
            return
        }

        val ad = BannerAd.getById(id)
        // Both loaded and hidden banners may be shown, so a banner hidden by hideBannerAd can be
        // shown again without a reload.
        if (ad != null && (ad.state == AdState.loaded || ad.state == AdState.hidden)) {

            val vertical = call.argument<String>("anchorOffset")
            val horizontal = call.argument<String>("horizontalCenterOffset")
            val anchorType = call.argument<String>("anchorType")

            if (vertical !=null){
                ad.verticalMargin = vertical.toDouble()
            }

            if (horizontal !=null){
                ad.horizontalOffset = horizontal.toDouble()
            }

            if (anchorType != null){
                // Only the exact string "bottom" selects Gravity.BOTTOM; any other non-null value,
                // such as "center", selects Gravity.TOP, and a null anchorType leaves the gravity
                // unchanged.
                var alignment: Int = if ("bottom" == anchorType) {
                    Gravity.BOTTOM
                } else {
                    Gravity.TOP
                }
                ad.gravity = alignment
            }

            // The `return` inside run leaves showBannerAd itself; the margins and gravity set
            // above stay on the banner even when this path is taken.
            var activity = activity ?: run {
                result.error("activity_is_null", "activity_is_null", null)
                Logger.warn(TAG, "applovin native callShowBannerAd activity is null")
                return
            }
            ad.show(activity)
            result.success(true)
            Logger.debug(TAG, "applovin native callShowBannerAd show")

        } else {
            Logger.warn(TAG, "applovin native callShowBannerAd ad is not loaded ${ad?.state}")
            result.error(
                    "ad_not_loaded",
                    "show failed for banner ad, no ad was loaded ${ad?.state}",
                    null
            )
        }
    }

    fun hideBannerAd(id: Int?, result: Result) {
        if (id == null) {
            Logger.warn(TAG, "applovin native callHideBannerAd no_hash_id")
            result.error("no_hash_id", "hide bannerAd lose hash id", null)
            return
        }

        // Hiding does not check the banner's state; any registered banner is passed to hide.
        val ad = BannerAd.getById(id)
        if (ad == null) {
            Logger.warn(TAG, "applovin native callHideBannerAd ad_not_loaded")
            result.error("ad_not_loaded", "bannerAd is null", null)
            return
        }
        var activity = activity ?: run {
            Logger.warn(TAG, "applovin native callHideBannerAd activity_is_null")
            result.error("activity_is_null", "activity_is_null", null)
            return
        }
        ad.hide(activity)
        result.success(true)
    }

    /**
     * Unlike the interstitial and rewarded loads, the banner controller is created only after
     * every check passes, and there is no already-loaded shortcut, so each call runs load again.
     */
    fun loadBannerAd(id: Int?, call: MethodCall, result: Result) {
        Logger.debug(TAG, "applovin native callLoadBannerAd")
        if (id == null) {
            result.error("no_hash_id", "load bannerAd lose hash id", null)
            return
        }
        val adUnitId: String? = call.argument("adUnitId")

        if (adUnitId.isNullOrEmpty()) {
            Logger.warn(TAG, "applovin native callLoadBannerAd adUnitId is null or empty")
            result.error(
                    "no_adunit_id",
                    "a null or empty adUnitId was provided for ad id=$id",
                    null
            )
            return
        }
        val adAmazonSlotId = call.argument<String>("adAmazonSlotId")
        // placement is given to the banner at load time, while interstitial and rewarded ads
        // receive it at show time.
        val placement: String? = call.argument("placement")

        if (activity == null) {
            Logger.warn(TAG, "applovin native callLoadBannerAd activity is null")
            result.error("activity_is_null", "activity_is_null", null)
            return
        }

        val ad = BannerAd.getOrCreate(id,channel)

        Logger.debug(TAG, "applovin native callLoadBannerAd load")

        // The `!!` holds because the null check just above returned on a null activity.
        ad.load(activity!!,adUnitId,adAmazonSlotId,placement)
        result.success(true)
    }

    fun disposeBannerAd(id: Int?, result: Result) {
        if (id == null) {
            Logger.warn(TAG, "applovin native callDisposeBannerAd no_hash_id")
            result.error("no_hash_id", "dispose bannerAd lose hash id", null)
            return
        }

        // The activity check comes before the lookup, so without an activity even an unknown id
        // answers "activity_is_null".
        var activity = activity ?: run {
            Logger.warn(TAG, "applovin native callDisposeBannerAd activity_is_null")
            result.error("activity_is_null", "activity is detached", null)
            return
        }

        val ad = BannerAd.getById(id)
        if (ad != null) {
            // Banners are destroyed with the activity, while interstitial and rewarded ads are
            // disposed without one.
            ad.destroy(activity)
            result.success(true)
        } else {
            Logger.warn(TAG, "applovin native callDisposeBannerAd ad_not_found")
            result.error(
                    "ad_not_found",
                    "dispose failed for bannerAd ad, no add exists for id=$id",
                    null
            )
        }
    }

    // endregion banner

    // region FlutterPlugin
    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        Logger.debug(TAG, "GuruApplovinFlutterPlugin onAttachedToEngine")
        // The channel name must match the one used on the Dart side, or no call reaches
        // onMethodCall.
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "guru_applovin_flutter")
        channel.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Only the handler is removed; the channel object stays assigned, and a later
        // onAttachedToEngine replaces it.
        channel.setMethodCallHandler(null)
    }

    // endregion FlutterPlugin

    // region ActivityAware
    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        Logger.debug(TAG, "GuruApplovinFlutterPlugin onAttachedToActivity")
        // attachActivity ignores a null activity, so the previous one, if any, would stay in
        // place.
        attachActivity(binding.activity)
    }

    /**
     * A configuration change leaves the banners untouched and stores the recreated activity on
     * reattach. Only a full detach releases them.
     */
    override fun onDetachedFromActivityForConfigChanges() {}

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        // Stores the recreated activity; because the config-change detach does nothing, banners
        // created earlier are neither destroyed nor moved here.
        attachActivity(binding.activity)
    }
    override fun onDetachedFromActivity() {
        Logger.debug(TAG, "GuruApplovinFlutterPlugin onDetachedFromActivity")
        // A full detach destroys every banner and clears the activity, after which onMethodCall
        // rejects all calls until an activity is attached again.
        releaseActivity()
    }
    // endregion ActivityAware

    private fun clearTargetingData(
        call: MethodCall,
        result: Result
    ) {
        if (activity == null) {
            Logger.warn(TAG, "applovin native callClearTargetingData activity_is_null")
            result.error("no attach activity", "Activity is null!", null)
        }

        // Targeting data is cleared on the AppLovinSdk instance obtained through the current
        // activity.
        AppLovinSdk.getInstance(activity).targetingData.clearAll()

        result.success(true)
        Logger.warn(TAG, "native callClearTargetingData")
    }

    private fun initialize(
            call: MethodCall,
            result: Result,
    ) {
        // Initialization runs at most once for the plugin's lifetime, because the flag is never
        // reset in this class. Later calls only log and answer true.
        if (!initialized.compareAndSet(false, true)) {
            Logger.debug(TAG, "call already initialized! ignore!")
            result.success(true)
            return
        }

        // A missing "debug_mode" means false and a missing "user_id" means an empty string, which
        // skips setting the user identifier below.
        var debugMode = call.argument<Boolean>("debug_mode") ?: false

        var userId = call.argument<String>("user_id") ?: ""

        val amazonAppId = call.argument<String>("amazon_appId")

        // Amazon setup runs only with a non-blank app id and an attached activity; it registers
        // the MAX network, MRAID versions 1.0 to 3.0 with a CUSTOM policy, enables geolocation and
        // ties Amazon logging to debugMode.
        if (!amazonAppId.isNullOrBlank()) {
            activity?.let {
                AdRegistration.getInstance(amazonAppId, it)
                AdRegistration.setAdNetworkInfo(DTBAdNetworkInfo(DTBAdNetwork.MAX))
                AdRegistration.setMRAIDSupportedVersions(
                        arrayOf<String>(
                                "1.0",
                                "2.0",
                                "3.0"
                        )
                )
                AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
                AdRegistration.useGeoLocation(true)
                AdRegistration.enableLogging(debugMode)
            }
        }

        val pubmaticStoreUrl = call.argument<String>("pubmatic_store_url")

        // Runs only with a non-blank store URL and an attached activity.
        if (!pubmaticStoreUrl.isNullOrBlank() && activity != null) {

            val config = k7.c_2().apply {
                // Any Throwable from building the URL or from the call that uses it is swallowed,
                // so a malformed URL such as "not a url" still lets the config reach OpenWrapSDK.b
                // below.
                try {
                    f(URL(pubmaticStoreUrl))
                } catch (throwable: Throwable) {
                }
            }

            OpenWrapSDK.b(config);
        }

        // Each line fetches the SDK instance through the activity; the mediation provider and mute
        // setting are applied before initializeSdk is called.
        AppLovinSdk.getInstance(activity).setMediationProvider("max")
        AppLovinSdk.getInstance(activity).settings.muted = true

        if (userId.isNotEmpty()) {
            AppLovinSdk.getInstance(activity).userIdentifier = userId
            Logger.debug(TAG, "set userId" + userId + " success")
        } else {
            Logger.debug(TAG, "userId is null")
        }

        AppLovinSdk.getInstance(activity).settings.verboseLogging = debugMode // debug mode
        // Local guard so the completion callback answers the Dart result only once, even if the
        // callback runs more than once.
        var callFinished = false

        // The result is answered only from this callback, so the Dart call stays pending until
        // AppLovin reports that it has finished initializing.
        AppLovinSdk.getInstance(activity).initializeSdk {
            if (!callFinished) result.success(true)
            Logger.debug(TAG, "AppLovinSdk initializeSdk success")
            callFinished = true
        }

        // Google Mobile Ads is started without waiting for it; its completion mutes the app and
        // sets the volume to 0, and the Dart result does not depend on it.
        activity?.let {
            // Setup Google mobile ads
            MobileAds.initialize(it) { initializationStatus ->
                MobileAds.setAppMuted(true)
                MobileAds.setAppVolume(0f)
            }
        }
    }

    private fun hasUserConsent(result: Result) {
        // Reads the consent flag that afterAcceptPrivacy sets to true.
        result.success(AppLovinPrivacySettings.hasUserConsent(activity))
    }

    private fun isTablet(result: Result) {

        if (activity == null) {
            Logger.warn(TAG, "applovin native callIsTablet activity_is_null")
            result.error("no attach activity", "Activity is null!", null)
        }

        // Answers whether AppLovinSdkUtils considers the activity's device a tablet.
        result.success(AppLovinSdkUtils.isTablet(activity))
    }

    fun checkConsentDialogStatus(result: Result) {
        // Uses the activity held by AdHelp rather than this class's field. APPLIES maps to
        // LoadStatus.none, DOES_NOT_APPLY to LoadStatus.noFill, and UNKNOWN or any other value to
        // LoadStatus.timeout.
        val state = AppLovinSdk.getInstance(AdHelp.getCurrentActivity()).configuration.consentDialogState
        when (state) {
            AppLovinSdkConfiguration.ConsentDialogState.APPLIES ->
                result.success(LoadStatus.none)
            AppLovinSdkConfiguration.ConsentDialogState.DOES_NOT_APPLY ->
                result.success(LoadStatus.noFill)
            AppLovinSdkConfiguration.ConsentDialogState.UNKNOWN ->
                result.success(LoadStatus.timeout)
            else -> result.success(LoadStatus.timeout)
        }
    }

    private fun openDebugger(result: Result) {
        val sdk = AppLovinSdk.getInstance(activity)
        // Opens AppLovin's mediation debugger on the SDK instance obtained through the activity,
        // then answers true at once.
        sdk.showMediationDebugger()

        result.success(true)
    }

    private fun setDebugMode(
            call: MethodCall,
            result: Result
    ) {
        if (activity == null) {
            Logger.warn(TAG, "applovin native callSetDebugMode activity_is_null")
            result.error("no attach activity", "Activity is null!", null)
        }
        // A missing flag counts as false, so calling this without "debug_mode" turns verbose
        // logging off.
        var debugMode = call.argument<Boolean>("debug_mode") ?: false

        AppLovinSdk.getInstance(activity).settings.verboseLogging = debugMode

        result.success(true)
    }

    private fun setKeywords(call: MethodCall,result: Result
    ) {
        if (activity == null) {
            Logger.warn(TAG, "applovin native callSetKeywords activity_is_null")
            result.error("no attach activity", "Activity is null!", null)
        }
        // The whole argument value is read as a list, for example ["sports", "puzzle"], which is
        // also why onMethodCall finds no id for this call.
        var keywords = call.arguments<List<String>>()
        AppLovinSdk.getInstance(activity).targetingData.setKeywords(keywords)

        result.success(true)


        Logger.warn(TAG, "native setKeywords $keywords")
    }

    fun requestGdpr(call: MethodCall, result: Result) {
        // The logged value is read as Any, so a debug_geography of the wrong type still shows up
        // here before the typed read below.
        Logger.debug(GDPR_TAG,"callRequestGdpr ${call.argument<Any>("debug_geography")}")

        var debugGeography = call.argument<Int>("debug_geography")
        var testDeviceId = call.argument<String>("test_device_id")
        // One optional test device id becomes a set of zero or one entries; a set of several ids
        // cannot be sent.
        var testDeviceIds = if (testDeviceId != null) (setOf<String>(testDeviceId)) else ( emptySet<String>())

        Logger.debug(GDPR_TAG,"requestGdpr debugGeography:${debugGeography}, deviceIds:${testDeviceIds}")

        // The `!!` holds because onMethodCall has already refused calls without an activity.
        var consentRequest = ConsentRequest.Builder(activity!!)
                .debugGeography(debugGeography)
                .addDeviceIds(testDeviceIds)
                .withListener(object : ConsentRequest.Listener{
                    // The Dart result is answered from these callbacks: the status from
                    // onConsentResult, or -100 from onConsentLoadFailure. An impression only logs
                    // and leaves the call pending.
                    override fun onConsentResult(status: Int) {
                        Logger.debug(GDPR_TAG,"onConsentResult:${status}")
                        result.success(status)
                    }

                    override fun onConsentImpression() {
                        Logger.debug(GDPR_TAG,"onConsentImpression")
                    }

                    override fun onConsentLoadFailure() {
                        Logger.debug(GDPR_TAG,"onConsentLoadFailure")
                        result.success(-100)
                    }



                }).build()

        GdprHelper.request(consentRequest)
    }

    fun resetGdpr(call: MethodCall, result: Result) {
        // Resets the GDPR state through GdprHelper for the current activity and answers true
        // without waiting.
        GdprHelper.reset(activity!!)
        result.success(true)
    }

    private fun updateOrientation(call: MethodCall, result: Result) {
        // A missing orientation becomes 0. Every banner is updated when an activity is attached,
        // and the call answers true even when none is.
        val orientation = call.argument<Int>("orientation") ?: 0
        if (activity != null) {
            BannerAd.updateAllOrientation(activity!!, orientation)
        }
        result.success(true)
    }

    fun gatherConsentAndInitialize(call: MethodCall, result: Result) {

        Logger.debug(GDPR_TAG,"callGatherConsentAndInitialize ${call.argument<Any>("debug_geography")}")

        var debugGeography = call.argument<Int>("debug_geography")
        var testDeviceId = call.argument<String>("test_device_id")
        // Test device ids are built the same way as in requestGdpr: zero or one id.
        var testDeviceIds = if (testDeviceId != null) (setOf<String>(testDeviceId)) else ( emptySet<String>())

        Logger.debug(GDPR_TAG,"callGatherConsentAndInitialize debugGeography:${debugGeography}, deviceIds:${testDeviceIds}")
        // Set once this call is handed to initialize, so its result is answered once.
        var initializing = false

        // The lambda also captures `call` and `result`, so when the listener calls initialize it
        // reads debug_mode, user_id and the other keys from this same call.
        var consentRequest = ConsentRequest.Builder(activity!!)
                .debugGeography(debugGeography)
                .addDeviceIds(testDeviceIds)
                .withConsentGatheringCompleteListener { error ->
                    if (error != null) {
                        Logger.debug(GDPR_TAG, "gather consent error! " + error.errorCode + ": " + error.message)
                    }
                    // Runs when consent gathering finishes. This path and the check after `gather`
                    // can both reach initialize; `initializing` lets only the first one proceed.
                    // Without consent to request ads the call answers false.
                    if (!initializing) {
                        if (consentManager.canRequestAds) {
                            initializing = true
                            initialize(call, result)
                        } else {
                            result.success(false)
                        }
                    }
                }.build()

        // This may be the first use of the lazy consentManager, which then binds the activity
        // attached now.
        consentManager.gather(consentRequest)

        // When ads can already be requested as gather returns, initialization starts without
        // waiting for the listener; the listener then finds initializing set and answers nothing,
        // so the result is sent once. If initialize already ran earlier, it answers true at once.
        if (!initializing && consentManager.canRequestAds) {
            initializing = true
            // We can load the ad here.
            initialize(call, result)
        }
    }

    private fun afterAcceptPrivacy(call: MethodCall, result: Result) {
        Logger.info(TAG, "applovin native callAfterAcceptPrivacy")

        // Records consent in AppLovin's privacy settings; hasUserConsent reads this flag back.
        AppLovinPrivacySettings.setHasUserConsent(true, activity)
        result.success(true)
    }



    fun showPrivacyOptionsForm(call: MethodCall, result: Result) {
        // Answers with ConverterHolder.convertFormError's conversion of the form error once the
        // form callback runs; this may also be the first use that builds consentManager.
        consentManager.showPrivacyOptionsForm(activity!!){formError ->
            result.success(ConverterHolder.convertFormError(formError))
        }
    }

    private fun attachActivity(activity: Activity?) {
        if (activity != null) {
            // AdHelp keeps its own reference, which checkConsentDialogStatus reads through
            // getCurrentActivity.
            AdHelp.setActivity(activity);

            this.activity = activity
            // The application context is taken from each new activity, replacing any earlier one.
            this.applicationContext = activity.getApplicationContext()

            // Logger.init is called on every attach; only the first call sets the Logger up.
            Logger.init(activity)
        }
    }

    private fun releaseActivity() {
        // destroyAll receives the activity before the field is cleared. Interstitial and rewarded
        // controllers are not touched here.
        BannerAd.destroyAll(activity)

        activity = null
        AdHelp.clearActivity()
    }

    companion object {
        /**
         * TAG marks ad and plugin log lines; GDPR_TAG marks the consent log lines in requestGdpr
         * and gatherConsentAndInitialize.
         */
        private const val TAG = "Ads"
        private const val GDPR_TAG = "GuruAds"
    }
}
