// Stand-in for the ad SDK's audio service: Koin builds it from what its module hands it.
package com.moloco.sdk.internal.services

class AudioServiceImpl : AudioService
