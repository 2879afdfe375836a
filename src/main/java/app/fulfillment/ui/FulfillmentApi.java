/*
 * Declares the suspending Retrofit calls for the fulfillment queue. One fetches the order list,
 * filtered by the platform, status and search query parameters. The other fetches the queue
 * statistics, and each call delivers its result through the trailing continuation.
 */
package app.fulfillment.ui;

import app.albetro.feature.fulfillment.FulfillmentOrder;
import app.albetro.feature.fulfillment.FulfillmentStats;

import java.util.List;

import retrofit2.http.Query;

public interface FulfillmentApi {
    /**
     * Retrofit leaves a query parameter out of the URL when its value is null, so any filter
     * passed as null is simply not sent.
     */
    @retrofit2.http.GET("api/wms/fulfillment/queue")
    Object fetchQueue(@Query("platform") String platform, @Query("status") String status, @Query("search") String search, kotlin.coroutines.Continuation<? super List<FulfillmentOrder>> continuation);

    @retrofit2.http.GET("api/wms/fulfillment/queue/stats")
    Object fetchStats(kotlin.coroutines.Continuation<? super FulfillmentStats> continuation);
}
