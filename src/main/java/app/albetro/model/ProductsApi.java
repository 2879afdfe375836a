/*
 * Declares the product endpoints of an HTTP API for Retrofit. Each method is a suspend-style call
 * taking a Continuation, mapping path ids, query strings and request bodies onto typed results.
 * Calls whose continuation expects Response<...> hand the caller the status and body without
 * throwing on an error status. The other calls deliver the decoded body directly.
 */
package app.albetro.model;

import app.albetro.feature.products.AnunciosNoArResponse;
import app.albetro.feature.products.BoomProduct;
import app.albetro.feature.products.BulkDeleteResponse;
import app.albetro.feature.products.BulkIdsBody;
import app.albetro.feature.products.BulkUpdateBody;
import app.albetro.feature.products.BulkUpdateResponse;
import app.albetro.feature.products.CreateProductBody;
import app.albetro.feature.products.PedidoDoExtrair;
import app.albetro.feature.products.ProductChannelsResponse;
import app.albetro.feature.products.ProductsResponse;
import app.albetro.feature.products.RespostaDoExtrair;
import app.albetro.feature.products.SyncLogEntry;
import app.albetro.feature.products.UpdateProductBody;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PATCH;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ProductsApi {
    /**
     * Shares its path with updateProduct but sends a prebuilt okhttp3.RequestBody as is, so the
     * caller decides the content and its media type.
     */
    @PUT("api/products/{id}")
    Object replaceProduct(@Path("id") long id, @Body okhttp3.RequestBody replaceProductBody, Continuation<? super BoomProduct> continuation);

    @GET("api/products/{id}")
    Object getProduct(@Path("id") long id, Continuation<? super BoomProduct> continuation);

    /**
     * ids and incluirVariacoes are sent as plain strings, so the caller must format both. Retrofit
     * omits a query parameter whose value is null.
     */
    @GET("api/products/anuncios-no-ar")
    Object searchAnunciosNoAr(@Query("ids") String ids, @Query("incluirVariacoes") String incluirVariacoes, Continuation<? super AnunciosNoArResponse> continuation);

    @POST("api/products")
    Object createProduct(@Body CreateProductBody createProductBody, Continuation<? super BoomProduct> continuation);

    @GET("api/products/{id}/variations")
    Object getProductVariations(@Path("id") long id, Continuation<? super List<BoomProduct>> continuation);

    /**
     * Each map entry becomes one query parameter, and Retrofit rejects a null key or value in the
     * map.
     */
    @GET("api/products")
    Object listProducts(@QueryMap Map<String, String> map, Continuation<? super ProductsResponse> continuation);

    /**
     * Sends no body. Response<Unit> lets the caller check the status code, since there is no
     * payload to read.
     */
    @POST("api/products/sync")
    Object syncProducts(Continuation<? super Response<Unit>> continuation);

    /**
     * This call and bulkUpdateProducts return Response wrappers, so a non-success status reaches
     * the caller as data rather than as an exception.
     */
    @POST("api/products/bulk-delete")
    Object bulkDeleteProducts(@Body BulkIdsBody bulkIdsBody, Continuation<? super Response<BulkDeleteResponse>> continuation);

    @GET("api/products/categories")
    Object listCategories(Continuation<? super List<String>> continuation);

    /**
     * limit is a primitive int, so it is always sent as a query parameter and cannot be left out.
     */
    @GET("api/product/{id}/sync-log")
    Object getSyncLog(@Path("id") long id, @Query("limit") int limit, Continuation<? super List<SyncLogEntry>> continuation);

    @GET("api/products/{id}/channels")
    Object getProductChannels(@Path("id") long id, Continuation<? super ProductChannelsResponse> continuation);

    @PATCH("api/products/bulk")
    Object bulkUpdateProducts(@Body BulkUpdateBody bulkUpdateBody, Continuation<? super Response<BulkUpdateResponse>> continuation);

    @GET("api/products/sources")
    Object listSources(Continuation<? super List<String>> continuation);

    @POST("api/products/from-photo/extrair")
    Object extractFromPhoto(@Body PedidoDoExtrair pedidoDoExtrair, Continuation<? super RespostaDoExtrair> continuation);

    /**
     * Same PUT path as replaceProduct, but here the body is a typed UpdateProductBody turned into
     * the request body by the configured converter.
     */
    @PUT("api/products/{id}")
    Object updateProduct(@Path("id") long id, @Body UpdateProductBody updateProductBody, Continuation<? super BoomProduct> continuation);
}
