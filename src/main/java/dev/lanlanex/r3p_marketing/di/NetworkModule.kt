/*
 * Builds the app's single networking stack: a base URL read from KeyStoreManager, an OkHttpClient
 * with 60-second timeouts and four application interceptors, and one Retrofit that creates each
 * API service. Every service shares this client, so every request passes through the same
 * interceptors. The @Named service bindings must match the names the repositories inject, or
 * Dagger fails the build.
 */
package dev.lanlanex.r3p_marketing.di

import android.net.ConnectivityManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dev.lanlanex.r3p_marketing.data.api.service.AuthService
import dev.lanlanex.r3p_marketing.data.api.service.DashboardService
import dev.lanlanex.r3p_marketing.data.api.service.ProfileService
import dev.lanlanex.r3p_marketing.data.api.service.WalletService
import dev.lanlanex.r3p_marketing.utils.KeyStoreManager
import dev.lanlanex.r3p_marketing.utils.network.AuthInterceptor
import dev.lanlanex.r3p_marketing.utils.network.NetworkConnectionInterceptorActually
import dev.lanlanex.r3p_marketing.utils.network.RetryInterceptor
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideBaseUrl(keyStoreManager: KeyStoreManager): String {
        // This is an unqualified String binding, so any other unqualified String in this component
        // would clash with it. Retrofit also rejects a base URL whose path does not end in a
        // slash.
        return keyStoreManager.getBaseUrl()
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, baseUrl: String): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()

    @Provides
    @Singleton
    internal fun interceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        // This is the release build: nothing is logged, since headers and bodies carry the token
        // and the user's data.
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        return interceptor
    }

    @Provides
    @Singleton
    fun provideOkHttp(
        connectivityManager: ConnectivityManager,
        authInterceptor: AuthInterceptor,
        retryInterceptor: RetryInterceptor
    ): OkHttpClient {
        // This one value sets the connect, read and write timeouts, each applied separately at 60
        // seconds.
        val connectionTimeout = 60L
        return OkHttpClient.Builder()
            .connectTimeout(connectionTimeout, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .readTimeout(connectionTimeout, TimeUnit.SECONDS)
            .writeTimeout(connectionTimeout, TimeUnit.SECONDS)
            .addInterceptor(interceptor())
            .addInterceptor(NetworkConnectionInterceptorActually(connectivityManager))
            .addInterceptor(authInterceptor)
            .addInterceptor(retryInterceptor)
            .build()
    }

    /**
     *
     *
     *      SERVICE
     *
     *
     */

    @Provides
    @Singleton
    @Named("AuthService")
    fun provideAuthService(retrofit: Retrofit): AuthService =
        retrofit.create(AuthService::class.java)

    @Provides
    @Singleton
    @Named("ProfileService")
    fun provideProfileService(retrofit: Retrofit): ProfileService =
        retrofit.create(ProfileService::class.java)

    @Provides
    @Singleton
    @Named("DashboardService")
    fun provideDashboardService(retrofit: Retrofit): DashboardService =
        retrofit.create(DashboardService::class.java)

    @Provides
    @Singleton
    @Named("WalletService")
    fun provideWalletService(retrofit: Retrofit): WalletService =
        retrofit.create(WalletService::class.java)

}
