/*
 * Retrofit service for the purchases screens. Every method takes a trailing Continuation and
 * returns Object, the form Kotlin suspend functions take on the JVM. Four list calls page with
 * limit and offset and filter by search plus status or stage. Two calls act on one supplier
 * receipt by numeric id, and one posts to a path built from two strings.
 */
package compras;

import app.albetro.feature.compras.ConferenciaDaNota;
import app.albetro.feature.compras.PaginatedPayables;
import app.albetro.feature.compras.PaginatedPurchaseOrders;
import app.albetro.feature.compras.PaginatedReceivables;
import app.albetro.feature.compras.PaginatedSupplierReceipts;
import app.albetro.feature.compras.PorQueANotaNaoCasou;
import app.albetro.feature.compras.PurchasesSummary;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PurchasesApi {
   @GET("api/ecommerce/receivables")
   Object getReceivables(@Query("limit") int limit, @Query("offset") int offset, @Query("search") String search, @Query("status") String status, Continuation<? super PaginatedReceivables> continuation);

   @GET("api/ecommerce/payables")
   Object getPayables(@Query("limit") int limit, @Query("offset") int offset, @Query("search") String search, @Query("status") String status, Continuation<? super PaginatedPayables> continuation);

   @GET("api/ecommerce/purchases/summary")
   Object getPurchasesSummary(Continuation<? super PurchasesSummary> continuation);

   @GET("api/ecommerce/purchase-orders")
   Object getPurchaseOrders(@Query("limit") int limit, @Query("offset") int offset, @Query("search") String search, @Query("status") String status, Continuation<? super PaginatedPurchaseOrders> continuation);

   /**
    * Filters by stage rather than status, unlike the other three list calls.
    */
   @GET("api/ecommerce/supplier-receipts")
   Object getSupplierReceipts(@Query("limit") int limit, @Query("offset") int offset, @Query("search") String search, @Query("stage") String stage, Continuation<? super PaginatedSupplierReceipts> continuation);

   @GET("api/erp/purchases/supplier-receipts/{id}/por-que-nao-casou")
   Object getWhyReceiptNotMatched(@Path("id") long id, Continuation<? super PorQueANotaNaoCasou> continuation);

   @POST("api/erp/purchases/supplier-receipts/{id}/rematch")
   Object rematchSupplierReceipt(@Path("id") long id, Continuation<? super ConferenciaDaNota> continuation);

   /**
    * Both path values are URL-encoded by default, so a slash in endpoint is sent escaped and
    * cannot add path segments; no request body is sent.
    */
   @POST("api/ecommerce/{platform}/{endpoint}")
   Object postEcommerceEvent(@Path("platform") String platform, @Path("endpoint") String endpoint, Continuation<? super Unit> continuation);
}
