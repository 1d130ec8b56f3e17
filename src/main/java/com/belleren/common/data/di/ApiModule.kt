/*
 * Builds the two HTTP stacks the app uses, one for the driver role and one for the staff role, and
 * keeps them apart in the Hilt graph with the DriverApp and StaffApp qualifiers. For each role, an
 * OkHttpClient feeds a Retrofit.Builder, which in turn yields the API interface. Each client runs
 * interceptors in the order they are added: network status, then authentication, then logging,
 * then a lambda that adds headers. Because the logging interceptor comes before that lambda,
 * logged requests do not show the App-Type and device headers.
 */
package com.belleren.common.data.di

import android.os.Build
import android.util.Log

import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.belleren.common.data.api.VicDriverApi
import com.belleren.common.data.api.VicStaffApi
import com.belleren.common.data.api.interceptors.DriverAuthenticationInterceptor
import com.belleren.common.data.api.interceptors.LoggingInterceptor
import com.belleren.common.data.api.interceptors.NetworkStatusInterceptor
import com.belleren.common.data.api.interceptors.StaffAuthenticationInterceptor

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import com.belleren.common.utils.BackendHost

@Module
@InstallIn(SingletonComponent::class)
object ApiModule {

    @Provides
    @Singleton
    @DriverApp
    fun provideOkHttpClientForDriverApp(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        networkStatusInterceptor: NetworkStatusInterceptor,
        authenticationInterceptor: DriverAuthenticationInterceptor,
    ): OkHttpClient {
        // Built from the OS release and the API level. For example, release "14" with SDK 34 gives
        // "14_34". It is computed once, when the singleton client is created.
        val platformVersion = Build.VERSION.RELEASE + "_" + Build.VERSION.SDK_INT
        // Manufacturer and model joined by an underscore, sent as the Device header.
        val deviceName = Build.MANUFACTURER + "_" + Build.MODEL;
        Log.d("ApiModule", "Platform Version = $platformVersion")
        Log.d("ApiModule", "Device Name = $deviceName")
        return OkHttpClient.Builder()
            .addInterceptor(networkStatusInterceptor)
            .addInterceptor(authenticationInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor { chain ->
                val original = chain.request()
                // header() replaces any existing value with the same name. Passing the original
                // method and body unchanged means only headers differ from the incoming request.
                val requestBuilder = original.newBuilder()
                    .header("App-Type", "driver")
                    .header("App-Version", "13")
                    .header("Platform", "android")
                    .header("Platform-Version", platformVersion)
                    .header("Device", deviceName)
                    .method(original.method, original.body)
                chain.proceed(requestBuilder.build())
            }
            .build()
    }

    /**
     * Staff requests carry only the App-Type header. No version or device headers are added here.
     */
    @Provides
    @Singleton
    @StaffApp
    fun provideOkHttpClientForStaffApp(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        networkStatusInterceptor: NetworkStatusInterceptor,
        authenticationInterceptor: StaffAuthenticationInterceptor,
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(networkStatusInterceptor)
            .addInterceptor(authenticationInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor { chain ->
                val original = chain.request()
                val requestBuilder = original.newBuilder()
                    .header("App-Type", "staff")
                    .method(original.method, original.body)
                chain.proceed(requestBuilder.build())
            }
            .build()
    }

    /**
     * The Kotlin reflection adapter lets Kotlin classes be parsed without generated adapters,
     * honouring constructor defaults and nullability.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi {
        return Moshi
            .Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    @Provides
    @Singleton
    @DriverApp
    fun provideRetrofitForDriverApp(
        @DriverApp okHttpClient: OkHttpClient
    ): Retrofit.Builder {
        // A local Moshi instance with the same reflection adapter, used only by this Retrofit's
        // body converter.
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        // Returns the builder rather than a built Retrofit, so provideDriverAppApi finishes it.
        // Relative paths in VicDriverApi resolve against this base URL. The literal ends in "/",
        // which Retrofit requires for base URLs that contain a path.
        return Retrofit.Builder()
            .baseUrl(BackendHost.resolve("https://api.carrier.example/app/"))
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
    }

    /**
     * Same setup as the driver builder, but wired to the staff client and the "staff/" sub-path.
     */
    @Provides
    @Singleton
    @StaffApp
    fun provideRetrofitForStaffApp(
        @StaffApp okHttpClient: OkHttpClient
    ): Retrofit.Builder {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        // ApiResponseCallAdapterFactory lets API methods return Sandwich ApiResponse wrappers
        // instead of throwing on HTTP or network errors.
        return Retrofit.Builder()
            .baseUrl(BackendHost.resolve("https://api.carrier.example/app/staff/"))
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
    }

    /**
     * Builds the Retrofit instance and creates a VicDriverApi proxy from it. It is
     * singleton-scoped, so callers share one proxy.
     */
    @Provides
    @Singleton
    fun provideDriverAppApi(@DriverApp builder: Retrofit.Builder): VicDriverApi =
        builder
            .build()
            .create(VicDriverApi::class.java)

    @Provides
    @Singleton
    fun provideStaffAppApi(@StaffApp builder: Retrofit.Builder): VicStaffApi =
        builder
            .build()
            .create(VicStaffApi::class.java)

    /**
     * Unscoped, so each client receives its own HttpLoggingInterceptor. Each one hands its output
     * lines to the injected LoggingInterceptor.
     */
    @Provides
    fun provideHttpLoggingInterceptor(loggingInterceptor: LoggingInterceptor): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor(loggingInterceptor)
        // BODY logs the request and response lines, headers and full bodies. It buffers each body
        // in order to print it.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return httpLoggingInterceptor
    }
}
