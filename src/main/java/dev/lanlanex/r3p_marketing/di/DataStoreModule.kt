/*
 * Binds DataStoreRepository to DataStoreRepositoryImpl for the whole app, building it from the
 * application context and KeyStoreManager. The binding is @Singleton in SingletonComponent, so
 * every injection point gets the same repository.
 */
package dev.lanlanex.r3p_marketing.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dev.lanlanex.r3p_marketing.domain.repository.DataStoreRepository
import dev.lanlanex.r3p_marketing.domain.repository.DataStoreRepositoryImpl
import dev.lanlanex.r3p_marketing.utils.KeyStoreManager
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {

    @Provides
    @Singleton
    fun provideDatastoreRepository(
        @ApplicationContext context: Context,
        keyStoreManager: KeyStoreManager
    ): DataStoreRepository {
        // The application context is used so this app-wide singleton holds no Activity that could
        // be destroyed.
        return DataStoreRepositoryImpl(context, keyStoreManager)
    }

}
