/*
 * Provides one shared GraphQLService on an Apollo client, created on first use. The client maps
 * the Date scalar to java.util.Date through dateAdapter. Requests go through BackendOverride, so
 * the same system property also redirects GraphQL calls. Both graphQLService and
 * getGraphQLService() return the instance held in graphQLServiceInstance.
 */
package selsano.view.data.remote.graphql

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import selsano.view.data.remote.BackendOverride
import selsano.view.util.TimeUtils
import type.CustomType

object GraphQLManager {

    /**
     * Null until the first getGraphQLService call, and never reset afterwards.
     */
    private var graphQLServiceInstance: GraphQLService? = null

    /**
     * The same service as getGraphQLService(); callers use both forms, and the JvmName keeps the
     * property's getter apart from that function.
     */
    @get:JvmName("graphQLService")
    val graphQLService: GraphQLService
        get() = getGraphQLService()

    /**
     * Reads the Date scalar (the EPG days) as java.util.Date, in the app's ISO-8601 forms with or
     * without milliseconds (see TimeUtils), so callers can cast epg.Date() to Date.
     */
    private val dateAdapter = object : CustomTypeAdapter<Date> {
        override fun decode(value: CustomTypeValue<*>): Date {
            val text = value.value.toString()
            // Text containing a dot, such as a value with fractional seconds, goes to the
            // milliseconds parser; any other text goes to the default parser. The !! throws if the
            // chosen parser returns null, so the decode fails.
            return if (text.contains('.')) TimeUtils.createNewsDetailDate(text)!!
            else TimeUtils.createDefaultDate(text)!!
        }

        // Encodes to whole seconds, so any milliseconds in the Date are not written.
        override fun encode(value: Date): CustomTypeValue<*> = CustomTypeValue.GraphQLString(
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).format(value)
        )
    }

    /**
     * Uses the same 60-second call, connect, read and write timeouts as the REST clients, and the
     * same backend setting (BackendOverride) for the endpoint on the site's host.
     */
    private fun getClient(): ApolloClient {
        val client = OkHttpClient.Builder()
            .addInterceptor(BackendOverride)
            .addInterceptor(HttpLoggingInterceptor().apply {
                // The logging interceptor is installed at level NONE, so it records nothing.
                level = HttpLoggingInterceptor.Level.NONE
            })
            .callTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

        // The server URL is fixed here; only BackendOverride can point it elsewhere.
        return ApolloClient.builder()
            .serverUrl("https://www.tv-channel.example/graphql")
            .okHttpClient(client)
            .addCustomTypeAdapter(CustomType.DATE, dateAdapter)
            .build()
    }

    /**
     * Lazily builds the client and its service on the first call, like the REST managers, and
     * returns that same instance afterwards.
     */
    fun getGraphQLService(): GraphQLService {
        // The first call builds the OkHttp and Apollo clients, and every later call reuses them.
        if (graphQLServiceInstance == null) {
            graphQLServiceInstance = GraphQLService(getClient())
        }
        return graphQLServiceInstance!!
    }
}
