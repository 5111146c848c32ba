/*
 * Base ViewModel for presenters that fills its service fields from the app component and offers
 * two ways to run network calls. executeRequest checks connectivity and then runs a RequestModel
 * through NetworkDataService. enqueueCall runs a Retrofit call. Both post their results to a
 * main-thread handler and pass the caller's requestCode back to the listener, so one listener can
 * tell requests apart.
 */
package com.nortalia.torvotec.module.base;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModel;

import com.nortalia.module.base.networking.di.base.ApiContract;
import com.nortalia.module.base.networking.errorhandling.ErrorHandler;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.module.base.networking.interceptor.NoConnectivityException;
import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.module.InteractorModule;
import com.nortalia.torvotec.networking.httputil.CentralApiService;
import com.nortalia.torvotec.networking.httputil.CentralApiServiceVFit;
import com.nortalia.torvotec.networking.httputil.FitBitApiService;
import com.nortalia.torvotec.networking.httputil.RestApiService;
import com.nortalia.torvotec.networking.httputil.async.AsyncApiService;
import com.nortalia.torvotec.networking.httputil.async.NetworkCallback;
import com.nortalia.torvotec.networking.httputil.async.NetworkDataService;
import com.nortalia.torvotec.networking.httputil.async.RequestModel;
import com.nortalia.torvotec.util.ToolsUtils;
import com.google.gson.Gson;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base implementation for Presenters
 */
public abstract class BasePresenterImpl extends ViewModel {

    @Inject
    protected Application context;

    @Inject
    protected RestApiService restApiService;

    @Inject
    protected CentralApiService centralApiService;

    @Inject
    protected CentralApiServiceVFit centralApiServiceVFit;

    @Inject
    protected FitBitApiService fitBitApiService;

    @Inject
    protected Gson gson;

    protected AsyncApiService asyncApiService;

    /**
     * Bound to the main looper, so runnables posted here run on the main thread, whichever thread
     * the network callback arrives on.
     */
    Handler uiHandler = new Handler(Looper.getMainLooper());

    protected int pendingCount;
    protected int retryCount;

    protected BasePresenterImpl() {
        // A default Gson exists before injection. The members injector also assigns gson, so when
        // it runs, the injected instance replaces this one.
        gson = new Gson();
        asyncApiService = AsyncApiService.getInstance();
        // Fields are filled during construction, before any subclass constructor body runs, so
        // executeRequest can read context straight away.
        GlobalAppData.getInstance().getAppComponent().plus(new InteractorModule(this)).inject(this);
        pendingCount = retryCount = 0;
    }

    protected void executeRequest(RequestModel requestModel, String requestCode, final ApiContract.ApiListener listener) {
        // With no network, the failure is reported synchronously on the calling thread rather than
        // posted to uiHandler, and no NetworkDataService is created.
        if (!ToolsUtils.getInstance().isNetworkAvailable(context)) {
            listener.apiCallFailed(ErrorHandler.getInstance().getErrorMessage(new NoConnectivityException()), requestCode);
        } else {
            NetworkDataService dataService = new NetworkDataService(requestModel, new NetworkCallback() {
                @Override
                public void OnFailed(ErrorResponse errorResponse) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.apiCallFailed(errorResponse, requestCode);
                        }
                    });
                }

                @Override
                public void OnSuccess(String jsonResponse) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.apiCallSuccess(jsonResponse, requestCode);
                        }
                    });
                }
            });

            // execute() starts the request; OnFailed and OnSuccess then hand the ErrorResponse or
            // the JSON string to the listener through uiHandler.
            dataService.execute();
        }
    }

    /**
     * Enqueues without a connectivity check; a transport failure such as a lost connection arrives
     * through onFailure, and ErrorHandler maps the Throwable to an error response.
     */
    public void enqueueCall(Call<Object> call, final String requestCode, final ApiContract.ApiListener listener) {
        call.enqueue(new Callback<Object>() {
            @Override
            public void onFailure(Call<Object> call, final Throwable t) {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.apiCallFailed(ErrorHandler.getInstance().getErrorMessage(t), requestCode);
                    }
                });

            }

            @Override
            public void onResponse(Call<Object> call, final Response<Object> response) {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only status 200 with a non-null body counts as success; for example, a
                        // 201 or an empty 200 goes to apiCallFailed along with its code. The body
                        // is turned back into a JSON string, so listeners receive the same String
                        // form as from executeRequest's OnSuccess.
                        if (response.code() == 200 && response.body() != null) {
                            listener.apiCallSuccess(gson.toJson(response.body()), requestCode);
                        } else {
                            listener.apiCallFailed(ErrorHandler.getInstance().getErrorMessage(response.errorBody(), response.code()), requestCode);
                        }
                    }
                });

            }
        });
    }
}
