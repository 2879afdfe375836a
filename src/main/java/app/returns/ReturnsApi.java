/*
 * Declares the Retrofit endpoints the returns feature calls, each as a suspend function taking a
 * Kotlin continuation; the paths are relative to the client's base URL.
 */
package app.returns;

import app.albetro.feature.returns.DecidirODinheiroBody;
import app.albetro.feature.returns.ReturnApproveResponse;
import app.albetro.feature.returns.ReturnItem;
import app.albetro.feature.returns.ReturnRejectBody;
import app.albetro.feature.returns.ReturnStatusBody;

import java.util.List;
import java.util.Map;

public interface ReturnsApi {
    /**
     * Sends the money decision for the return with this id; success yields Unit.
     */
    @retrofit2.http.POST("api/returns/{id}/decidir-o-dinheiro")
    Object decideMoney(@retrofit2.http.Path("id") long id, @retrofit2.http.Body DecidirODinheiroBody decidirODinheiroBody, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * The status travels as a query parameter, and Retrofit drops it when it is null, so null
     * sends no status at all.
     */
    @retrofit2.http.GET("api/wms/returns")
    Object fetchReturns(@retrofit2.http.Query("status") String status, kotlin.coroutines.Continuation<? super List<ReturnItem>> continuation);

    /**
     * The approval body is a plain string map, and the reply is parsed into ReturnApproveResponse.
     */
    @retrofit2.http.POST("api/returns/{id}/approve")
    Object approveReturn(@retrofit2.http.Path("id") long id, @retrofit2.http.Body Map<String, String> map, kotlin.coroutines.Continuation<? super ReturnApproveResponse> continuation);

    /**
     * Uses PUT on the wms path, while approve and reject POST under api/returns.
     */
    @retrofit2.http.PUT("api/wms/returns/{id}/status")
    Object updateReturnStatus(@retrofit2.http.Path("id") long id, @retrofit2.http.Body ReturnStatusBody returnStatusBody, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @retrofit2.http.POST("api/returns/{id}/reject")
    Object rejectReturn(@retrofit2.http.Path("id") long id, @retrofit2.http.Body ReturnRejectBody returnRejectBody, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
