package selsano.view.data.remote.rest

import selsano.view.data.model.response.common.ImageBaseUrlResponse
import retrofit2.Call
import retrofit2.http.GET

interface SelsaNoCmsApiService {
    /**
     * Relative path with fixed query values, so the request lands on api/selsano/filter with the
     * key already chosen.
     */
    @GET("filter?query=ConfigurationRequest&key=ImageBaseUrl")
    fun getImageBaseUrl(): Call<ImageBaseUrlResponse>
}
