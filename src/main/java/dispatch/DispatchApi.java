/*
 * Declares the dispatch HTTP endpoints as Retrofit methods in suspend form: each ends with a
 * Continuation and returns Object, so Kotlin code calls them as suspending functions that yield
 * the type named in the continuation. The paths have no leading slash, so Retrofit resolves them
 * against the configured base URL, and {id} is filled from the long id argument. The GET methods
 * read manifests, stats, detail, upcoming pickups, eligible shipments and carriers. The POST
 * methods create, cancel or confirm the pickup of a manifest, sending the given body through the
 * configured converter.
 */
package dispatch;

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

public interface DispatchApi {
    @retrofit2.http.GET("api/dispatch/manifests/{id}")
    Object getManifestDetail(@retrofit2.http.Path("id") long id, kotlin.coroutines.Continuation<? super DispatchManifestDetail> continuation);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null status sends no status
     * parameter at all.
     */
    @retrofit2.http.GET("api/dispatch/manifests")
    Object getManifests(@retrofit2.http.Query("status") String status, kotlin.coroutines.Continuation<? super List<DispatchManifest>> continuation);

    @retrofit2.http.GET("api/dispatch/manifests/stats")
    Object getManifestStats(kotlin.coroutines.Continuation<? super DispatchStats> continuation);

    @retrofit2.http.GET("api/dispatch/upcoming-pickups")
    Object getUpcomingPickups(@retrofit2.http.Query("limit") int limit, kotlin.coroutines.Continuation<? super List<DispatchUpcomingPickup>> continuation);

    /**
     * Completes with Unit, so the caller gets no response content back; confirmPickup works the
     * same way.
     */
    @retrofit2.http.POST("api/dispatch/manifests/{id}/cancel")
    Object cancelManifest(@retrofit2.http.Path("id") long id, @retrofit2.http.Body CancelManifestBody body, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @retrofit2.http.POST("api/dispatch/manifests")
    Object createManifest(@retrofit2.http.Body CreateManifestBody body, kotlin.coroutines.Continuation<? super CreateManifestResponse> continuation);

    @retrofit2.http.POST("api/dispatch/manifests/{id}/confirm-pickup")
    Object confirmPickup(@retrofit2.http.Path("id") long id, @retrofit2.http.Body ConfirmPickupBody body, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * carrierId and warehouseId are boxed and are dropped from the URL when null, while limit is a
     * primitive and is always sent.
     */
    @retrofit2.http.GET("api/dispatch/eligible-shipments")
    Object getEligibleShipments(@retrofit2.http.Query("carrierId") Long carrierId, @retrofit2.http.Query("warehouseId") Long warehouseId, @retrofit2.http.Query("limit") int limit, kotlin.coroutines.Continuation<? super List<DispatchEligibleShipment>> continuation);

    @retrofit2.http.GET("api/shipping-carriers")
    Object getShippingCarriers(@retrofit2.http.Query("active") boolean active, kotlin.coroutines.Continuation<? super List<ShippingCarrier>> continuation);
}
