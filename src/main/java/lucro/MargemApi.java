/*
 * Retrofit endpoints for margin analytics over a days window, grouped either by channel or by
 * order. marginByOrder adds limit and offset for paging, plus platform and q filters, which
 * Retrofit leaves out of the URL when they are null.
 */
package lucro;

import app.albetro.feature.lucro.MargemPorCanal;
import app.albetro.feature.lucro.MargemPorPedido;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MargemApi {
    @GET("api/ecommerce/analytics/margin-by-channel")
    Object marginByChannel(@Query("days") int days, Continuation<? super MargemPorCanal> continuation);

    @GET("api/ecommerce/analytics/margin-by-order")
    Object marginByOrder(@Query("days") int days, @Query("limit") int limit, @Query("offset") int offset, @Query("platform") String platform, @Query("q") String query, Continuation<? super MargemPorPedido> continuation);
}
