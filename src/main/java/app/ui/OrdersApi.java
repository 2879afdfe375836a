/*
 * Declares the Retrofit HTTP endpoints for orders. The read calls list orders, kanban columns and
 * stores and fetch an order's ficha; the action calls cancel, confirm delivery, bill, block a
 * buyer and patch the ERP order. Each method is a Kotlin suspend function as seen from Java: it
 * takes a Continuation last, returns Object and must be called from coroutine code. The action
 * calls return retrofit2.Response so the caller can read the HTTP status, while the read calls
 * return the parsed body directly.
 */
package app.ui;

import app.albetro.feature.orders.BillOrderBody;
import app.albetro.feature.orders.BillOrderResult;
import app.albetro.feature.orders.CancelMlSaleBody;
import app.albetro.feature.orders.EcommerceStore;
import app.albetro.feature.orders.EmptyPostBody;
import app.albetro.feature.orders.ErpOrderPatchBody;
import app.albetro.feature.orders.FichaDoPedido;
import app.albetro.feature.orders.OrdersKanbanResponse;
import app.albetro.feature.orders.OrdersListResponse;

import java.util.List;

public interface OrdersApi {
    /**
     * The path is fixed to the ml segment, so only orderId varies; the request body is a
     * CancelMlSaleBody.
     */
    @retrofit2.http.POST("api/ecommerce/ml/orders/{orderId}/cancel-sale")
    Object cancelMlSale(@retrofit2.http.Path("orderId") final String orderId, @retrofit2.http.Body final CancelMlSaleBody cancelMlSaleBody, final kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);
    
    /**
     * Sends an EmptyPostBody instead of no body, so the request still carries a serialized body.
     */
    @retrofit2.http.POST("api/ecommerce/ml/orders/{orderId}/confirm-delivery")
    Object confirmDelivery(@retrofit2.http.Path("orderId") final String orderId, @retrofit2.http.Body final EmptyPostBody emptyPostBody, final kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);
    
    /**
     * Unlike the ml-only actions, billing takes platform as a path segment, and its Response
     * carries a BillOrderResult body.
     */
    @retrofit2.http.POST("api/ecommerce/{platform}/orders/{orderId}/bill")
    Object billOrder(@retrofit2.http.Path("platform") final String platform, @retrofit2.http.Path("orderId") final String orderId, @retrofit2.http.Body final BillOrderBody billOrderBody, final kotlin.coroutines.Continuation<? super retrofit2.Response<BillOrderResult>> continuation);
    
    @retrofit2.http.POST("api/ecommerce/ml/orders/{orderId}/block-buyer")
    Object blockBuyer(@retrofit2.http.Path("orderId") final String orderId, @retrofit2.http.Body final EmptyPostBody emptyPostBody, final kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);
    
    /**
     * search and range are plain query strings, and Retrofit leaves a null value for either out of
     * the URL.
     */
    @retrofit2.http.GET("api/ecommerce/{platform}/orders/kanban")
    Object getKanban(@retrofit2.http.Path("platform") final String platform, @retrofit2.http.Query("search") final String search, @retrofit2.http.Query("range") final String range, @retrofit2.http.Query("limit") final int limit, final kotlin.coroutines.Continuation<? super OrdersKanbanResponse> continuation);
    
    /**
     * All statuses travel in one query value, and paging here is by offset.
     */
    @retrofit2.http.GET("api/ecommerce/{platform}/orders/by-statuses")
    Object getOrdersByStatuses(@retrofit2.http.Path("platform") final String platform, @retrofit2.http.Query("statuses") final String statuses, @retrofit2.http.Query("offset") final int offset, @retrofit2.http.Query("limit") final int limit, @retrofit2.http.Query("search") final String search, @retrofit2.http.Query("range") final String range, final kotlin.coroutines.Continuation<? super OrdersListResponse> continuation);
    
    /**
     * Pages by page number, unlike getOrdersByStatuses, which takes an offset; status is a single
     * value.
     */
    @retrofit2.http.GET("api/ecommerce/{platform}/orders")
    Object getOrders(@retrofit2.http.Path("platform") final String platform, @retrofit2.http.Query("page") final int page, @retrofit2.http.Query("limit") final int limit, @retrofit2.http.Query("search") final String search, @retrofit2.http.Query("status") final String status, @retrofit2.http.Query("range") final String range, final kotlin.coroutines.Continuation<? super OrdersListResponse> continuation);
    
    /**
     * Takes no parameters and returns the parsed list of EcommerceStore directly.
     */
    @retrofit2.http.GET("api/ecommerce/stores")
    Object getStores(final kotlin.coroutines.Continuation<? super List<EcommerceStore>> continuation);
    
    /**
     * Uses the api/orders base path instead of api/ecommerce and puts platform in the query rather
     * than the path.
     */
    @retrofit2.http.GET("api/orders/{orderRef}/ficha")
    Object getFicha(@retrofit2.http.Path("orderRef") final String orderRef, @retrofit2.http.Query("platform") final String platform, @retrofit2.http.Query("secoes") final String secoes, final kotlin.coroutines.Continuation<? super FichaDoPedido> continuation);
    
    /**
     * The only PATCH call; platform and then orderId fill the path, and ErpOrderPatchBody is the
     * body.
     */
    @retrofit2.http.PATCH("api/ecommerce/{platform}/orders/{orderId}")
    Object patchErpOrder(@retrofit2.http.Path("platform") final String platform, @retrofit2.http.Path("orderId") final String orderId, @retrofit2.http.Body final ErpOrderPatchBody erpOrderPatchBody, final kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);
}
