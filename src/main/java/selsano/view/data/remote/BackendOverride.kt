/*
 * Rewrites request URLs onto a backend named by a system property. The interceptor applies the
 * rule to OkHttp calls, and the public rewrite applies it to plain strings; both go through the
 * private rewrite. The property is read on every call, so setting or clearing it takes effect on
 * the next request.
 */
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
        // An unset or unparsable property leaves the request untouched.
        val backend = System.getProperty("selsano.backend")?.let { HttpUrl.parse(it) }
            ?: return chain.proceed(request)
        return chain.proceed(request.newBuilder().url(rewrite(backend, request.url())).build())
    }

    /** The URL [url] is asked at, for clients outside OkHttp (the video player): the same rule. */
    fun rewrite(url: String?): String? {
        val backend = System.getProperty("selsano.backend")?.let { HttpUrl.parse(it) } ?: return url
        // A null or unparsable URL is returned exactly as given.
        return url?.let { HttpUrl.parse(it) }?.let { rewrite(backend, it).toString() } ?: url
    }

    private fun rewrite(backend: HttpUrl, url: HttpUrl): HttpUrl = backend.newBuilder()
        .addPathSegment(url.host())
        .addEncodedPathSegments(url.encodedPath().removePrefix("/"))
        .encodedQuery(url.encodedQuery())
        .build()
}
