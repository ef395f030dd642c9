// Stand-in for the ad SDK's proto encoder service: Koin builds it from what its module hands it.
package com.moloco.sdk.internal.services.proto

class ProtoEncoderServiceImpl : ProtoEncoderService
