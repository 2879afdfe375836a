/*
 * Declares the Retrofit HTTP endpoints for warehouses, their zones and their storage locations.
 * Each method takes a Continuation as its last parameter, which is the shape Kotlin suspend
 * functions have when seen from Java. Retrofit fills the {warehouseId} and {id} placeholders from
 * the @Path arguments.
 */
package enderecos;

import app.albetro.feature.wmslocations.BulkCreateLocationsRequest;
import app.albetro.feature.wmslocations.CreateWmsZoneRequest;
import app.albetro.feature.wmslocations.WarehouseLocation;
import app.albetro.feature.wmslocations.WmsWarehouse;
import app.albetro.feature.wmslocations.WmsZone;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import java.util.List;

public interface WmsApi {
    /**
     * Creates many locations for one warehouse in a single request; the call yields Unit, so no
     * response body is read.
     */
    @POST("api/wms/warehouses/{warehouseId}/locations/bulk")
    Object bulkCreateLocations(@Path("warehouseId") long warehouseId, @Body BulkCreateLocationsRequest bulkCreateLocationsRequest, Continuation<? super Unit> continuation);

    @POST("api/wms/warehouses/{warehouseId}/zones")
    Object createZone(@Path("warehouseId") long warehouseId, @Body CreateWmsZoneRequest createWmsZoneRequest, Continuation<? super WmsZone> continuation);

    /**
     * Deletes a location by its own id alone, with no warehouse id in the path.
     */
    @DELETE("api/wms/locations/{id}")
    Object deleteLocation(@Path("id") long id, Continuation<? super Unit> continuation);

    /**
     * Locations and zones are listed per warehouse, so a warehouse id, for example one taken from
     * listWarehouses, is needed before these can be fetched.
     */
    @GET("api/wms/warehouses/{warehouseId}/locations")
    Object listLocations(@Path("warehouseId") long warehouseId, Continuation<? super List<WarehouseLocation>> continuation);

    @GET("api/wms/warehouses")
    Object listWarehouses(Continuation<? super List<WmsWarehouse>> continuation);

    @GET("api/wms/warehouses/{warehouseId}/zones")
    Object listZones(@Path("warehouseId") long warehouseId, Continuation<? super List<WmsZone>> continuation);
}
