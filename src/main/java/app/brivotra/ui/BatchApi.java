/*
 * Retrofit interface for the fulfillment batch and shipment endpoints, written as Kotlin suspend
 * functions. Each method takes a trailing Continuation and returns Object, so the coroutine
 * machinery can either hand back the decoded result or suspend. Batch reads (list, detail, pick
 * list) are GETs, status and package changes are PUTs, and the packing photo is a POST. Path ids
 * are ints substituted into {id}, and each @Body argument is serialized by the converter the
 * Retrofit instance uses.
 */
package app.brivotra.ui;

import app.albetro.feature.brivotra.BatchDetailResponse;
import app.albetro.feature.brivotra.BatchPickList;
import app.albetro.feature.brivotra.BatchStatusBody;
import app.albetro.feature.brivotra.FulfillmentBatch;
import app.albetro.feature.brivotra.PackingPhotoBody;
import app.albetro.feature.brivotra.ShipmentPackageBody;
import app.albetro.feature.brivotra.ShipmentStatusBody;

import java.util.List;

public interface BatchApi {

    /**
     * status is sent as a query parameter, and Retrofit leaves the parameter out when the value is
     * null.
     */
    @retrofit2.http.GET("api/wms/fulfillment/batches")
    Object listFulfillmentBatches(
            @retrofit2.http.Query("status") String status,
            kotlin.coroutines.Continuation<? super List<FulfillmentBatch>> continuation
    );

    @retrofit2.http.GET("api/wms/fulfillment/batches/{id}")
    Object getBatchDetail(
            @retrofit2.http.Path("id") int batchId,
            kotlin.coroutines.Continuation<? super BatchDetailResponse> continuation
    );

    @retrofit2.http.GET("api/wms/fulfillment/batches/{id}/picklist")
    Object getBatchPicklist(
            @retrofit2.http.Path("id") int batchId,
            kotlin.coroutines.Continuation<? super BatchPickList> continuation
    );

    /**
     * Completes with Unit, so callers learn only whether the call succeeded; no response value is
     * passed back.
     */
    @retrofit2.http.PUT("api/wms/fulfillment/batches/{id}/status")
    Object updateBatchStatus(
            @retrofit2.http.Path("id") int batchId,
            @retrofit2.http.Body BatchStatusBody body,
            kotlin.coroutines.Continuation<? super kotlin.Unit> continuation
    );

    /**
     * The shipment routes take a shipment id, not a batch id, even though both kinds of route call
     * the path placeholder {id}.
     */
    @retrofit2.http.PUT("api/wms/shipments/{id}/status")
    Object updateShipmentStatus(
            @retrofit2.http.Path("id") int shipmentId,
            @retrofit2.http.Body ShipmentStatusBody body,
            kotlin.coroutines.Continuation<? super kotlin.Unit> continuation
    );

    /**
     * Same path as the status route without the /status suffix; this route carries a
     * ShipmentPackageBody.
     */
    @retrofit2.http.PUT("api/wms/shipments/{id}")
    Object updateShipment(
            @retrofit2.http.Path("id") int shipmentId,
            @retrofit2.http.Body ShipmentPackageBody body,
            kotlin.coroutines.Continuation<? super kotlin.Unit> continuation
    );

    @retrofit2.http.POST("api/wms/shipments/{id}/packing-photo")
    Object uploadPackingPhoto(
            @retrofit2.http.Path("id") int shipmentId,
            @retrofit2.http.Body PackingPhotoBody body,
            kotlin.coroutines.Continuation<? super kotlin.Unit> continuation
    );

}
