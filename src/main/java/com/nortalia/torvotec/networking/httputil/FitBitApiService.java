/*
 * Retrofit calls for FitBit daily and weekly activity data, each returning an untyped body.
 */
package com.nortalia.torvotec.networking.httputil;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface FitBitApiService {

    /**
     * Paths without a leading slash append to the base url's path. encoded = true inserts the date
     * exactly as given, without escaping.
     */
    @GET("activityCalories/date/{fitBitDate}/1d.json")
    Call<Object> makeDayWiseActivitiesCall(@Path(value = "fitBitDate", encoded = true) String fitBitDate);

    @GET("tracker/steps/date/{fitBitDate}/1d.json")
    Call<Object> makeDayWiseStepCall(@Path(value = "fitBitDate", encoded = true) String fitBitDate);

    @GET("tracker/distance/date/{fitBitDate}/1d.json")
    Call<Object> makeDayWiseDistanceCall(@Path(value = "fitBitDate", encoded = true) String fitBitDate);

    @GET("tracker/calories/date/{fitBitDate}/1d.json")
    Call<Object> makeDayWiseCalorieCall(@Path(value = "fitBitDate", encoded = true) String fitBitDate);

    /**
     * The leading slash replaces the base url's path, so sleep is read from /1.2/user/-/sleep
     * rather than from under activities.
     */
    @GET("/1.2/user/-/sleep/date/{fitBitDate}.json")
    Call<Object> makeDayWiseSleepCall(@Path(value = "fitBitDate", encoded = true) String fitBitDate);

    @GET("tracker/steps/date/today/7d.json")
    Call<Object> makeWeeklyCall();
}
