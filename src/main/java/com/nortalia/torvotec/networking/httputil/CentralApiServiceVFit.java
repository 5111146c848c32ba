/*
 * Retrofit endpoint posting a live-run model as the request body; the leading slash resolves from
 * the host root.
 */
package com.nortalia.torvotec.networking.httputil;

import com.nortalia.trackactivity.model.LiveRunPostModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CentralApiServiceVFit {

    @POST("/trackLiveActivity")
    Call<Object> postLiveRun(@Body LiveRunPostModel liveRunPostModel);

}
