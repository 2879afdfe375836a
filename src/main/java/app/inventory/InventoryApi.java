/*
 * Retrofit service for the inventory backend. Each method is a suspend call (the trailing
 * Continuation) that maps to a relative HTTP path and query parameters and returns the decoded
 * body.
 */
package app.inventory;

import app.albetro.feature.inventory.ProductsStats;
import app.albetro.feature.inventory.StockAdjustBody;
import app.albetro.feature.inventory.StockMovement;
import app.albetro.feature.inventory.WarehouseSummary;
import app.albetro.feature.products.ProductsResponse;
import app.albetro.feature.wmscyclecounts.WmsInventoryLevel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

public interface InventoryApi {

    @GET("api/products")
    Object getProducts(@Query("limit") int limit, @Query("sortField") String sortField, @Query("sortDir") String sortDir, Continuation<? super ProductsResponse> continuation);

    @GET("api/products/stats")
    Object getProductsStats(Continuation<? super ProductsStats> continuation);

    @GET("api/wms/inventory")
    Object getInventory(@Query("lowStock") boolean lowStock, Continuation<? super List<WmsInventoryLevel>> continuation);

    @GET("api/wms/inventory/movements")
    Object getProductMovements(@Query("productId") int productId, @Query("limit") int limit, Continuation<? super List<StockMovement>> continuation);

    /**
     * Uses the same path as getProductMovements but with a different query set. beforeId is
     * nullable, and Retrofit leaves a null query value out of the URL, so passing null sends no
     * beforeId.
     */
    @GET("api/wms/inventory/movements")
    Object getMovements(@Query("limit") int limit, @Query("beforeId") Integer beforeId, @Query("movementType") String movementType, Continuation<? super List<StockMovement>> continuation);

    /**
     * Returns the raw Response rather than a body, so callers read the status code themselves; a
     * non-2xx reply does not throw.
     */
    @POST("api/wms/inventory/adjust")
    Object adjustStock(@Body StockAdjustBody body, Continuation<? super Response<Unit>> continuation);

    @GET("api/wms/warehouses")
    Object getWarehouses(Continuation<? super List<WarehouseSummary>> continuation);
}
