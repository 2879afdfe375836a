/*
 * Declares the Retrofit endpoints for cross-dock matches and warehouses as suspend functions: each
 * method takes a Kotlin Continuation last, so callers run them from coroutines and receive the
 * decoded body or the exception through it. Accept and cancel post a body for the match whose id
 * fills the {id} path segment; the three list calls are GETs.
 */
package calrero;

import app.albetro.feature.wmscrossdock.AcceptCalreRoBody;
import app.albetro.feature.wmscrossdock.CancelCalreRoBody;
import app.albetro.feature.wmscrossdock.WarehouseLocation;
import app.albetro.feature.wmscrossdock.WmsCalreRoMatch;
import app.albetro.feature.wmscrossdock.WmsWarehouse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

public interface CalreRoApi {
    /**
     * Completes with the match object decoded from the response.
     */
    @POST("api/wms/cross-dock/matches/{id}/accept")
    Object acceptMatch(@Path("id") long id, @Body AcceptCalreRoBody acceptCalreRoBody, Continuation<? super WmsCalreRoMatch> continuation);

    @POST("api/wms/cross-dock/matches/{id}/cancel")
    Object cancelMatch(@Path("id") long id, @Body CancelCalreRoBody cancelCalreRoBody, Continuation<? super Unit> continuation);

    @GET("api/wms/cross-dock/matches")
    Object listMatches(@Query("warehouseId") Long warehouseId, Continuation<? super List<WmsCalreRoMatch>> continuation);

    @GET("api/wms/warehouses/{id}/locations")
    Object listWarehouseLocations(@Path("id") long id, Continuation<? super List<WarehouseLocation>> continuation);

    @GET("api/wms/warehouses")
    Object listWarehouses(Continuation<? super List<WmsWarehouse>> continuation);
}
