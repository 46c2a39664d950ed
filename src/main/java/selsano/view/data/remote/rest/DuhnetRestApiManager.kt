/*
 * Builds the Retrofit client for the version-check host on first use and then hands out one shared
 * DuhnetRestApiService. getRestApiService calls getClient only while the cached field is null, so
 * the OkHttp client and Retrofit instance are built once and reused by every later call.
 */
package selsano.view.data.remote.rest

import selsano.view.data.remote.BackendOverride
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object DuhnetRestApiManager {

    private var restApiService: DuhnetRestApiService? = null

    private fun getClient(): Retrofit {
        val client = OkHttpClient.Builder()
            .addInterceptor(BackendOverride)
            .addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            })
            .build()

        // The base URL has no path, and the service's endpoint begins with a slash, so requests
        // resolve from the host root.
        return Retrofit.Builder()
            .baseUrl("https://s.update-service.example")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun getRestApiService(): DuhnetRestApiService {
        if (restApiService == null) {
            restApiService = getClient().create(DuhnetRestApiService::class.java)
        }
        return restApiService!!
    }

}
