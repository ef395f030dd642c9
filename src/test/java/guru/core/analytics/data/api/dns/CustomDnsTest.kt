/*
 * Checks CustomDns against a MockWebServer playing a JSON DNS resolver, whose URL reaches it
 * through the system property guru.analytics.dns. Each test queues the resolver's reply, calls
 * lookup, and asserts either the addresses and request path or an UnknownHostException with the
 * code reported through EventHandler.
 */
package guru.core.analytics.data.api.dns

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import guru.core.analytics.handler.AnalyticsCode
import guru.core.analytics.handler.EventHandler
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
class CustomDnsTest {
    /**
     * Started at construction so its URL exists when init sets the property; JUnit builds a new
     * test instance, and so a new server, for each test.
     */
    private val resolver = MockWebServer().apply { start() }
    private val dns = CustomDns(ApplicationProvider.getApplicationContext<Context>())

    /**
     * Initializers run in declaration order, so the property is set after CustomDns is built but
     * before any test calls lookup.
     */
    init {
        System.setProperty("guru.analytics.dns", resolver.url("/").toString())
    }

    @After
    fun tearDown() {
        resolver.shutdown()
        System.clearProperty("guru.analytics.dns")
    }

    @Test
    fun aHostTheSystemCannotResolveIsAskedOfTheResolverForItsARecords() {
        resolver.enqueue(MockResponse().setBody(
            """{"Status":0,"Answer":[{"name":"x","type":5,"data":"alias.test."},{"name":"x","type":1,"TTL":60,"data":"10.1.2.3"}]}"""
        ))
        val addresses = dns.lookup("analytics.guru.test")
        assertEquals(listOf("10.1.2.3"), addresses.map { it.hostAddress })
        assertEquals("/resolve?name=analytics.guru.test", resolver.takeRequest().path)
    }

    @Test
    fun noARecordFromTheResolverFailsTheLookupAndReportsErrorDns() {
        val codes = mutableListOf<Int>()
        EventHandler.INSTANCE.addListener { code, _ -> codes += code }
        resolver.enqueue(MockResponse().setBody("""{"Status":3}"""))
        assertThrows(UnknownHostException::class.java) { dns.lookup("nowhere.guru.test") }
        assertTrue(AnalyticsCode.ERROR_DNS.code in codes)
    }

    @Test
    fun anErrorStatusOrMalformedBodyFromTheResolverFailsTheLookupAsUnknownHost() {
        resolver.enqueue(MockResponse().setResponseCode(500))
        resolver.enqueue(MockResponse().setBody("not json"))
        // Replies are consumed in queue order: HTTP 500 answers the first lookup, the non-JSON
        // body the second.
        repeat(2) { assertThrows(UnknownHostException::class.java) { dns.lookup("nowhere.guru.test") } }
    }
}
