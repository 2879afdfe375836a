package app.cart.checkout;

import app.albetro.feature.cart.CartCatalogResponse;
import app.albetro.feature.cart.CartComposeResult;
import app.albetro.feature.cart.CartFreightResult;
import app.albetro.feature.cart.CartListResponse;
import app.albetro.feature.cart.CartSendBody;
import app.albetro.feature.cart.CartSendResult;
import app.albetro.feature.cart.CorpoDoFechamento;
import app.albetro.feature.cart.CouponCreateBody;
import app.albetro.feature.cart.CouponCreateResult;
import app.albetro.feature.cart.PedidoFechado;
import app.albetro.feature.cart.PreviaDoPedido;
import app.albetro.feature.cart.QuoteItemAddBody;
import app.albetro.feature.cart.QuoteItemPatchBody;
import app.albetro.feature.cart.SessionActionBody;
import app.albetro.feature.cart.SessionCepBody;
import app.albetro.feature.cart.SessionCouponBody;
import app.albetro.feature.cart.SessionItemBody;
import app.albetro.feature.cart.StoreCouponPromotions;
import f7.B_2;
import k7.d_2;
import n8.M_2;
import p8.a_2;
import p8.b_2;
import p8.f_2;
import p8.i_2;
import p8.n_2;
import p8.o_2;
import p8.s_2;
import p8.t_2;

/**
 * Chat paths are keyed by chatId, deal quote paths by dealId, and cart-recovery sessions by their
 * own id. Passing one kind of id where another is expected addresses a different record.
 */
public interface CartApi {

    @f_2("api/chats/{chatId}/pedido/previa")
    Object fetchPrevia(@s_2("chatId") long chatId, d_2<? super PreviaDoPedido> continuation);

    /**
     * Reuse the same Idempotency-Key when retrying one order. A fresh key stands for a new order.
     */
    @o_2("api/chats/{chatId}/pedido")
    Object placeOrder(@s_2("chatId") long chatId, @a_2 CorpoDoFechamento body, @i_2("Idempotency-Key") String key, d_2<? super PedidoFechado> continuation);

    @f_2("api/deals/{dealId}/quote/freight")
    Object fetchFreight(@s_2("dealId") long dealId, @t_2("cep") String cep, d_2<? super CartFreightResult> continuation);

    @o_2("api/coupons/chat")
    Object createCoupon(@a_2 CouponCreateBody body, d_2<? super CouponCreateResult> continuation);

    @f_2("api/coupons/store-promotions")
    Object fetchStorePromotions(d_2<? super StoreCouponPromotions> continuation);

    @f_2("api/cart/compose")
    Object composeCart(@t_2("kind") String str, @t_2("id") long j, @t_2("format") String str2, @t_2("coupon") String str3, d_2<? super CartComposeResult> continuation);

    /**
     * Unlike the other calls, the result type wraps CartSendResult in M_2, so callers must unwrap
     * it.
     */
    @o_2("api/cart/send")
    Object sendCart(@a_2 CartSendBody body, d_2<? super M_2<CartSendResult>> continuation);

    @f_2("api/cart/list")
    Object listCart(@t_2("chatId") long j, d_2<? super CartListResponse> continuation);

    @f_2("api/cart-recovery/catalog-search")
    Object searchCatalog(@t_2("q") String str, @t_2("limit") int i, d_2<? super CartCatalogResponse> continuation);

    @f_2("api/deals/{dealId}/quote/product-search")
    Object searchDealProducts(@s_2("dealId") long j, @t_2("q") String str, @t_2("limit") int i, d_2<? super CartCatalogResponse> continuation);

    @o_2("api/deals/{dealId}/quote/items/add")
    Object addQuoteItems(@s_2("dealId") long j, @a_2 QuoteItemAddBody body, d_2<? super B_2> continuation);

    @n_2("api/deals/{dealId}/quote/items")
    Object patchQuoteItems(@s_2("dealId") long j, @a_2 QuoteItemPatchBody body, d_2<? super B_2> continuation);

    /**
     * The item is identified by product, variantTitle, externalVariantId and productId together.
     * productId is boxed and may be null.
     */
    @b_2("api/deals/{dealId}/quote/items")
    Object removeQuoteItem(@s_2("dealId") long j, @t_2("product") String str, @t_2("variantTitle") String str2, @t_2("externalVariantId") String str3, @t_2("productId") Long l, d_2<? super B_2> continuation);

    @n_2("api/cart-recovery/sessions/{id}")
    Object updateSession(@s_2("id") long j, @a_2 SessionActionBody body, d_2<? super B_2> continuation);

    @n_2("api/cart-recovery/sessions/{id}/items")
    Object updateSessionItems(@s_2("id") long j, @a_2 SessionItemBody body, d_2<? super B_2> continuation);

    @o_2("api/cart-recovery/sessions/{id}/freight")
    Object fetchSessionFreight(@s_2("id") long j, @a_2 SessionCepBody body, d_2<? super CartFreightResult> continuation);

    @o_2("api/cart-recovery/sessions/{id}/coupon")
    Object applySessionCoupon(@s_2("id") long j, @a_2 SessionCouponBody body, d_2<? super B_2> continuation);
}
