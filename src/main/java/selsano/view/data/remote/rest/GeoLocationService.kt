package selsano.view.data.remote.rest

import selsano.view.data.model.response.geo.location.GeoLocationResponse
import retrofit2.Call
import retrofit2.http.GET

interface GeoLocationService {

    /**
     * Relative path, so it resolves against the base URL and yields the country endpoint under it.
     */
    @GET("api/country")
    fun getGeoLocationInfo(): Call<GeoLocationResponse>
}
