/*
 * Retrofit interface for the cart endpoints: recovery sessions addressed by id, deal quotes
 * addressed by dealId, coupons, and cart list, send and compose. Each method is a suspend
 * function, so callers run it from a coroutine. It yields the decoded body, or Unit where no body
 * is read.
 */
package app.cart;

import app.albetro.feature.cart.CartCatalogResponse;
import app.albetro.feature.cart.CartComposeResult;
import app.albetro.feature.cart.CartFreightResult;
import app.albetro.feature.cart.CartListResponse;
import app.albetro.feature.cart.CartSendBody;
import app.albetro.feature.cart.CartSendResult;
import app.albetro.feature.cart.CouponCreateBody;
import app.albetro.feature.cart.CouponCreateResult;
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
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CartApi {
    /**
     * Unit methods still throw on a non-2xx status; Retrofit only skips decoding the body for
     * Unit.
     */
    @PATCH("api/cart-recovery/sessions/{id}/items")
    Object updateSessionItem(@Path("id") int id, @Body SessionItemBody sessionItemBody, Continuation<? super Unit> continuation);

    /**
     * The item to remove is chosen by the product and variantTitle query values, not by a path id.
     */
    @DELETE("api/deals/{dealId}/quote/items")
    Object removeQuoteItem(@Path("dealId") int dealId, @Query("product") String product, @Query("variantTitle") String variantTitle, Continuation<? super Unit> continuation);

    @PATCH("api/deals/{dealId}/quote/items")
    Object patchQuoteItems(@Path("dealId") int dealId, @Body QuoteItemPatchBody quoteItemPatchBody, Continuation<? super Unit> continuation);

    @GET("api/coupons/store-promotions")
    Object fetchStorePromotions(Continuation<? super StoreCouponPromotions> continuation);

    @GET("api/cart/list")
    Object listCarts(@Query("chatId") int chatId, Continuation<? super CartListResponse> continuation);

    /**
     * Returning Response lets the caller read the status code and error body, rather than getting
     * an exception on a non-2xx reply.
     */
    @POST("api/cart/send")
    Object sendCart(@Body CartSendBody cartSendBody, Continuation<? super Response<CartSendResult>> continuation);

    @PATCH("api/cart-recovery/sessions/{id}")
    Object updateSession(@Path("id") int id, @Body SessionActionBody sessionActionBody, Continuation<? super Unit> continuation);

    @POST("api/coupons/chat")
    Object createCoupon(@Body CouponCreateBody couponCreateBody, Continuation<? super CouponCreateResult> continuation);

    /**
     * Recovery sessions search the general catalog, while searchProducts limits the search to one
     * deal's quote. Both take a result limit and return CartCatalogResponse.
     */
    @GET("api/cart-recovery/catalog-search")
    Object searchCartCatalog(@Query("q") String q, @Query("limit") int limit, Continuation<? super CartCatalogResponse> continuation);

    @POST("api/cart-recovery/sessions/{id}/freight")
    Object quoteSessionFreight(@Path("id") int id, @Body SessionCepBody sessionCepBody, Continuation<? super CartFreightResult> continuation);

    @GET("api/deals/{dealId}/quote/product-search")
    Object searchProducts(@Path("dealId") int dealId, @Query("q") String q, @Query("limit") int limit, Continuation<? super CartCatalogResponse> continuation);

    @POST("api/deals/{dealId}/quote/items/add")
    Object addQuoteItem(@Path("dealId") int dealId, @Body QuoteItemAddBody quoteItemAddBody, Continuation<? super Unit> continuation);

    @POST("api/cart-recovery/sessions/{id}/coupon")
    Object applySessionCoupon(@Path("id") int id, @Body SessionCouponBody sessionCouponBody, Continuation<? super Unit> continuation);

    /**
     * Quote freight is a GET with the CEP in the query, whereas quoteSessionFreight posts the CEP
     * in a body.
     */
    @GET("api/deals/{dealId}/quote/freight")
    Object fetchQuoteFreight(@Path("dealId") int dealId, @Query("cep") String cep, Continuation<? super CartFreightResult> continuation);

    /**
     * Retrofit leaves out any query parameter whose value is null, so a null coupon or format is
     * simply not sent.
     */
    @GET("api/cart/compose")
    Object composeCart(@Query("kind") String kind, @Query("id") int id, @Query("format") String format, @Query("coupon") String coupon, Continuation<? super CartComposeResult> continuation);
}
