package app.brivotra.ui;

import app.albetro.feature.brivotra.BatchDetailResponse;
import app.albetro.feature.brivotra.BatchPickList;
import app.albetro.feature.brivotra.BatchStatusBody;
import app.albetro.feature.brivotra.FulfillmentBatch;
import app.albetro.feature.brivotra.PackingPhotoBody;
import app.albetro.feature.brivotra.ShipmentPackageBody;
import app.albetro.feature.brivotra.ShipmentStatusBody;

import java.util.List;

/**
 * Suspending calls: each takes a continuation and returns Object so it can suspend. An {id} in a
 * path is filled from the parameter annotated with "id".
 */
public interface BatchApi {

    /**
     * The status argument is sent as the "status" parameter to filter the list.
     */
    @n8.f_2("api/wms/fulfillment/batches")
    Object listFulfillmentBatches(
            @n8.t_2("status") String status,
            i7.d_2<? super List<FulfillmentBatch>> continuation
    );

    @n8.f_2("api/wms/fulfillment/batches/{id}")
    Object getBatchDetail(
            @n8.s_2("id") int batchId,
            i7.d_2<? super BatchDetailResponse> continuation
    );

    @n8.f_2("api/wms/fulfillment/batches/{id}/picklist")
    Object getBatchPicklist(
            @n8.s_2("id") int batchId,
            i7.d_2<? super BatchPickList> continuation
    );

    /**
     * Takes a batch id. The shipment calls below take a shipment id instead, so the two must not
     * be mixed.
     */
    @n8.p_2("api/wms/fulfillment/batches/{id}/status")
    Object updateBatchStatus(
            @n8.s_2("id") int batchId,
            @n8.a_2 BatchStatusBody body,
            i7.d_2<? super d7.B_2> continuation
    );

    @n8.p_2("api/wms/shipments/{id}/status")
    Object updateShipmentStatus(
            @n8.s_2("id") int shipmentId,
            @n8.a_2 ShipmentStatusBody body,
            i7.d_2<? super d7.B_2> continuation
    );

    @n8.p_2("api/wms/shipments/{id}")
    Object updateShipment(
            @n8.s_2("id") int shipmentId,
            @n8.a_2 ShipmentPackageBody body,
            i7.d_2<? super d7.B_2> continuation
    );

    @n8.o_2("api/wms/shipments/{id}/packing-photo")
    Object uploadPackingPhoto(
            @n8.s_2("id") int shipmentId,
            @n8.a_2 PackingPhotoBody body,
            i7.d_2<? super d7.B_2> continuation
    );

}
