/*
 * Declares two Koin modules that map service interfaces to their implementations, so callers ask
 * Koin for an interface and get the implementation built for them. The services module makes a
 * fresh instance on every lookup. The storage module keeps one preferences-backed store for the
 * whole container. Both modules must be loaded, with an Android context supplied, before any of
 * these services are resolved.
 */
package com.moloco.sdk.koin.modules

import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.moloco.sdk.internal.services.AdDataService
import com.moloco.sdk.internal.services.AdDataServiceImpl
import com.moloco.sdk.internal.services.AndroidDeviceInfoService
import com.moloco.sdk.internal.services.AppInfoService
import com.moloco.sdk.internal.services.AppInfoServiceImpl
import com.moloco.sdk.internal.services.AudioService
import com.moloco.sdk.internal.services.AudioServiceImpl
import com.moloco.sdk.internal.services.DataStoreService
import com.moloco.sdk.internal.services.DeviceInfoService
import com.moloco.sdk.internal.services.NetworkInfoService
import com.moloco.sdk.internal.services.NetworkInfoServiceImpl
import com.moloco.sdk.internal.services.PreferencesDataStoreServiceImpl
import com.moloco.sdk.internal.services.ScreenInfoService
import com.moloco.sdk.internal.services.ScreenInfoServiceImpl
import com.moloco.sdk.internal.services.TimeProviderService
import com.moloco.sdk.internal.services.TimeProviderServiceImpl
import com.moloco.sdk.internal.services.proto.ProtoEncoderService
import com.moloco.sdk.internal.services.proto.ProtoEncoderServiceImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * Names the file on disk, so renaming it would leave earlier saved preferences unread.
 */
private const val MOLOCO_SDK_PREFERENCES_NAME = "moloco_sdk_preferences"

val androidServicesModule =
    module {
        // Binds each concrete implementation to its service interface
        factoryOf(::AppInfoServiceImpl) { bind<AppInfoService>() }
        // factoryOf fills each constructor argument from the container, so each of those
        // dependencies must be registered in some loaded module.
        factoryOf(::NetworkInfoServiceImpl) { bind<NetworkInfoService>() }
        factoryOf(::AndroidDeviceInfoService) { bind<DeviceInfoService>() }
        factoryOf(::ScreenInfoServiceImpl) { bind<ScreenInfoService>() }
        factoryOf(::TimeProviderServiceImpl) { bind<TimeProviderService>() }
        factoryOf(::ProtoEncoderServiceImpl) { bind<ProtoEncoderService>() }
        factoryOf(::AdDataServiceImpl) { bind<AdDataService>() }
        factoryOf(::AudioServiceImpl) { bind<AudioService>() }
    }

val storageModule =
    module {
        // A single instance matters because DataStore does not allow two active instances for the
        // same file.
        single<DataStoreService> {
            val dataStore = PreferenceDataStoreFactory.create(
                produceFile = {
                    androidContext().preferencesDataStoreFile(
                        name = MOLOCO_SDK_PREFERENCES_NAME,
                    )
                }
            )

            // Callers see only the DataStoreService interface, not the DataStore object.
            PreferencesDataStoreServiceImpl(dataStore)
        }
    }
