/*
 * Retrofit interface for the production service, where each method is a suspend call marked by the
 * trailing Continuation. Paths resolve against the client's base URL, @Path values fill the
 * braces, @Query values become URL parameters and @Body objects are sent as the request body.
 */
package app.production.labor;

import app.albetro.feature.production.apontar.model.QuickLaborRequest;
import app.albetro.feature.production.apontar.model.ScrapReason;
import app.albetro.feature.production.apontar.model.StartDowntimeRequest;
import app.albetro.feature.production.apontar.model.WoLaborEntry;
import app.albetro.feature.production.apontar.model.WoOperation;
import app.albetro.feature.production.apontar.model.WorkOrder;
import app.albetro.feature.production.apontar.model.WorkOrderDowntime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

public interface ProductionApi {
    /**
     * status is sent as a status query parameter, and Retrofit omits it when the value is null.
     */
    @GET("api/production/work-orders")
    Object getWorkOrders(@Query("status") String status, Continuation<? super List<WorkOrder>> continuation);

    /**
     * Keyed by downtimeId rather than a work-order id. It completes with Unit, so only success or
     * an exception reports the outcome.
     */
    @POST("api/production/work-orders/downtimes/{downtimeId}/end")
    Object endDowntime(@Path("downtimeId") long downtimeId, Continuation<? super Unit> continuation);

    @GET("api/production/work-orders/{id}/downtimes")
    Object getDowntimes(@Path("id") long id, Continuation<? super List<WorkOrderDowntime>> continuation);

    @GET("api/production/work-orders/{id}/labor")
    Object getLabor(@Path("id") long id, Continuation<? super List<WoLaborEntry>> continuation);

    /**
     * activeOnly is a primitive boolean, so it is always sent as true or false.
     */
    @GET("api/production/scrap-reasons")
    Object getScrapReasons(@Query("activeOnly") boolean activeOnly, Continuation<? super List<ScrapReason>> continuation);

    @GET("api/production/work-orders/{id}/operations")
    Object getOperations(@Path("id") long id, Continuation<? super List<WoOperation>> continuation);

    /**
     * Unlike endDowntime, this takes the work-order id plus a StartDowntimeRequest body.
     */
    @POST("api/production/work-orders/{id}/downtimes/start")
    Object startDowntime(@Path("id") long id, @Body StartDowntimeRequest startDowntimeRequest, Continuation<? super Unit> continuation);

    @POST("api/production/work-orders/{id}/labor/quick")
    Object postQuickLabor(@Path("id") long id, @Body QuickLaborRequest quickLaborRequest, Continuation<? super WoLaborEntry> continuation);
}
