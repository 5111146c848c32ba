/*
 * Retrofit interface for the feed's REST endpoints. Every method returns an untyped Call<Object>,
 * so FeedBaseViewModel.makeApiCall can turn the body back into JSON for the listener to parse.
 */
package com.nortalia.module.feed.networking;

import com.nortalia.module.base.model.NotiUpdates;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The feed's REST calls on the app's backend.
 */
public interface FeedApiService {

    @GET("/api/v1/feed/appreciate/topBadges")
    Call<Object> getTopAppreciateBadge();

    @GET("/api/v1/feed/comment/stickers")
    Call<Object> getCommentStickers();

    @POST("/api/v2/notifications/viewed")
    Call<Object> viewNotification(@Body NotiUpdates notiUpdates);

    /**
     * Paged by offset and limit; keywords is sent as the q query parameter.
     */
    @GET("/api/v1/feed/mention/users")
    Call<Object> getMentionSuggestion(@Query("q") String keywords, @Query("offset") int offset, @Query("limit") int limit);

    @GET("/api/v1/feed/report/reasons")
    Call<Object> getReportReasons();

    @POST("/api/v1/feed/report")
    Call<Object> postReport(@Body JsonObject report);
}
