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
     * Returns every store, with no platform filter; the other list calls take the platform as a
     * path segment.
     */
    @n8.f_2("api/ecommerce/stores")
    Object listStores(i7.d_2<? super List<EcommerceStore>> continuation);

    /**
     * Kanban takes no page or offset, so limit alone caps how many orders come back.
     */
    @n8.f_2("api/ecommerce/{platform}/orders/kanban")
    Object listKanban(
            @n8.s_2("platform") String platform,
            @n8.t_2("search") String search,
            @n8.t_2("range") String range,
            @n8.t_2("limit") int limit,
            i7.d_2<? super OrdersKanbanResponse> continuation);

    /** Paginação numérica. */
    @n8.f_2("api/ecommerce/{platform}/orders")
    Object listOrders(
            @n8.s_2("platform") String platform,
            @n8.t_2("page") int page,
            @n8.t_2("limit") int limit,
            @n8.t_2("search") String search,
            @n8.t_2("status") String status,
            @n8.t_2("range") String range,
            i7.d_2<? super OrdersListResponse> continuation);

    /**
     * Pages by offset instead of the page number used by listOrders, and takes all statuses in one
     * string.
     */
    @n8.f_2("api/ecommerce/{platform}/orders/by-statuses")
    Object listOrdersByStatuses(
            @n8.s_2("platform") String platform,
            @n8.t_2("statuses") String statuses,
            @n8.t_2("offset") int offset,
            @n8.t_2("limit") int limit,
            @n8.t_2("search") String search,
            @n8.t_2("range") String range,
            i7.d_2<? super OrdersListResponse> continuation);

    @n8.f_2("api/ecommerce/{platform}/orders/{orderId}")
    Object getOrderDetail(
            @n8.s_2("platform") String platform,
            @n8.s_2("orderId") String orderId,
            i7.d_2<? super OrderDetailData> continuation);

    /**
     * Same path as getOrderDetail; the two differ only by their annotation, so keep both templates
     * in step.
     */
    @n8.n_2("api/ecommerce/{platform}/orders/{orderId}")
    Object updateOrder(
            @n8.s_2("platform") String platform,
            @n8.s_2("orderId") String orderId,
            @n8.a_2 ErpOrderPatchBody body,
            i7.d_2<? super l8.M_2<d7.B_2>> continuation);

    /**
     * The path has a fixed "ml" segment and no platform argument, so this applies only to those
     * orders, like cancelMlSale and blockBuyer.
     */
    @n8.o_2("api/ecommerce/ml/orders/{orderId}/confirm-delivery")
    Object confirmMlDelivery(@n8.s_2("orderId") String orderId, @n8.a_2 EmptyPostBody body, i7.d_2<? super l8.M_2<d7.B_2>> continuation);

    @n8.o_2("api/ecommerce/ml/orders/{orderId}/cancel-sale")
    Object cancelMlSale(@n8.s_2("orderId") String orderId, @n8.a_2 CancelMlSaleBody body, i7.d_2<? super l8.M_2<d7.B_2>> continuation);

    @n8.o_2("api/ecommerce/ml/orders/{orderId}/block-buyer")
    Object blockBuyer(@n8.s_2("orderId") String orderId, @n8.a_2 EmptyPostBody body, i7.d_2<? super l8.M_2<d7.B_2>> continuation);

    /**
     * The only order write whose result carries a typed body.
     */
    @n8.o_2("api/ecommerce/{platform}/orders/{orderId}/bill")
    Object billOrder(@n8.s_2("platform") String platform,
                     @n8.s_2("orderId") String orderId,
                     @n8.a_2 BillOrderBody body,
                     i7.d_2<? super l8.M_2<BillOrderResult>> continuation);
}
