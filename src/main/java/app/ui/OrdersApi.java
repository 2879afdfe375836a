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

/**
 * Order endpoints. Each {placeholder} in a path is filled from the parameter of the same name; the
 * other named parameters go into the query.
 */
public interface OrdersApi {
    /**
     * Cancel, confirm delivery and block buyer exist only under the ml path; billing, listing and
     * editing take the platform instead.
     */
    @p8.o_2("api/ecommerce/ml/orders/{orderId}/cancel-sale")
    Object cancelMlSale(@p8.s_2("orderId") final String orderId, @p8.a_2 final CancelMlSaleBody cancelMlSaleBody, final k7.d_2<? super n8.M_2<f7.B_2>> continuation);
    
    @p8.o_2("api/ecommerce/ml/orders/{orderId}/confirm-delivery")
    Object confirmDelivery(@p8.s_2("orderId") final String orderId, @p8.a_2 final EmptyPostBody emptyPostBody, final k7.d_2<? super n8.M_2<f7.B_2>> continuation);
    
    @p8.o_2("api/ecommerce/{platform}/orders/{orderId}/bill")
    Object billOrder(@p8.s_2("platform") final String platform, @p8.s_2("orderId") final String orderId, @p8.a_2 final BillOrderBody billOrderBody, final k7.d_2<? super n8.M_2<BillOrderResult>> continuation);
    
    @p8.o_2("api/ecommerce/ml/orders/{orderId}/block-buyer")
    Object blockBuyer(@p8.s_2("orderId") final String orderId, @p8.a_2 final EmptyPostBody emptyPostBody, final k7.d_2<? super n8.M_2<f7.B_2>> continuation);
    
    @p8.f_2("api/ecommerce/{platform}/orders/kanban")
    Object getKanban(@p8.s_2("platform") final String platform, @p8.t_2("search") final String search, @p8.t_2("range") final String range, @p8.t_2("limit") final int limit, final k7.d_2<? super OrdersKanbanResponse> continuation);
    
    /**
     * Paged by offset, while getOrders is paged by page number. statuses is passed as one string,
     * not a list.
     */
    @p8.f_2("api/ecommerce/{platform}/orders/by-statuses")
    Object getOrdersByStatuses(@p8.s_2("platform") final String platform, @p8.t_2("statuses") final String statuses, @p8.t_2("offset") final int offset, @p8.t_2("limit") final int limit, @p8.t_2("search") final String search, @p8.t_2("range") final String range, final k7.d_2<? super OrdersListResponse> continuation);
    
    @p8.f_2("api/ecommerce/{platform}/orders")
    Object getOrders(@p8.s_2("platform") final String platform, @p8.t_2("page") final int page, @p8.t_2("limit") final int limit, @p8.t_2("search") final String search, @p8.t_2("status") final String status, @p8.t_2("range") final String range, final k7.d_2<? super OrdersListResponse> continuation);
    
    @p8.f_2("api/ecommerce/stores")
    Object getStores(final k7.d_2<? super List<EcommerceStore>> continuation);
    
    /**
     * Keyed by orderRef, not orderId, with platform sent as a query value. secoes is passed
     * through as a single string.
     */
    @p8.f_2("api/orders/{orderRef}/ficha")
    Object getFicha(@p8.s_2("orderRef") final String orderRef, @p8.t_2("platform") final String platform, @p8.t_2("secoes") final String secoes, final k7.d_2<? super FichaDoPedido> continuation);
    
    @p8.n_2("api/ecommerce/{platform}/orders/{orderId}")
    Object patchErpOrder(@p8.s_2("platform") final String platform, @p8.s_2("orderId") final String orderId, @p8.a_2 final ErpOrderPatchBody erpOrderPatchBody, final k7.d_2<? super n8.M_2<f7.B_2>> continuation);
}
