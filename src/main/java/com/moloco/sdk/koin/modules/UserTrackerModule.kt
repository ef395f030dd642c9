/*
 * Registers the user-tracking dependencies with Koin: the identifier repository and tracker
 * service are each created once and shared, while every request for an identifier generator builds
 * a fresh UUIDUserIdentifierGenerator. Koin fills each constructor's parameters from its
 * container, so those parameter types must also be registered.
 */
package com.moloco.sdk.koin.modules

import com.moloco.sdk.internal.services.usertracker.UUIDUserIdentifierGenerator
import com.moloco.sdk.internal.services.usertracker.UserIdentifierRepository
import com.moloco.sdk.internal.services.usertracker.UserIdentifierRepositoryImpl
import com.moloco.sdk.internal.services.usertracker.UserTrackerIdentifierGenerator
import com.moloco.sdk.internal.services.usertracker.UserTrackerService
import com.moloco.sdk.internal.services.usertracker.UserTrackerServiceImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * Each bind makes the instance resolvable through its interface, so callers request
 * UserTrackerService, UserIdentifierRepository or UserTrackerIdentifierGenerator rather than the
 * concrete classes.
 */
val userTrackerModule: Module = module {

    // UserIdentifierRepository
    singleOf(::UserIdentifierRepositoryImpl) { bind<UserIdentifierRepository>() }

    // UUIDUserIdentifierGenerator
    factoryOf(::UUIDUserIdentifierGenerator) { bind<UserTrackerIdentifierGenerator>() }

    // UserTrackerService
    singleOf(::UserTrackerServiceImpl) { bind<UserTrackerService>() }
}
