// Stand-in for the ad renderer kit's fire-and-forget HTTP request interface.
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport

interface HttpRequestClient {
    fun send(url: String)
}
