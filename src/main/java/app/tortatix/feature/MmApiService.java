/*
 * Declares three Retrofit GET endpoints for the store list, per-store finance and per-store
 * moderation data; each takes a trailing Continuation, so it is invoked as a Kotlin suspend
 * function, and storeId is substituted into the path.
 */
package app.tortatix.feature;

import app.albetro.feature.tortatix.LojasMm;
import app.albetro.feature.tortatix.ModeracaoMm;
import app.albetro.feature.tortatix.RepassesMm;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MmApiService {
    @GET("api/ecommerce/madeiramadera/{storeId}/finance")
    Object getFinance(@Path("storeId") int storeId, Continuation<? super RepassesMm> continuation);

    @GET("api/ecommerce/madeiramadera/{storeId}/moderation")
    Object getModeration(@Path("storeId") int storeId, @Query("state") String state, Continuation<? super ModeracaoMm> continuation);

    @GET("api/ecommerce/madeiramadera/stores")
    Object getStores(Continuation<? super LojasMm> continuation);
}
