package app.returns;

import app.albetro.feature.returns.DecidirODinheiroBody;
import app.albetro.feature.returns.ReturnApproveResponse;
import app.albetro.feature.returns.ReturnItem;
import app.albetro.feature.returns.ReturnRejectBody;
import app.albetro.feature.returns.ReturnStatusBody;

import java.util.List;
import java.util.Map;

/**
 * Suspend endpoints; each call takes a Continuation for its result.
 */
public interface ReturnsApi {
    /**
     * The money decision, approval and rejection go under api/returns, while listing and status
     * update go under api/wms/returns.
     */
    @p8.POST("api/returns/{id}/decidir-o-dinheiro")
    Object decideMoney(@p8.Path("id") long id, @p8.Body DecidirODinheiroBody decidirODinheiroBody, k7.Continuation<? super f7.Unit> continuation);

    @p8.GET("api/wms/returns")
    Object fetchReturns(@p8.Query("status") String status, k7.Continuation<? super List<ReturnItem>> continuation);

    @p8.POST("api/returns/{id}/approve")
    Object approveReturn(@p8.Path("id") long id, @p8.Body Map<String, String> map, k7.Continuation<? super ReturnApproveResponse> continuation);

    @p8.p_2("api/wms/returns/{id}/status")
    Object updateReturnStatus(@p8.Path("id") long id, @p8.Body ReturnStatusBody returnStatusBody, k7.Continuation<? super f7.Unit> continuation);

    @p8.POST("api/returns/{id}/reject")
    Object rejectReturn(@p8.Path("id") long id, @p8.Body ReturnRejectBody returnRejectBody, k7.Continuation<? super f7.Unit> continuation);
}
