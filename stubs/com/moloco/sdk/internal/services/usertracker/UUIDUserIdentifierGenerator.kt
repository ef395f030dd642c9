// Stand-in for the ad SDK's user identifier generator service: Koin builds it from what its module hands it.
package com.moloco.sdk.internal.services.usertracker

class UUIDUserIdentifierGenerator : UserTrackerIdentifierGenerator
