/*
 * Declares the Retrofit endpoints for warehouses, their locations and LPNs. Each method is a
 * Kotlin suspend function as seen from Java, so the trailing Continuation receives the decoded
 * result and the declared return type is Object. Reads use GET, while create, move and close POST
 * a request body.
 */
package app.tortatix.move;

import app.albetro.feature.wmslpn.CloseLpnBody;
import app.albetro.feature.wmslpn.CreateLpnBody;
import app.albetro.feature.wmslpn.MoveLpnBody;
import app.albetro.feature.wmslpn.WarehouseLocation;
import app.albetro.feature.wmslpn.WmsLpn;
import app.albetro.feature.wmslpn.WmsLpnMoveResult;
import app.albetro.feature.wmslpn.WmsWarehouse;

import java.util.List;

/** WMS LPN HTTP API. Paths relative to base URL. */
public interface WmsLpnApi {

    @retrofit2.http.GET("api/wms/warehouses")
    Object getWarehouses(kotlin.coroutines.Continuation<? super List<WmsWarehouse>> cont);

    @retrofit2.http.GET("api/wms/warehouses/{id}/locations")
    Object getWarehouseLocations(@retrofit2.http.Path("id") int warehouseId,
                                 kotlin.coroutines.Continuation<? super List<WarehouseLocation>> cont);

    @retrofit2.http.GET("api/wms/lpn")
    Object getLpns(@retrofit2.http.Query("warehouseId") Integer warehouseId,
                   @retrofit2.http.Query("status") String status,
                   kotlin.coroutines.Continuation<? super List<WmsLpn>> cont);

    @retrofit2.http.POST("api/wms/lpn")
    Object createLpn(@retrofit2.http.Body CreateLpnBody body, kotlin.coroutines.Continuation<? super WmsLpn> cont);

    /**
     * The int id replaces {id}, e.g. moveLpn(12, body) posts to api/wms/lpn/12/move.
     */
    @retrofit2.http.POST("api/wms/lpn/{id}/move")
    Object moveLpn(@retrofit2.http.Path("id") int id, @retrofit2.http.Body MoveLpnBody body,
                   kotlin.coroutines.Continuation<? super WmsLpnMoveResult> cont);

    @retrofit2.http.POST("api/wms/lpn/{id}/close")
    Object closeLpn(@retrofit2.http.Path("id") int id, @retrofit2.http.Body CloseLpnBody body,
                    kotlin.coroutines.Continuation<? super WmsLpn> cont);
}
