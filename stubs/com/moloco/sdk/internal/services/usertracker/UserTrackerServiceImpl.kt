// Stand-in for the ad SDK's user tracker service: Koin builds it from what its module hands it.
package com.moloco.sdk.internal.services.usertracker

class UserTrackerServiceImpl(
    private val userIdentifierRepository: UserIdentifierRepository,
    private val userTrackerIdentifierGenerator: UserTrackerIdentifierGenerator,
) : UserTrackerService
