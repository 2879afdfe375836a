/*
 * Retrofit suspend call for product intelligence, sending window, sort, limit and a search text q
 * as query parameters.
 */
package app.albetro.ui3;

import app.albetro.feature.marketing.ProductIntelResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ProductIntelApi {
    @GET("api/products/intelligence")
    Object getProductIntelligence(@Query("window") int window, @Query("sort") String sort, @Query("limit") int limit, @Query("q") String query, Continuation<? super ProductIntelResponse> continuation);
}
