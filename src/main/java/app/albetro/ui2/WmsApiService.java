/*
 * Retrofit interface for the warehouse endpoints under api/wms. It lists warehouses; per
 * warehouse, it lists and creates zones and lists or bulk-creates locations; it also deletes a
 * single location by id. Each method is a Kotlin suspend function seen from Java, so it takes a
 * Continuation and returns Object.
 */
package app.albetro.ui2;

import app.albetro.feature.wmslocations.BulkCreateLocationsRequest;
import app.albetro.feature.wmslocations.CreateWmsZoneRequest;
import app.albetro.feature.wmslocations.WarehouseLocation;
import app.albetro.feature.wmslocations.WmsWarehouse;
import app.albetro.feature.wmslocations.WmsZone;

import java.util.List;

public interface WmsApiService {
   /**
    * The warehouseId argument fills the {warehouseId} path segment. The request object is sent as
    * the body, and the result type is Unit.
    */
   @retrofit2.http.POST("api/wms/warehouses/{warehouseId}/locations/bulk")
   Object createLocationsBulk(@retrofit2.http.Path("warehouseId") int warehouseId, @retrofit2.http.Body BulkCreateLocationsRequest request, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

   /**
    * This endpoint returns the created WmsZone, unlike the bulk location call, whose result is
    * Unit.
    */
   @retrofit2.http.POST("api/wms/warehouses/{warehouseId}/zones")
   Object createWarehouseZone(@retrofit2.http.Path("warehouseId") int warehouseId, @retrofit2.http.Body CreateWmsZoneRequest request, kotlin.coroutines.Continuation<? super WmsZone> continuation);

   /**
    * The path takes a location id, not a warehouse id, and there is no warehouse segment.
    */
   @retrofit2.http.DELETE("api/wms/locations/{id}")
   Object deleteLocation(@retrofit2.http.Path("id") int id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

   @retrofit2.http.GET("api/wms/warehouses")
   Object listWarehouses(kotlin.coroutines.Continuation<? super List<WmsWarehouse>> continuation);

   @retrofit2.http.GET("api/wms/warehouses/{warehouseId}/locations")
   Object listWarehouseLocations(@retrofit2.http.Path("warehouseId") int warehouseId, kotlin.coroutines.Continuation<? super List<WarehouseLocation>> continuation);

   @retrofit2.http.GET("api/wms/warehouses/{warehouseId}/zones")
   Object listWarehouseZones(@retrofit2.http.Path("warehouseId") int warehouseId, kotlin.coroutines.Continuation<? super List<WmsZone>> continuation);
}
