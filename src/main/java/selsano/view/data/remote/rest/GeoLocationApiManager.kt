/*
 * Builds one Retrofit client for the geolocation host on first use and caches the
 * GeoLocationService it creates, so getRestApiService returns the same instance after its first
 * call.
 */
package selsano.view.data.remote.rest

import java.util.concurrent.TimeUnit
import selsano.view.data.remote.BackendOverride
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object GeoLocationApiManager {

    private var restApiService: GeoLocationService? = null

    private fun getClient(): Retrofit {
        // All four limits are 60 seconds. callTimeout bounds the whole call, so a slow request
        // fails after 60 s even if no single connect, read or write step runs out.
        val client = OkHttpClient.Builder()
            .addInterceptor(BackendOverride)
            .addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            })
            .callTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

        return Retrofit.Builder()
            .baseUrl("https://geolocation.example/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun getRestApiService(): GeoLocationService {
        if (restApiService == null) {
            restApiService = getClient().create(GeoLocationService::class.java)
        }
        return restApiService!!
    }
}
