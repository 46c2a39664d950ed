/*
 * Builds the Retrofit client for the CMS API on first request and keeps the resulting
 * SelsaNoCmsApiService for reuse. It follows the same cached pattern as the other managers in this
 * package: the client carries BackendOverride, a silent logging interceptor, 60-second limits and
 * a Gson converter.
 */
package selsano.view.data.remote.rest

import java.util.concurrent.TimeUnit
import selsano.view.data.remote.BackendOverride
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object SelsaNoCmsApiManager {

    /**
     * Stays null until getRestApiService first runs; after that the same service is returned.
     */
    private var restApiService: SelsaNoCmsApiService? = null

    private fun getClient(): Retrofit {
        val client = OkHttpClient.Builder()
            .addInterceptor(BackendOverride)
            .addInterceptor(HttpLoggingInterceptor().apply {
                // Level NONE keeps the logging interceptor in the chain but makes it log nothing.
                level = HttpLoggingInterceptor.Level.NONE
            })
            .callTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

        // The trailing slash keeps the api/selsano/ path segment when relative endpoints such as
        // filter are resolved against it.
        return Retrofit.Builder()
            .baseUrl("https://cms-api.example/api/selsano/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Only the first call pays for building OkHttp and Retrofit; later calls read the field.
     */
    fun getRestApiService(): SelsaNoCmsApiService {
        if (restApiService == null) {
            restApiService = getClient().create(SelsaNoCmsApiService::class.java)
        }
        return restApiService!!
    }

}
