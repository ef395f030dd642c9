// Stand-in for the ad SDK's ad factory interface: resolved through Koin, no members called.
package com.moloco.sdk.internal

interface AdFactory
