/*
 * Exposes the SDK's services through a Koin instance of its own instead of the global one.
 * Construction first sets up MolocoSDKKoinContext with the context, then hands that Koin to
 * XenossKoinContext. All injections below resolve through getKoin. The companion keeps one shared
 * component, which must be assigned before it is read.
 */
package com.moloco.sdk.koin.components

import android.content.Context
import com.moloco.sdk.Init
import com.moloco.sdk.internal.AdFactory
import com.moloco.sdk.internal.services.AnalyticsApplicationLifecycleTracker
import com.moloco.sdk.internal.services.AppInfoService
import com.moloco.sdk.internal.services.AudioService
import com.moloco.sdk.internal.services.DeviceInfoService
import com.moloco.sdk.internal.services.init.InitService
import com.moloco.sdk.internal.services.init.InitTrackingApi
import com.moloco.sdk.internal.services.usertracker.UserTrackerService
import com.moloco.sdk.xenoss.sdkdevkit.android.core.koin.XenossKoinContext
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventConfigService
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpRequest
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

internal class MolocoSDKComponent(context: Context) : KoinComponent {
    companion object {
        /**
         * Checks the lateinit field, because reading component before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        fun isSDKComponentInitialized(): Boolean = ::component.isInitialized

        lateinit var component: MolocoSDKComponent
    }

    /**
     * The order matters: getKoin reads MolocoSDKKoinContext.koin, so that context must exist
     * before getKoin is called here.
     */
    init {
        // Ensure the Koin context is initialized
        MolocoSDKKoinContext.init(context)

        // Hand this Koin instance to XenossKoinContext
        XenossKoinContext.init(getKoin())
    }

    /**
     * Passes initResponse as a definition parameter and reads the lazy value at once, so the
     * AdFactory is resolved on each call.
     */
    fun adFactory(initResponse: Init.SDKInitResponse): AdFactory {
        return inject<AdFactory> { parametersOf(initResponse) }.value
    }

    /**
     * Each delegate resolves its service on first access and caches it for later reads.
     */
    val appInfoService by inject<AppInfoService>()
    val deviceInfoService by inject<DeviceInfoService>()
    val audioService by inject<AudioService>()
    val userTrackerService by inject<UserTrackerService>()
    val initTrackingApi by inject<InitTrackingApi>()
    val initService by inject<InitService>()
    val userEventConfigService by inject<CustomUserEventConfigService>()
    val customUserEventBuilderService by inject<CustomUserEventBuilderService>()
    val appLifecycleTrackerService by inject<AnalyticsApplicationLifecycleTracker>()

    /**
     * Builds a new PersistentHttpRequest on each call without going through Koin.
     */
    fun persistentHttpRequest(): PersistentHttpRequest {
        return PersistentHttpRequest()
    }

    override fun getKoin(): Koin {
        return MolocoSDKKoinContext.koin
    }
}
