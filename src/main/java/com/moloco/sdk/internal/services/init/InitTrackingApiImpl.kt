/*
 * Reports how SDK init ended by building a tracking URL and passing it to HttpRequestClient.
 * invoke logs the status, maps the region to a token, puts it in place of {{region}} in the
 * endpoint template, and then adds the package name, the status and, on failure, the error code as
 * query parameters. Exceptions are logged, not thrown to the caller.
 */
package com.moloco.sdk.internal.services.init

import android.net.Uri
import com.moloco.sdk.Init
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.Result
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.HttpRequestClient

internal class InitTrackingApiImpl(
    private val endpoint: String,
    private val applicationPackageName: String,
    private val httpRequestClient: HttpRequestClient,
) : InitTrackingApi {
    companion object {
        private const val Asia = "asia"
        /**
         * ASIA and INDIA both map to "asia". Any other region gives null, and invoke then skips
         * reporting.
         */
        private fun stringify(region: Init.SDKInitResponse.Region): String? =
            when (region) {
                Init.SDKInitResponse.Region.US -> "us"
                Init.SDKInitResponse.Region.EU -> "eu"
                Init.SDKInitResponse.Region.ASIA -> Asia
                Init.SDKInitResponse.Region.INDIA -> Asia
                else -> null
            }
    }

    private fun logInitStatus(initStatus: Result<Unit, Int>) {
        when (initStatus) {
            is Result.Success -> {
                MolocoLogger.debug("InitTrackingApiImpl", "Reporting InitTracking success")
            }

            is Result.Failure -> {
                MolocoLogger.debug("InitTrackingApiImpl", "Reporting InitTracking failure: ${initStatus.value}")
            }
        }
    }

    override fun invoke(initStatus: Result<Unit, Int>, region: Init.SDKInitResponse.Region) {
        try {
            logInitStatus(initStatus)
            // An unmapped region stops here after the status is logged, so no request is sent.
            val regionAsString = stringify(region) ?: return
            // For example, an endpoint ending in /{{region}}/init with region EU and Failure(3)
            // becomes .../eu/init?package_name=<pkg>&status=false&err_code=3.
            val uri = Uri.parse(
                endpoint
                    .replace("{{region}}", regionAsString)
            )
                .buildUpon()
                .appendQueryParameter("package_name", applicationPackageName)
                .appendQueryParameter("status", if (initStatus is Result.Success) "true" else "false")
                .let {
                    // err_code is added only when the failure value is non-null. Success sends
                    // status=true with no code.
                    if (initStatus is Result.Failure && initStatus.value != null) {
                        it.appendQueryParameter("err_code", initStatus.value.toString())
                    } else {
                        it
                    }
                }
                .build()
            httpRequestClient.send(uri.toString())
        } catch (e: Exception) {
            // Exceptions from URI building or sending are logged and swallowed here.
            MolocoLogger.error("InitTrackingApiImpl", "invoke()", e)
        }
    }
}
