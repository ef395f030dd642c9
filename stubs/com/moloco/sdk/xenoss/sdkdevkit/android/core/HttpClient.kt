// Stand-in for the ad renderer kit's HTTP client that the init API is built with; no members called.
package com.moloco.sdk.xenoss.sdkdevkit.android.core

class HttpClient
