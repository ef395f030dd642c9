/*
 * Builds the SDK's component over the Robolectric application and checks the implementation each
 * exposed service resolves to in the Koin graph. It also checks scoping across two components: the
 * init tracking API and the event config service are the same objects, while the app info service
 * and the event builder are made anew. The ad factory takes the init response as a parameter.
 */
package com.moloco.sdk.koin.components

import androidx.test.core.app.ApplicationProvider
import com.moloco.sdk.Init
import com.moloco.sdk.internal.AdFactoryImpl
import com.moloco.sdk.internal.services.AnalyticsApplicationLifecycleTrackerImpl
import com.moloco.sdk.internal.services.AndroidDeviceInfoService
import com.moloco.sdk.internal.services.AppInfoServiceImpl
import com.moloco.sdk.internal.services.AudioServiceImpl
import com.moloco.sdk.internal.services.PreferencesDataStoreServiceImpl
import com.moloco.sdk.internal.services.DataStoreService
import com.moloco.sdk.internal.services.events.CustomUserEventBuilderServiceImpl
import com.moloco.sdk.internal.services.events.CustomUserEventConfigServiceImpl
import com.moloco.sdk.internal.services.init.InitServiceImpl
import com.moloco.sdk.internal.services.init.InitTrackingApiImpl
import com.moloco.sdk.internal.services.usertracker.UserTrackerServiceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MolocoSDKComponentTest {
    /**
     * Built per test, since JUnit creates a new instance for each test method.
     */
    private val component = MolocoSDKComponent(ApplicationProvider.getApplicationContext())

    @Test
    fun everyExposedServiceAndTheAdFactoryResolve() {
        assertTrue(component.appInfoService is AppInfoServiceImpl)
        assertTrue(component.deviceInfoService is AndroidDeviceInfoService)
        assertTrue(component.audioService is AudioServiceImpl)
        assertTrue(component.userTrackerService is UserTrackerServiceImpl)
        assertTrue(component.initTrackingApi is InitTrackingApiImpl)
        assertTrue(component.initService is InitServiceImpl)
        assertTrue(component.userEventConfigService is CustomUserEventConfigServiceImpl)
        assertTrue(component.customUserEventBuilderService is CustomUserEventBuilderServiceImpl)
        assertTrue(component.appLifecycleTrackerService is AnalyticsApplicationLifecycleTrackerImpl)
        // The data store is fetched from the shared Koin context directly.
        assertTrue(MolocoSDKKoinContext.koin.get<DataStoreService>() is PreferencesDataStoreServiceImpl)

        val initResponse = Init.SDKInitResponse(Init.SDKInitResponse.Region.EU)
        // Compared by equality, not identity: the factory's result must equal an AdFactoryImpl
        // built from the same response.
        assertEquals(AdFactoryImpl(initResponse), component.adFactory(initResponse))
    }

    @Test
    fun singlesAreSharedAndFactoriesAreNew() {
        val other = MolocoSDKComponent(ApplicationProvider.getApplicationContext())
        // Both components read the same Koin singletons.
        assertSame(component.initTrackingApi, other.initTrackingApi)
        assertSame(component.userEventConfigService, other.userEventConfigService)
        assertNotSame(component.appInfoService, other.appInfoService)
        assertNotSame(component.customUserEventBuilderService, other.customUserEventBuilderService)
    }
}
