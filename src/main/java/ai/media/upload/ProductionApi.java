/*
 * Retrofit interface for the production endpoints. It lists work orders, their operations, labor
 * entries and downtimes, and the scrap reasons; it also posts quick labor entries and starts or
 * ends downtimes. Each method takes a Continuation, so Kotlin callers use them as suspend
 * functions. The paths are relative and resolve against the Retrofit instance's base URL.
 */
package ai.media.upload;

import app.albetro.feature.production.apontar.model.QuickLaborRequest;
import app.albetro.feature.production.apontar.model.ScrapReason;
import app.albetro.feature.production.apontar.model.StartDowntimeRequest;
import app.albetro.feature.production.apontar.model.WoLaborEntry;
import app.albetro.feature.production.apontar.model.WoOperation;
import app.albetro.feature.production.apontar.model.WorkOrder;
import app.albetro.feature.production.apontar.model.WorkOrderDowntime;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface ProductionApi {
    @retrofit2.http.GET("api/production/work-orders")
    Object getWorkOrders(@retrofit2.http.Query("status") String status, Continuation<? super List<WorkOrder>> continuation);

    @retrofit2.http.GET("api/production/work-orders/{id}/operations")
    Object getOperations(@retrofit2.http.Path("id") int id, Continuation<? super List<WoOperation>> continuation);

    /**
     * Example: id 42 posts the body to api/production/work-orders/42/labor/quick, and the reply is
     * read as one WoLaborEntry.
     */
    @retrofit2.http.POST("api/production/work-orders/{id}/labor/quick")
    Object createQuickLabor(@retrofit2.http.Path("id") int id, @retrofit2.http.Body QuickLaborRequest quickLaborRequest, Continuation<? super WoLaborEntry> continuation);

    @retrofit2.http.GET("api/production/work-orders/{id}/labor")
    Object getLabor(@retrofit2.http.Path("id") int id, Continuation<? super List<WoLaborEntry>> continuation);

    @retrofit2.http.GET("api/production/scrap-reasons")
    Object getScrapReasons(@retrofit2.http.Query("activeOnly") boolean activeOnly, Continuation<? super List<ScrapReason>> continuation);

    @retrofit2.http.GET("api/production/work-orders/{id}/downtimes")
    Object getDowntimes(@retrofit2.http.Path("id") int id, Continuation<? super List<WorkOrderDowntime>> continuation);

    @retrofit2.http.POST("api/production/work-orders/{id}/downtimes/start")
    Object startDowntime(@retrofit2.http.Path("id") int id, @retrofit2.http.Body StartDowntimeRequest startDowntimeRequest, Continuation<? super Unit> continuation);

    /**
     * Keyed by the downtime's own id, not the work order's, so the caller needs the downtime's id
     * here.
     */
    @retrofit2.http.POST("api/production/work-orders/downtimes/{downtimeId}/end")
    Object endDowntime(@retrofit2.http.Path("downtimeId") int downtimeId, Continuation<? super Unit> continuation);
}
