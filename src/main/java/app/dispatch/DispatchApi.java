/*
 * Declares the dispatch HTTP endpoints as a Retrofit interface. Each method takes a trailing
 * Continuation, so Retrofit treats it as a suspend call whose result is the Continuation's type
 * argument. Manifest lists, details, stats, eligible shipments, upcoming pickups and carriers are
 * read with GET, and creating, cancelling and confirming pickup of a manifest are POSTs with a
 * request body.
 */
package app.dispatch;

import app.albetro.feature.despacho.CancelManifestBody;
import app.albetro.feature.despacho.ConfirmPickupBody;
import app.albetro.feature.despacho.CreateManifestBody;
import app.albetro.feature.despacho.CreateManifestResponse;
import app.albetro.feature.despacho.DispatchEligibleShipment;
import app.albetro.feature.despacho.DispatchManifest;
import app.albetro.feature.despacho.DispatchManifestDetail;
import app.albetro.feature.despacho.DispatchStats;
import app.albetro.feature.despacho.DispatchUpcomingPickup;
import app.albetro.feature.despacho.ShippingCarrier;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DispatchApi {
    /**
     * Both POSTs on an existing manifest put its id in the path and return Unit, so a caller gets
     * no response data beyond the call completing.
     */
    @POST("api/dispatch/manifests/{id}/cancel")
    Object cancelManifest(@Path("id") int id, @Body CancelManifestBody cancelManifestBody, Continuation<? super Unit> continuation);

    @POST("api/dispatch/manifests/{id}/confirm-pickup")
    Object confirmPickup(@Path("id") int id, @Body ConfirmPickupBody confirmPickupBody, Continuation<? super Unit> continuation);

    /**
     * carrierId and warehouseId are boxed Integers and may be null; Retrofit leaves a null query
     * parameter out of the URL, so either filter can be skipped. limit is primitive and always
     * sent.
     */
    @GET("api/dispatch/eligible-shipments")
    Object getEligibleShipments(@Query("carrierId") Integer carrierId, @Query("warehouseId") Integer warehouseId, @Query("limit") int limit, Continuation<? super List<DispatchEligibleShipment>> continuation);

    @GET("api/dispatch/manifests/stats")
    Object getStats(Continuation<? super DispatchStats> continuation);

    @GET("api/dispatch/upcoming-pickups")
    Object getUpcomingPickups(@Query("limit") int limit, Continuation<? super List<DispatchUpcomingPickup>> continuation);

    @GET("api/dispatch/manifests/{id}")
    Object getManifestDetail(@Path("id") int id, Continuation<? super DispatchManifestDetail> continuation);

    @GET("api/shipping-carriers")
    Object getShippingCarriers(@Query("active") boolean active, Continuation<? super List<ShippingCarrier>> continuation);

    @POST("api/dispatch/manifests")
    Object createManifest(@Body CreateManifestBody createManifestBody, Continuation<? super CreateManifestResponse> continuation);

    /**
     * status is a nullable String and is left out of the query when null.
     */
    @GET("api/dispatch/manifests")
    Object getManifests(@Query("status") String status, Continuation<? super List<DispatchManifest>> continuation);
}
