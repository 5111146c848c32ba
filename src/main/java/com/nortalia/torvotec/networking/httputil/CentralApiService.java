/*
 * Retrofit endpoint that fetches the SSO company list as an untyped body.
 */
package com.nortalia.torvotec.networking.httputil;

import retrofit2.Call;
import retrofit2.http.GET;

public interface CentralApiService {

    @GET("/getSSOCompanies")
    Call<Object> getSamlConcates();

}
