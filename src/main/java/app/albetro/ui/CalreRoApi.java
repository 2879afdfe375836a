/*
 * Declares Retrofit endpoints for listing cross-dock matches, accepting or cancelling a match by
 * id, and reading warehouses and their locations. Each method ends with a Continuation, which is
 * how Kotlin suspend functions look from Java, so callers must run them from a coroutine and get
 * the typed result through it.
 */
package app.albetro.ui;

import app.albetro.feature.wmscrossdock.AcceptCalreRoBody;
import app.albetro.feature.wmscrossdock.CancelCalreRoBody;
import app.albetro.feature.wmscrossdock.WarehouseLocation;
import app.albetro.feature.wmscrossdock.WmsCalreRoMatch;
import app.albetro.feature.wmscrossdock.WmsWarehouse;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CalreRoApi {
    /**
     * The id fills the {id} segment, so id 42 posts to api/wms/cross-dock/matches/42/accept.
     */
    @POST("api/wms/cross-dock/matches/{id}/accept")
    Object acceptMatch(@Path("id") int id, @Body AcceptCalreRoBody acceptCalreRoBody, Continuation<? super WmsCalreRoMatch> continuation);

    /**
     * Completes with Unit, so no response body reaches the caller.
     */
    @POST("api/wms/cross-dock/matches/{id}/cancel")
    Object cancelMatch(@Path("id") int id, @Body CancelCalreRoBody cancelCalreRoBody, Continuation<? super Unit> continuation);

    /**
     * Retrofit leaves a null query value out of the URL, so a null warehouseId requests the list
     * without that filter.
     */
    @GET("api/wms/cross-dock/matches")
    Object getMatches(@Query("warehouseId") Integer warehouseId, Continuation<? super List<WmsCalreRoMatch>> continuation);

    @GET("api/wms/warehouses")
    Object getWarehouses(Continuation<? super List<WmsWarehouse>> continuation);

    @GET("api/wms/warehouses/{id}/locations")
    Object getWarehouseLocations(@Path("id") int id, Continuation<? super List<WarehouseLocation>> continuation);
}
