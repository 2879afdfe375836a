/*
 * Declares the Retrofit endpoints for the fulfillment queue and its stats as Kotlin suspend
 * functions. Each method takes a trailing Continuation and returns Object, which the coroutine
 * machinery resolves to the decoded result.
 */
package app.fulfillment;

import app.albetro.feature.fulfillment.FulfillmentOrder;
import app.albetro.feature.fulfillment.FulfillmentStats;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FulfillmentApi {
    /**
     * Sends platform, status and search as query parameters; Retrofit leaves out any that are
     * null.
     */
    @GET("api/wms/fulfillment/queue")
    Object fetchQueue(@Query("platform") String platform, @Query("status") String status, @Query("search") String search, Continuation<? super List<FulfillmentOrder>> continuation);

    @GET("api/wms/fulfillment/queue/stats")
    Object fetchStats(Continuation<? super FulfillmentStats> continuation);
}
