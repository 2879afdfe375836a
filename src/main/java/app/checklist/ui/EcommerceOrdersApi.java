/*
 * Declares the Retrofit calls for the ecommerce order screens. Stores are listed first, and their
 * platform string then fills the platform path segment of the kanban, list, detail, update and
 * billing calls. Every method takes a Kotlin Continuation, so Retrofit runs it as a suspend call
 * and delivers the result through that coroutine. Endpoints that return Response wrappers leave
 * the status code for the caller to inspect.
 */
package app.checklist.ui;

import app.albetro.feature.orders.BillOrderBody;
import app.albetro.feature.orders.BillOrderResult;
import app.albetro.feature.orders.CancelMlSaleBody;
import app.albetro.feature.orders.EcommerceStore;
import app.albetro.feature.orders.EmptyPostBody;
import app.albetro.feature.orders.ErpOrderPatchBody;
import app.albetro.feature.orders.OrderDetailData;
import app.albetro.feature.orders.OrdersKanbanResponse;
import app.albetro.feature.orders.OrdersListResponse;

import java.util.List;

/**
 * Operações de pedidos dentro de `/api/ecommerce`.
 */
public interface EcommerceOrdersApi {

    /**
     * Takes no parameters and returns the decoded list of stores directly. A failed HTTP status
     * therefore surfaces through the coroutine rather than as a Response.
     */
    @retrofit2.http.GET("api/ecommerce/stores")
    Object listStores(kotlin.coroutines.Continuation<? super List<EcommerceStore>> continuation);

    /**
     * This call has no page or offset, only a limit. search and range are sent as query values
     * alongside it.
     */
    @retrofit2.http.GET("api/ecommerce/{platform}/orders/kanban")
    Object listKanban(
            @retrofit2.http.Path("platform") String platform,
            @retrofit2.http.Query("search") String search,
            @retrofit2.http.Query("range") String range,
            @retrofit2.http.Query("limit") int limit,
            kotlin.coroutines.Continuation<? super OrdersKanbanResponse> continuation);

    /** Paginação numérica. */
    @retrofit2.http.GET("api/ecommerce/{platform}/orders")
    Object listOrders(
            @retrofit2.http.Path("platform") String platform,
            @retrofit2.http.Query("page") int page,
            @retrofit2.http.Query("limit") int limit,
            @retrofit2.http.Query("search") String search,
            @retrofit2.http.Query("status") String status,
            @retrofit2.http.Query("range") String range,
            kotlin.coroutines.Continuation<? super OrdersListResponse> continuation);

    /**
     * The statuses are sent as one string rather than a list, and paging is by offset, not by the
     * page number used in listOrders. For example, with limit 20 the third batch uses offset 40,
     * whereas listOrders would use page 3.
     */
    @retrofit2.http.GET("api/ecommerce/{platform}/orders/by-statuses")
    Object listOrdersByStatuses(
            @retrofit2.http.Path("platform") String platform,
            @retrofit2.http.Query("statuses") String statuses,
            @retrofit2.http.Query("offset") int offset,
            @retrofit2.http.Query("limit") int limit,
            @retrofit2.http.Query("search") String search,
            @retrofit2.http.Query("range") String range,
            kotlin.coroutines.Continuation<? super OrdersListResponse> continuation);

    @retrofit2.http.GET("api/ecommerce/{platform}/orders/{orderId}")
    Object getOrderDetail(
            @retrofit2.http.Path("platform") String platform,
            @retrofit2.http.Path("orderId") String orderId,
            kotlin.coroutines.Continuation<? super OrderDetailData> continuation);

    /**
     * The reply body is typed as Unit, so only the Response status and headers carry information
     * back to the caller.
     */
    @retrofit2.http.PATCH("api/ecommerce/{platform}/orders/{orderId}")
    Object updateOrder(
            @retrofit2.http.Path("platform") String platform,
            @retrofit2.http.Path("orderId") String orderId,
            @retrofit2.http.Body ErpOrderPatchBody body,
            kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);

    /**
     * The path is fixed to the ml segment instead of taking a platform, so this only addresses
     * that platform. An EmptyPostBody is still sent as the body.
     */
    @retrofit2.http.POST("api/ecommerce/ml/orders/{orderId}/confirm-delivery")
    Object confirmMlDelivery(@retrofit2.http.Path("orderId") String orderId, @retrofit2.http.Body EmptyPostBody body, kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);

    /**
     * Uses the same fixed ml path and Unit Response pattern as confirmMlDelivery, but sends the
     * cancellation details in CancelMlSaleBody.
     */
    @retrofit2.http.POST("api/ecommerce/ml/orders/{orderId}/cancel-sale")
    Object cancelMlSale(@retrofit2.http.Path("orderId") String orderId, @retrofit2.http.Body CancelMlSaleBody body, kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);

    @retrofit2.http.POST("api/ecommerce/ml/orders/{orderId}/block-buyer")
    Object blockBuyer(@retrofit2.http.Path("orderId") String orderId, @retrofit2.http.Body EmptyPostBody body, kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);

    /**
     * Unlike the other POSTs, this one keeps a typed BillOrderResult inside the Response, so the
     * caller can read both the status code and the decoded result.
     */
    @retrofit2.http.POST("api/ecommerce/{platform}/orders/{orderId}/bill")
    Object billOrder(@retrofit2.http.Path("platform") String platform,
                     @retrofit2.http.Path("orderId") String orderId,
                     @retrofit2.http.Body BillOrderBody body,
                     kotlin.coroutines.Continuation<? super retrofit2.Response<BillOrderResult>> continuation);
}
