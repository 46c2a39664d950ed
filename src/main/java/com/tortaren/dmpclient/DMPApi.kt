/*
 * Retrofit endpoint that POSTs a request object to /ingest and returns the raw response body.
 */
package com.tortaren.dmpclient

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface DMPApi {

    @POST("/ingest")
    fun insight(@Body request: Any): Call<ResponseBody>

}
