/*
 * Retrofit interface for the warehouse LPN service: listing, creating, moving and closing LPNs,
 * plus listing warehouses and the locations of one warehouse. Each method takes a Continuation as
 * its last parameter, which Retrofit handles as a Kotlin suspend call.
 */
package lpn;

import app.albetro.feature.wmslpn.CloseLpnBody;
import app.albetro.feature.wmslpn.CreateLpnBody;
import app.albetro.feature.wmslpn.MoveLpnBody;
import app.albetro.feature.wmslpn.WarehouseLocation;
import app.albetro.feature.wmslpn.WmsLpn;
import app.albetro.feature.wmslpn.WmsLpnMoveResult;
import app.albetro.feature.wmslpn.WmsWarehouse;

import java.util.List;

public interface WmsLpnApi {
   /**
    * Both query values are object types. Retrofit leaves a null query parameter out of the URL, so
    * either filter can be omitted.
    */
   @retrofit2.http.GET("api/wms/lpn")
   Object getLpns(@retrofit2.http.Query("warehouseId") Long warehouseId, @retrofit2.http.Query("status") String status, kotlin.coroutines.Continuation<? super List<WmsLpn>> continuation);

   @retrofit2.http.POST("api/wms/lpn")
   Object createLpn(@retrofit2.http.Body CreateLpnBody body, kotlin.coroutines.Continuation<? super WmsLpn> continuation);

   /**
    * The id is substituted into the path, and move and close each send their own body type.
    */
   @retrofit2.http.POST("api/wms/lpn/{id}/move")
   Object moveLpn(@retrofit2.http.Path("id") long id, @retrofit2.http.Body MoveLpnBody body, kotlin.coroutines.Continuation<? super WmsLpnMoveResult> continuation);

   @retrofit2.http.POST("api/wms/lpn/{id}/close")
   Object closeLpn(@retrofit2.http.Path("id") long id, @retrofit2.http.Body CloseLpnBody body, kotlin.coroutines.Continuation<? super WmsLpn> continuation);

   @retrofit2.http.GET("api/wms/warehouses")
   Object getWarehouses(kotlin.coroutines.Continuation<? super List<WmsWarehouse>> continuation);

   @retrofit2.http.GET("api/wms/warehouses/{id}/locations")
   Object getWarehouseLocations(@retrofit2.http.Path("id") long id, kotlin.coroutines.Continuation<? super List<WarehouseLocation>> continuation);
}
