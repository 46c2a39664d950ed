package selsano.view.data.remote

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Points the app's requests at another backend when the system property "selsano.backend" is set
 * (e.g. http://127.0.0.1:8090): https://HOST/PATH?Q is then asked as BACKEND/HOST/PATH?Q. Without
 * the property every request keeps the URL the code names.
 */
object BackendOverride : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val backend = System.getProperty("selsano.backend")?.let { HttpUrl.parse(it) }
            ?: return chain.proceed(request)
        val url = request.url()
        val rewritten = backend.newBuilder()
            .addPathSegment(url.host())
            .addEncodedPathSegments(url.encodedPath().removePrefix("/"))
            .encodedQuery(url.encodedQuery())
            .build()
        return chain.proceed(request.newBuilder().url(rewritten).build())
    }
}
