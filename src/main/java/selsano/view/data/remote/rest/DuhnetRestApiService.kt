/*
 * Declares the version-check request. Retrofit appends version after the fixed query, so
 * version=1.2 gives check.ashx?platform=android&appid=selsano.view&version=1.2.
 */
package selsano.view.data.remote.rest

import selsano.view.data.model.response.ForceUpdate
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface DuhnetRestApiService {
    @GET("/q/s/mobileversioncontroller/check.ashx?platform=android&appid=selsano.view")
    fun getNeedForceUpdate(@Query("version") version: String): Call<ForceUpdate>
}
