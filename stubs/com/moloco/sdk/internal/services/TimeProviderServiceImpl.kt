// Stand-in for the ad SDK's time provider service: Koin builds it from what its module hands it.
package com.moloco.sdk.internal.services

class TimeProviderServiceImpl : TimeProviderService
