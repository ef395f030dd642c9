// Stand-in for the ad SDK's ad data service: Koin builds it from what its module hands it.
package com.moloco.sdk.internal.services

class AdDataServiceImpl : AdDataService
