/*
 * Declares the HTTP endpoints for warehouse cycle counts, variance approvals, inventory levels,
 * warehouses and their locations as Retrofit suspend functions. Each takes a Continuation and
 * resolves to the decoded response body. Cycle counts are created, updated by id, listed and
 * applied. Approvals for a cycle count are listed, then each one is approved or rejected by its
 * own id.
 */
package wms;

import app.albetro.feature.wmscyclecounts.CreateCycleCountBody;
import app.albetro.feature.wmscyclecounts.CycleCountApplyResult;
import app.albetro.feature.wmscyclecounts.DecisaoDaDivergenciaBody;
import app.albetro.feature.wmscyclecounts.DecisaoDaDivergenciaResult;
import app.albetro.feature.wmscyclecounts.UpdateCycleCountItemsBody;
import app.albetro.feature.wmscyclecounts.WarehouseLocation;
import app.albetro.feature.wmscyclecounts.WmsCycleCount;
import app.albetro.feature.wmscyclecounts.WmsInventoryLevel;
import app.albetro.feature.wmscyclecounts.WmsVarianceApproval;
import app.albetro.feature.wmscyclecounts.WmsWarehouse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WmsApi {

    @POST("api/wms/cycle-counts")
    Object createCycleCount(@Body CreateCycleCountBody createCycleCountBody, Continuation<? super WmsCycleCount> continuation);

    @PUT("api/wms/cycle-counts/{id}")
    Object updateCycleCount(@Path("id") long id, @Body UpdateCycleCountItemsBody updateCycleCountItemsBody, Continuation<? super WmsCycleCount> continuation);

    /**
     * Both filters are boxed and may be null. Retrofit leaves a null query parameter out of the
     * URL, so passing null for both sends no query string.
     */
    @GET("api/wms/cycle-counts")
    Object getCycleCounts(@Query("warehouseId") Long warehouseId, @Query("status") String status, Continuation<? super List<WmsCycleCount>> continuation);

    /**
     * Applying sends no body, and only the id in the path identifies the count.
     */
    @POST("api/wms/cycle-counts/{id}/apply")
    Object applyCycleCount(@Path("id") long id, Continuation<? super CycleCountApplyResult> continuation);

    @GET("api/wms/variance-approvals")
    Object getVarianceApprovals(@Query("cycleCountId") long cycleCountId, Continuation<? super List<WmsVarianceApproval>> continuation);

    /**
     * Approve and reject share the body type DecisaoDaDivergenciaBody and the same result type,
     * and differ only in the final path segment.
     */
    @POST("api/wms/variance-approvals/{id}/approve")
    Object approveVarianceApproval(@Path("id") long id, @Body DecisaoDaDivergenciaBody decisaoDaDivergenciaBody, Continuation<? super DecisaoDaDivergenciaResult> continuation);

    @POST("api/wms/variance-approvals/{id}/reject")
    Object rejectVarianceApproval(@Path("id") long id, @Body DecisaoDaDivergenciaBody decisaoDaDivergenciaBody, Continuation<? super DecisaoDaDivergenciaResult> continuation);

    @GET("api/wms/inventory")
    Object getInventory(@Query("warehouseId") long warehouseId, Continuation<? super List<WmsInventoryLevel>> continuation);

    @GET("api/wms/warehouses/{warehouseId}/locations")
    Object getWarehouseLocations(@Path("warehouseId") long warehouseId, Continuation<? super List<WarehouseLocation>> continuation);

    @GET("api/wms/warehouses")
    Object getWarehouses(Continuation<? super List<WmsWarehouse>> continuation);
}
