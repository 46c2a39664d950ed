package selsano.view.data.model.response.geo.location

data class GeoLocationResponse(
    val CountryCode: String,
)
