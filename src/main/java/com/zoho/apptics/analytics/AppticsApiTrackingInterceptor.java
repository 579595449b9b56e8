package com.zoho.apptics.analytics;

import com.zoho.apptics.analytics.internal.api.ApiTracker;
import com.zoho.apptics.analytics.internal.di.ZAnalyticsGraph;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The `AppticsApiTrackingInterceptor` is an OkHttp interceptor designed to track API calls made by your app.
 * It captures the API URL and HTTP method when a request starts, and the response code and status message
 * when it completes. If the call fails with an IOException, its message (or "Network Error") is recorded instead.
 * <p>
 * To use it, add it to the list of interceptors in the OkHttpClient builder. Here's a basic example:
 * ```
 * val okHttpClient = OkHttpClient.Builder()
 *     .addInterceptor(AppticsApiTrackingInterceptor())
 *     .build()
 * ```
 **/
public final class AppticsApiTrackingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        int apiId = ZAnalyticsGraph.INSTANCE.getApiTracker()
                .startApi(request.url().toString(), request.method());
        // A negative id means the tracker did not take this request. It proceeds untracked and
        // there is nothing to stop.
        if (apiId < 0) {
            return chain.proceed(request);
        }
        try {
            Response response = chain.proceed(request);
            ZAnalyticsGraph.INSTANCE.getApiTracker()
                    .stopApi(apiId, response.code(), response.message());
            return response;
        } catch (IOException e) {
            String message = e.getMessage();
            if (message == null) {
                message = "Network Error";
            }
            ZAnalyticsGraph.INSTANCE.getApiTracker()
                    .stopApi(apiId, 0, message);
            throw e;
        }
    }
}
