// Stand-in for the ad SDK's user identifier repository service: Koin builds it from what its module hands it.
package com.moloco.sdk.internal.services.usertracker

import com.moloco.sdk.internal.services.DataStoreService

class UserIdentifierRepositoryImpl(private val dataStoreService: DataStoreService) : UserIdentifierRepository
