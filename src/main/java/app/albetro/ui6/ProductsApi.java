/*
 * Declares the product endpoints of a Retrofit service as suspend functions, each taking a
 * trailing Continuation, with paths relative to the service's base URL. Methods typed
 * Response<...> hand back the HTTP status along with the body. The others return the decoded body
 * directly, and Retrofit raises an HttpException for those on a non-2xx reply.
 */
package app.albetro.ui6;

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
     * Sync has no request body and returns only a Response, so callers learn its outcome from the
     * status code.
     */
    @POST("api/products/sync")
    Object syncProducts(Continuation<? super Response<Unit>> c);

    /**
     * Both list lookups return plain strings decoded from the response body.
     */
    @GET("api/products/sources")
    Object getSources(Continuation<? super List<String>> c);

    @GET("api/products/categories")
    Object getCategories(Continuation<? super List<String>> c);

    /**
     * Every map entry becomes a query parameter; Retrofit rejects a null key or value in the map
     * with an IllegalArgumentException.
     */
    @GET("api/products")
    Object getProducts(@QueryMap Map<String, String> map, Continuation<? super ProductsResponse> c);

    /**
     * Both parameters are strings, so the caller must format the ids list and the variations
     * switch; a null value leaves that parameter off the URL.
     */
    @GET("api/products/anuncios-no-ar")
    Object getProductsOnAir(@Query("ids") String ids, @Query("incluirVariacoes") String includeVariations, Continuation<? super AnunciosNoArResponse> c);

    // BoomProduct — detalhe de um produto.
    @GET("api/products/{id}")
    Object getProduct(@Path("id") int id, Continuation<? super BoomProduct> c);

    /**
     * Sends PUT to the same path as patchProductRaw. This one serializes an UpdateProductBody,
     * while the raw variant sends a prepared okhttp3 RequestBody as given.
     */
    @PUT("api/products/{id}")
    Object patchProduct(@Path("id") int id, @Body UpdateProductBody updateProductBody, Continuation<? super BoomProduct> c);

    // PATCH /api/products/bulk
    @PATCH("api/products/bulk")
    Object bulkUpdateProducts(@Body BulkUpdateBody bulkUpdateBody, Continuation<? super Response<BulkUpdateResponse>> c);

    // POST /api/products/bulk-delete
    @POST("api/products/bulk-delete")
    Object bulkDeleteProducts(@Body BulkIdsBody bulkIdsBody, Continuation<? super Response<BulkDeleteResponse>> c);

    // GET /api/products/:id/channels → ProductChannelsResponse
    @GET("api/products/{id}/channels")
    Object getProductChannels(@Path("id") int id, Continuation<? super ProductChannelsResponse> c);

    // GET /api/products/:id/variations → BoomProduct[]
    @GET("api/products/{id}/variations")
    Object getProductVariations(@Path("id") int id, Continuation<? super List<BoomProduct>> c);

    // GET /api/product/:id/sync-log?limit=N → SyncLogEntry[]
    @GET("api/product/{id}/sync-log")
    Object getProductSyncLog(@Path("id") int id, @Query("limit") int limit, Continuation<? super List<SyncLogEntry>> c);

    // POST /api/products — criar produto (CreateProductBody)
    @POST("api/products")
    Object createProduct(@Body CreateProductBody createProductBody, Continuation<? super BoomProduct> c);

    // PUT /api/products/:id → BoomProduct
    @PUT("api/products/{id}")
    Object patchProductRaw(@Path("id") int id, @Body okhttp3.RequestBody body, Continuation<? super BoomProduct> c);

    // POST /api/products/from-photo/extrair
    @POST("api/products/from-photo/extrair")
    Object extractFromPhoto(@Body PedidoDoExtrair body, Continuation<? super RespostaDoExtrair> c);
}
