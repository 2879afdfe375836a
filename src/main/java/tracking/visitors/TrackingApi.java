/*
 * Retrofit interface for the tracking endpoints; each method is a suspend call, taking a
 * Continuation, that returns the decoded body for a path resolved against the client's base URL.
 */
package tracking.visitors;

import app.albetro.feature.tracking.TrackingPixelConfig;
import app.albetro.feature.tracking.TrackingStatus;
import app.albetro.feature.tracking.TrackingVisitorsPage;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TrackingApi {
    @GET("api/marketing/tracking/pixel-config")
    Object getPixelConfig(Continuation<? super TrackingPixelConfig> continuation);

    @GET("api/marketing/tracking/status")
    Object getTrackingStatus(Continuation<? super TrackingStatus> continuation);

    /**
     * offset, limit and minutes are sent as query parameters, so a page is chosen by position and
     * size within a time window given in minutes.
     */
    @GET("api/marketing/tracking/visitors")
    Object getVisitors(@Query("offset") int offset, @Query("limit") int limit, @Query("minutes") int minutes, Continuation<? super TrackingVisitorsPage> continuation);
}
