// Stand-in for the ad SDK's app info service: Koin builds it from what its module hands it.
package com.moloco.sdk.internal.services

class AppInfoServiceImpl : AppInfoService
