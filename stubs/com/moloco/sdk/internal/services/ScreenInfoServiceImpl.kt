// Stand-in for the ad SDK's screen info service: Koin builds it from what its module hands it.
package com.moloco.sdk.internal.services

class ScreenInfoServiceImpl : ScreenInfoService
