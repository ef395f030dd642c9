/*
 * Resolves host names for OkHttp with the system resolver first, then a JSON DNS query through
 * GoogleDnsApi; if that fails, the error goes to EventHandler and lookup ends in
 * UnknownHostException.
 */
package guru.core.analytics.data.api.dns

import android.content.Context
import guru.core.analytics.handler.AnalyticsCode
import guru.core.analytics.handler.EventHandler
import java.net.InetAddress
import java.net.UnknownHostException
import kotlinx.coroutines.runBlocking
import network.NetworkModule
import okhttp3.Dns

class CustomDns(private val context: Context) : Dns {

    private fun parseIpBytes(ip: String): ByteArray {
        return ip.split(".").map { it.toInt().toByte() }.toByteArray()
    }

    private fun lookupByGoogleDns(hostname: String): List<InetAddress> {
        val googleDnsApi = NetworkModule.getGoogleDnsApi(context)
        // runBlocking blocks the calling thread until resolve returns; toSet drops duplicate
        // answers before the type 1 data is kept.
        val ips = runBlocking {
            // type 1 is an A (IPv4) record
            googleDnsApi.resolve(hostname).answer?.toSet()?.filter { it.type == 1 }?.mapNotNull { it.data }
        }
        if (ips.isNullOrEmpty()) {
            throw UnknownHostException("Broken Google dns lookup of $hostname")
        } else {
            return ips.map { ipData ->
                val ipBytes = parseIpBytes(ipData)
                InetAddress.getByAddress(ipBytes)
            }
        }
    }

    private fun lookupByRemoteConfig(hostname: String): List<InetAddress> {
        throw UnknownHostException("Broken remote config lookup of $hostname")
    }

    override fun lookup(hostname: String): List<InetAddress> {
        return try {
            Dns.SYSTEM.lookup(hostname)
        } catch (e: UnknownHostException) {
            try {
                lookupByGoogleDns(hostname)
            } catch (e: Exception) {
               EventHandler.INSTANCE.dispatch(AnalyticsCode.ERROR_DNS, e.message)
                lookupByRemoteConfig(hostname)
            }
        }
    }
}
