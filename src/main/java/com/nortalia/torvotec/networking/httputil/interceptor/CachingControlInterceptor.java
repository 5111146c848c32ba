package com.nortalia.torvotec.networking.httputil.interceptor;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CachingControlInterceptor implements Interceptor {

    private static final String TAG = CachingControlInterceptor.class.getSimpleName();
    private Context mContext;

    public CachingControlInterceptor(Context context) {
        mContext = context;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // re-write request
        Request.Builder requestBuilder = request.newBuilder();
        // Under OkHttp's cache rules, a one-minute max-age plus a one-minute max-stale lets a
        // cached entry serve this request until it is about two minutes old.
        CacheControl cacheControl = new CacheControl.Builder().maxStale(1, TimeUnit.MINUTES).maxAge(1, TimeUnit.MINUTES).build();
        requestBuilder.cacheControl(cacheControl);
        request = requestBuilder.build();
        // Provide the request to the chain
        Response originalResponse = chain.proceed(request);
        // Code reading the response sees this header instead of the server's; the max-stale value
        // 60 * 60 * 24 * 7 is 604800 seconds, one week.
        return originalResponse.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control", "public, " + "only-if-cached, " + "max-stale=" + 60 * 60 * 24 * 7)
                .build();
    }
}
