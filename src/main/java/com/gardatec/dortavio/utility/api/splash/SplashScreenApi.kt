package com.gardatec.dortavio.utility.api.splash

import app.mapui.data.Country
import app.model.UserDataResponse as CountryListResponse
import event.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * Provides section-annotated Retrofit endpoint definitions for Splash Screen api.
 */
interface SplashScreenApi {

    /**
     * Get the list of user's vehicles
     * @param authentication a bearer token of type String
     * @return the vehicle list response
     */
    @GET("v1/vehicle/list/user?ut=usr&dash=1&page=all")
    suspend fun getVehicleList(
        @Header("Authorization")
        authentication: String,
    ): CountryListResponse

    /**
     * get list of all available countries
     * @return ApiResponse wrapping List<Country>
     */
    @GET("v5/countries")
    suspend fun getCountries(): ApiResponse<List<Country>>

}
