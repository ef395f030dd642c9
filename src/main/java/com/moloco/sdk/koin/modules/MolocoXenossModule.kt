/*
 * Registers two custom user event service implementations with Koin, each bound to its interface
 * so callers resolve them by interface type.
 */
package com.moloco.sdk.koin.modules

import com.moloco.sdk.internal.services.events.CustomUserEventBuilderServiceImpl
import com.moloco.sdk.internal.services.events.CustomUserEventConfigServiceImpl
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventConfigService
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val molocoXenossModule = module {
    // Factory scope gives each resolution a fresh builder instance.
    factoryOf(::CustomUserEventBuilderServiceImpl) {
        bind<CustomUserEventBuilderService>()
    }

    // Single scope shares one config instance across all resolutions.
    singleOf(::CustomUserEventConfigServiceImpl) {
        bind<CustomUserEventConfigService>()
    }
}
