// Stand-in for the ad SDK's app info service interface: the files only resolve it through Koin and
// call none of its members, so it declares none.
package com.moloco.sdk.internal.services

interface AppInfoService
