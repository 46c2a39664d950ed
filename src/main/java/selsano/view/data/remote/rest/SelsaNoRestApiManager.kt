/*
 * Supplies the main content and account API. On first use, getRestApiService builds the OkHttp
 * client, with BackendOverride ahead of logging and 60-second limits, plus a Gson-backed Retrofit.
 * Later calls return that cached service.
 */
package selsano.view.data.remote.rest

import java.util.concurrent.TimeUnit
import selsano.view.data.remote.BackendOverride
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object SelsaNoRestApiManager {

    private var restApiService: SelsaNoRestApiService? = null

    private fun getClient(): Retrofit {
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
            .baseUrl("https://www.tv-channel.example/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun getRestApiService(): SelsaNoRestApiService {
        if (restApiService == null) {
            restApiService = getClient().create(SelsaNoRestApiService::class.java)
        }
        return restApiService!!
    }

}
