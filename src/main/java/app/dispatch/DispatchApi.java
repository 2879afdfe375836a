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

import n8.a_2;
import n8.f_2;
import n8.o_2;
import n8.s_2;
import n8.t_2;

/**
 * Suspend-style API: every method takes a Continuation as its last parameter and returns Object,
 * so Kotlin callers see suspend functions that yield the Continuation's type.
 */
public interface DispatchApi {
    /**
     * Cancel and confirm-pickup yield only Unit, so no response value reaches the caller.
     */
    @o_2("api/dispatch/manifests/{id}/cancel")
    Object cancelManifest(@s_2("id") int id, @a_2 CancelManifestBody cancelManifestBody, Continuation<? super Unit> continuation);

    @o_2("api/dispatch/manifests/{id}/confirm-pickup")
    Object confirmPickup(@s_2("id") int id, @a_2 ConfirmPickupBody confirmPickupBody, Continuation<? super Unit> continuation);

    /**
     * carrierId and warehouseId are boxed and may be null. limit is a primitive int and always
     * carries a value.
     */
    @f_2("api/dispatch/eligible-shipments")
    Object getEligibleShipments(@t_2("carrierId") Integer carrierId, @t_2("warehouseId") Integer warehouseId, @t_2("limit") int limit, Continuation<? super List<DispatchEligibleShipment>> continuation);

    @f_2("api/dispatch/manifests/stats")
    Object getStats(Continuation<? super DispatchStats> continuation);

    @f_2("api/dispatch/upcoming-pickups")
    Object getUpcomingPickups(@t_2("limit") int limit, Continuation<? super List<DispatchUpcomingPickup>> continuation);

    @f_2("api/dispatch/manifests/{id}")
    Object getManifestDetail(@s_2("id") int id, Continuation<? super DispatchManifestDetail> continuation);

    @f_2("api/shipping-carriers")
    Object getShippingCarriers(@t_2("active") boolean active, Continuation<? super List<ShippingCarrier>> continuation);

    @o_2("api/dispatch/manifests")
    Object createManifest(@a_2 CreateManifestBody createManifestBody, Continuation<? super CreateManifestResponse> continuation);

    /**
     * status is a String and may be passed as null.
     */
    @f_2("api/dispatch/manifests")
    Object getManifests(@t_2("status") String status, Continuation<? super List<DispatchManifest>> continuation);
}
