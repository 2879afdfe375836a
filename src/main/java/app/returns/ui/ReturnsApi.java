/*
 * Declares four Retrofit endpoints for returns. Approve and reject are POSTs under
 * api/returns/{id}; listing and the status update go under api/wms/returns. Each method takes a
 * Continuation as its last parameter, so Kotlin callers call them as suspend functions.
 */
package app.returns.ui;

import app.albetro.feature.returns.ReturnApproveResponse;
import app.albetro.feature.returns.ReturnItem;
import app.albetro.feature.returns.ReturnRejectBody;
import app.albetro.feature.returns.ReturnStatusBody;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ReturnsApi {
    /**
     * id fills {id} in the path, and the string map is sent as the request body.
     */
    @POST("api/returns/{id}/approve")
    Object approveReturn(@Path("id") int id, @Body Map<String, String> map, Continuation<? super ReturnApproveResponse> continuation);

    /**
     * status is sent as a query parameter; Retrofit leaves out a query value that is null.
     */
    @GET("api/wms/returns")
    Object listReturns(@Query("status") String status, Continuation<? super List<ReturnItem>> continuation);

    @POST("api/returns/{id}/reject")
    Object rejectReturn(@Path("id") int id, @Body ReturnRejectBody returnRejectBody, Continuation<? super Unit> continuation);

    /**
     * The ReturnStatusBody is sent as the PUT body, and the call produces Unit on success.
     */
    @PUT("api/wms/returns/{id}/status")
    Object updateStatus(@Path("id") int id, @Body ReturnStatusBody returnStatusBody, Continuation<? super Unit> continuation);
}
