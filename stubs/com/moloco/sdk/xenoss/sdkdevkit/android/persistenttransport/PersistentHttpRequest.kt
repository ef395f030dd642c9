// Stand-in for the ad renderer kit's persistent HTTP transport. There is no server to send to here,
// so it keeps, in order and in one queue for the process, the requests it is given.
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport

class PersistentHttpRequest : HttpRequestClient {
    override fun send(url: String) {
        synchronized(requests) { requests += url }
    }

    companion object {
        /** Every request given to any instance, oldest first. */
        val requests = mutableListOf<String>()
    }
}
