/*
 * Registers the SDK's initialization components in a Koin module, each as a single instance
 * created on first request. AdFactoryImpl and InitServiceImpl are built by constructor injection
 * and bound to their interfaces, while both init APIs are built by hand with fixed endpoints and
 * their own HTTP clients. InitApiImpl's device, app and user-tracker services come from get(), so
 * another loaded module must define them.
 */
package com.moloco.sdk.koin.modules

import com.moloco.sdk.internal.AdFactory
import com.moloco.sdk.internal.AdFactoryImpl
import com.moloco.sdk.internal.applicationPackageName
import com.moloco.sdk.internal.services.init.InitApi
import com.moloco.sdk.internal.services.init.InitApiImpl
import com.moloco.sdk.internal.services.init.InitService
import com.moloco.sdk.internal.services.init.InitServiceImpl
import com.moloco.sdk.internal.services.init.InitTrackingApi
import com.moloco.sdk.internal.services.init.InitTrackingApiImpl
import com.moloco.sdk.xenoss.sdkdevkit.android.core.HttpClient
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpRequest

val initModule = module {
    // bind lets callers request AdFactory instead of the implementation type.
    singleOf(::AdFactoryImpl) { bind<AdFactory>() }

    // Init Tracking
    single<InitTrackingApi> {
        InitTrackingApiImpl(
            endpoint = "https://noti-{{region}}.adnetwork.example/sdk/init",
            applicationPackageName = applicationPackageName(),
            httpRequestClient = PersistentHttpRequest()
        )
    }

    // Init
    single<InitApi> {
        // The five-second timeout is passed in milliseconds.
        InitApiImpl(
            deviceInfoService = get(),
            appInfoService = get(),
            userTrackerService = get(),
            sdkVersion = "1.6.0",
            baseUrl = "https://sdkapi.adnetwork.example/sdkapiserver/v1",
            timeoutMillis = 5_000L,
            httpClient = HttpClient()
        )
    }

    // Every constructor argument is resolved from the container, so each needs a matching
    // definition.
    singleOf(::InitServiceImpl) { bind<InitService>() }
}
