// Stand-in for the ad renderer kit's custom user event config service interface: resolved through
// Koin, no members called.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services

interface CustomUserEventConfigService
