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

/**
 * Paths carry no leading slash. Each method ends with a continuation parameter and returns Object,
 * the shape of a Kotlin suspend function.
 */
public interface DispatchApi {
    @p8.f_2("api/dispatch/manifests/{id}")
    Object getManifestDetail(@p8.s_2("id") long id, k7.d_2<? super DispatchManifestDetail> continuation);

    @p8.f_2("api/dispatch/manifests")
    Object getManifests(@p8.t_2("status") String status, k7.d_2<? super List<DispatchManifest>> continuation);

    @p8.f_2("api/dispatch/manifests/stats")
    Object getManifestStats(k7.d_2<? super DispatchStats> continuation);

    @p8.f_2("api/dispatch/upcoming-pickups")
    Object getUpcomingPickups(@p8.t_2("limit") int limit, k7.d_2<? super List<DispatchUpcomingPickup>> continuation);

    @p8.o_2("api/dispatch/manifests/{id}/cancel")
    Object cancelManifest(@p8.s_2("id") long id, @p8.a_2 CancelManifestBody body, k7.d_2<? super f7.B_2> continuation);

    @p8.o_2("api/dispatch/manifests")
    Object createManifest(@p8.a_2 CreateManifestBody body, k7.d_2<? super CreateManifestResponse> continuation);

    @p8.o_2("api/dispatch/manifests/{id}/confirm-pickup")
    Object confirmPickup(@p8.s_2("id") long id, @p8.a_2 ConfirmPickupBody body, k7.d_2<? super f7.B_2> continuation);

    @p8.f_2("api/dispatch/eligible-shipments")
    Object getEligibleShipments(@p8.t_2("carrierId") Long carrierId, @p8.t_2("warehouseId") Long warehouseId, @p8.t_2("limit") int limit, k7.d_2<? super List<DispatchEligibleShipment>> continuation);

    @p8.f_2("api/shipping-carriers")
    Object getShippingCarriers(@p8.t_2("active") boolean active, k7.d_2<? super List<ShippingCarrier>> continuation);
}
