/*
 * Declares the Retrofit HTTP endpoints used for order checkout, deal quotes, coupons, cart
 * composition and cart-recovery sessions. Every method ends with a Kotlin Continuation parameter,
 * so Retrofit runs it as a suspending call and delivers the decoded response body to that
 * continuation. Path values fill the braces in each URL and query values become URL parameters.
 * Body objects are serialized by the converter the Retrofit instance was built with.
 */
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
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Methods typed with Unit give the caller no body. For them, and for every method that does not
 * wrap its result in Response, Retrofit reports a non-success HTTP status by throwing instead of
 * returning.
 */
public interface CartApi {

    @GET("api/chats/{chatId}/pedido/previa")
    Object fetchPrevia(@Path("chatId") long chatId, Continuation<? super PreviaDoPedido> continuation);

    /**
     * Retrofit leaves the Idempotency-Key header out when key is null; a retry of the same order
     * should send the same key.
     */
    @POST("api/chats/{chatId}/pedido")
    Object placeOrder(@Path("chatId") long chatId, @Body CorpoDoFechamento body, @Header("Idempotency-Key") String key, Continuation<? super PedidoFechado> continuation);

    /**
     * Freight for a deal quote travels as a cep query value, whereas fetchSessionFreight sends the
     * cep inside a POST body.
     */
    @GET("api/deals/{dealId}/quote/freight")
    Object fetchFreight(@Path("dealId") long dealId, @Query("cep") String cep, Continuation<? super CartFreightResult> continuation);

    @POST("api/coupons/chat")
    Object createCoupon(@Body CouponCreateBody body, Continuation<? super CouponCreateResult> continuation);

    @GET("api/coupons/store-promotions")
    Object fetchStorePromotions(Continuation<? super StoreCouponPromotions> continuation);

    /**
     * Retrofit omits a query parameter whose value is null, so a null kind, format or coupon is
     * absent from the URL rather than sent empty.
     */
    @GET("api/cart/compose")
    Object composeCart(@Query("kind") String kind, @Query("id") long id, @Query("format") String format, @Query("coupon") String coupon, Continuation<? super CartComposeResult> continuation);

    /**
     * Unlike the other calls, the result type wraps CartSendResult in Response, so callers must unwrap
     * it.
     */
    @POST("api/cart/send")
    Object sendCart(@Body CartSendBody body, Continuation<? super Response<CartSendResult>> continuation);

    @GET("api/cart/list")
    Object listCart(@Query("chatId") long chatId, Continuation<? super CartListResponse> continuation);

    @GET("api/cart-recovery/catalog-search")
    Object searchCatalog(@Query("q") String query, @Query("limit") int limit, Continuation<? super CartCatalogResponse> continuation);

    /**
     * Same response type as searchCatalog, but scoped to one deal's quote through the path; limit
     * is passed to the server as given.
     */
    @GET("api/deals/{dealId}/quote/product-search")
    Object searchDealProducts(@Path("dealId") long dealId, @Query("q") String query, @Query("limit") int limit, Continuation<? super CartCatalogResponse> continuation);

    @POST("api/deals/{dealId}/quote/items/add")
    Object addQuoteItems(@Path("dealId") long dealId, @Body QuoteItemAddBody body, Continuation<? super Unit> continuation);

    @PATCH("api/deals/{dealId}/quote/items")
    Object patchQuoteItems(@Path("dealId") long dealId, @Body QuoteItemPatchBody body, Continuation<? super Unit> continuation);

    /**
     * This DELETE has no body, so the item is identified only by query values. Each null one,
     * including the boxed productId, is dropped from the URL.
     */
    @DELETE("api/deals/{dealId}/quote/items")
    Object removeQuoteItem(@Path("dealId") long dealId, @Query("product") String product, @Query("variantTitle") String variantTitle, @Query("externalVariantId") String externalVariantId, @Query("productId") Long productId, Continuation<? super Unit> continuation);

    @PATCH("api/cart-recovery/sessions/{id}")
    Object updateSession(@Path("id") long id, @Body SessionActionBody body, Continuation<? super Unit> continuation);

    @PATCH("api/cart-recovery/sessions/{id}/items")
    Object updateSessionItems(@Path("id") long id, @Body SessionItemBody body, Continuation<? super Unit> continuation);

    @POST("api/cart-recovery/sessions/{id}/freight")
    Object fetchSessionFreight(@Path("id") long id, @Body SessionCepBody body, Continuation<? super CartFreightResult> continuation);

    @POST("api/cart-recovery/sessions/{id}/coupon")
    Object applySessionCoupon(@Path("id") long id, @Body SessionCouponBody body, Continuation<? super Unit> continuation);
}
