// Stand-in for the ad SDK's custom user event config service: Koin builds it and binds it to its interface.
package com.moloco.sdk.internal.services.events

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventConfigService

class CustomUserEventConfigServiceImpl : CustomUserEventConfigService
