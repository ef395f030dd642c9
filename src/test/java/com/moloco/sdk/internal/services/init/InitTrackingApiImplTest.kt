/*
 * Checks that the init tracking API sends one request per call to a region-specific URL that
 * carries the package name, the status and, on failure, the error code. Requests are captured in
 * the static PersistentHttpRequest.requests list, so that list is cleared before each test.
 */
package com.moloco.sdk.internal.services.init

import androidx.test.core.app.ApplicationProvider
import com.moloco.sdk.Init.SDKInitResponse.Region
import com.moloco.sdk.internal.Result
import com.moloco.sdk.koin.components.MolocoSDKComponent
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.HttpRequestClient
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpRequest
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InitTrackingApiImplTest {
    private val sent = PersistentHttpRequest.requests

    @Before
    fun clear() = sent.clear()

    @Test
    fun reportsTheInitStatusToTheRegionUrl() {
        val api = MolocoSDKComponent(ApplicationProvider.getApplicationContext()).initTrackingApi
        // With no region given, the request goes to the US host.
        api.invoke(Result.Success(Unit))
        api.invoke(Result.Success(Unit), Region.EU)
        api.invoke(Result.Failure(3), Region.ASIA)
        // INDIA is sent to the same host as ASIA.
        api.invoke(Result.Failure(7), Region.INDIA)
        // Robolectric's default package name appears in every query.
        val query = "sdk/init?package_name=org.robolectric.default&status="
        assertEquals(
            listOf(
                "https://noti-us.adnetwork.example/${query}true",
                "https://noti-eu.adnetwork.example/${query}true",
                "https://noti-asia.adnetwork.example/${query}false&err_code=3",
                "https://noti-asia.adnetwork.example/${query}false&err_code=7",
            ),
            sent,
        )
    }

    @Test
    fun aRegionWithNoMappingSendsNothing() {
        // UNRECOGNIZED maps to no host, so nothing is sent.
        MolocoSDKComponent(ApplicationProvider.getApplicationContext()).initTrackingApi.invoke(Result.Failure(1), Region.UNRECOGNIZED)
        assertEquals(emptyList<String>(), sent)
    }

    @Test
    fun aTransportErrorIsCaught() {
        val failing = object : HttpRequestClient {
            override fun send(url: String) = throw IllegalStateException("offline")
        }
        // The test passes as long as invoke returns, meaning the client's exception must not
        // escape.
        InitTrackingApiImpl("https://{{region}}.example", "app", failing).invoke(Result.Success(Unit), Region.US)
    }
}
