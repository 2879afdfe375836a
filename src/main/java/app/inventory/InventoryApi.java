package app.inventory;

import app.albetro.feature.inventory.ProductsStats;
import app.albetro.feature.inventory.StockAdjustBody;
import app.albetro.feature.inventory.StockMovement;
import app.albetro.feature.inventory.WarehouseSummary;
import app.albetro.feature.products.ProductsResponse;
import app.albetro.feature.wmscyclecounts.WmsInventoryLevel;

import d7.B_2;

import i7.d_2;

import l8.M_2;

import n8.a_2;
import n8.f_2;
import n8.o_2;
import n8.t_2;

import java.util.List;

/**
 * Paths are relative. Every method takes its continuation last and returns Object.
 */
public interface InventoryApi {

    @f_2("api/products")
    Object getProducts(@t_2("limit") int limit, @t_2("sortField") String sortField, @t_2("sortDir") String sortDir, d_2<? super ProductsResponse> continuation);

    @f_2("api/products/stats")
    Object getProductsStats(d_2<? super ProductsStats> continuation);

    @f_2("api/wms/inventory")
    Object getInventory(@t_2("lowStock") boolean lowStock, d_2<? super List<WmsInventoryLevel>> continuation);

    @f_2("api/wms/inventory/movements")
    Object getProductMovements(@t_2("productId") int productId, @t_2("limit") int limit, d_2<? super List<StockMovement>> continuation);

    /**
     * Shares its path with getProductMovements. beforeId and movementType are reference types, so
     * either may be null.
     */
    @f_2("api/wms/inventory/movements")
    Object getMovements(@t_2("limit") int limit, @t_2("beforeId") Integer beforeId, @t_2("movementType") String movementType, d_2<? super List<StockMovement>> continuation);

    /**
     * The only method that sends a request body.
     */
    @o_2("api/wms/inventory/adjust")
    Object adjustStock(@a_2 StockAdjustBody body, d_2<? super M_2<B_2>> continuation);

    @f_2("api/wms/warehouses")
    Object getWarehouses(d_2<? super List<WarehouseSummary>> continuation);
}
