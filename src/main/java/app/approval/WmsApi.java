/*
 * Declares the Retrofit calls for warehouses, locations, inventory, cycle counts and their
 * variance approvals. Each method returns Object and takes a trailing Continuation, through which
 * Retrofit delivers the decoded body, so callers must invoke these methods from a coroutine. Paths
 * are relative to the base URL the Retrofit instance is built with.
 */
package app.approval;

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

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

public interface WmsApi {

    @GET("api/wms/warehouses")
    Object listWarehouses(Continuation<? super List<WmsWarehouse>> continuation);

    @GET("api/wms/warehouses/{warehouseId}/locations")
    Object listLocations(@Path("warehouseId") int warehouseId, Continuation<? super List<WarehouseLocation>> continuation);

    @GET("api/wms/inventory")
    Object listInventory(@Query("warehouseId") int warehouseId, Continuation<? super List<WmsInventoryLevel>> continuation);

    @GET("api/wms/cycle-counts")
    Object listCycleCounts(@Query("warehouseId") Integer warehouseId, @Query("status") String status, Continuation<? super List<WmsCycleCount>> continuation);

    @POST("api/wms/cycle-counts")
    Object createCycleCount(@Body CreateCycleCountBody body, Continuation<? super WmsCycleCount> continuation);

    @PUT("api/wms/cycle-counts/{id}")
    Object updateCycleCountItems(@Path("id") int cycleCountId, @Body UpdateCycleCountItemsBody body, Continuation<? super WmsCycleCount> continuation);

    @POST("api/wms/cycle-counts/{id}/apply")
    Object applyCycleCount(@Path("id") int cycleCountId, Continuation<? super CycleCountApplyResult> continuation);

    @GET("api/wms/variance-approvals")
    Object listVarianceApprovals(@Query("cycleCountId") int cycleCountId, Continuation<? super List<WmsVarianceApproval>> continuation);

    @POST("api/wms/variance-approvals/{id}/approve")
    Object approveVariance(@Path("id") int approvalId, @Body DecisaoDaDivergenciaBody body, Continuation<? super DecisaoDaDivergenciaResult> continuation);

    @POST("api/wms/variance-approvals/{id}/reject")
    Object rejectVariance(@Path("id") int approvalId, @Body DecisaoDaDivergenciaBody body, Continuation<? super DecisaoDaDivergenciaResult> continuation);
}
