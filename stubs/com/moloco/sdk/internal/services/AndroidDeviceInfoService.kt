// Stand-in for the ad SDK's device info service: Koin builds it from what its module hands it.
package com.moloco.sdk.internal.services

class AndroidDeviceInfoService : DeviceInfoService
