/*
 * OkHttp interceptor that stops early when the device reports no network. Otherwise it resends the
 * request with the header set from HttpUtil.setFitBitHeaders, keeping the original method and
 * body.
 */
package com.nortalia.torvotec.networking.httputil.interceptor;

import android.content.Context;

import androidx.annotation.NonNull;

import com.nortalia.module.base.networking.interceptor.NoConnectivityException;
import com.nortalia.torvotec.networking.httputil.HttpUtil;
import com.nortalia.torvotec.util.ToolsUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class FitBitHeadersInterceptor implements Interceptor {

    private Context mContext;

    public FitBitHeadersInterceptor(Context context) {
        mContext = context;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {

        // Throwing before chain.proceed means no network attempt is made for this request.
        if (!ToolsUtils.getInstance().isNetworkAvailable(mContext)) {
            throw new NoConnectivityException();
        }
        Request originalRequest = chain.request();
        // Request.Builder.headers replaces every header of the original request, so headers added
        // earlier in the chain are dropped unless setFitBitHeaders includes them.
        Request.Builder requestBuilder = originalRequest.newBuilder().headers(HttpUtil.getInstance().setFitBitHeaders())
                .method(originalRequest.method(), originalRequest.body());

        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}
