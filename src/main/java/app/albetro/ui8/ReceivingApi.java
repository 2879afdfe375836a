/*
 * Declares the Retrofit HTTP endpoints used by the receiving screens. Each method ends in a
 * Continuation, so Kotlin callers see it as a suspend function that returns the parsed body, or
 * Unit for transition.
 */
package app.albetro.ui8;

import app.albetro.feature.receiving.ReceivingDetail;
import app.albetro.feature.receiving.ReceivingListItem;
import app.albetro.feature.receiving.ReceivingMatchKeyBody;
import app.albetro.feature.receiving.ReceivingMatchKeyResult;
import app.albetro.feature.receiving.ReceivingTransitionBody;
import app.albetro.feature.receiving.ReceivingVerifyResult;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

// Retrofit endpoints of the receiving feature
public interface ReceivingApi {
    /**
     * All four query values are nullable, and Retrofit leaves a query parameter out when its value
     * is null, so status, warehouse and paging can each be left unset. Wrapping the list in
     * Response keeps the HTTP status and headers available to the caller.
     */
    @GET("api/wms/receiving")
    Object listReceivings(@Query("status") String status, @Query("warehouseId") Integer warehouseId, @Query("limit") Integer limit,
            @Query("offset") Integer offset, Continuation<? super Response<List<ReceivingListItem>>> continuation);

    @GET("api/wms/receiving/{id}")
    Object getReceiving(@Path("id") int id, Continuation<? super ReceivingDetail> continuation);

    @POST("api/wms/receiving/match-key")
    Object matchKey(@Body ReceivingMatchKeyBody body, Continuation<? super ReceivingMatchKeyResult> continuation);

    /**
     * Transition and verify use the ERP goods-receipt paths rather than the WMS receiving paths,
     * each with an integer id in the path.
     */
    @PATCH("api/erp/purchases/goods-receipts/{id}/transition")
    Object transition(@Path("id") int id, @Body ReceivingTransitionBody body, Continuation<? super Unit> continuation);

    @PATCH("api/erp/purchases/goods-receipts/{id}/verify")
    Object verify(@Path("id") int id, Continuation<? super ReceivingVerifyResult> continuation);
}
