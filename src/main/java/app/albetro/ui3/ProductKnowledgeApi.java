/*
 * Declares three Retrofit calls under api/product-knowledge as suspend-style methods taking a
 * Continuation: a GET for pending items, a POST of a PkLoteBody to bulk, and a PATCH of a
 * PkDecisaoBody for one id.
 */
package app.albetro.ui3;

import app.albetro.feature.marketing.PkDecisaoBody;
import app.albetro.feature.marketing.PkLoteBody;
import app.albetro.feature.marketing.PkLoteResponse;
import app.albetro.feature.marketing.PkPendingResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ProductKnowledgeApi {

    @GET(value = "api/product-knowledge/pending")
    Object fetchPending(Continuation<? super PkPendingResponse> $completion);

    @retrofit2.http.POST("api/product-knowledge/bulk")
    Object bulkUpload(@Body PkLoteBody body, Continuation<? super PkLoteResponse> $completion);

    /**
     * Retrofit puts id into the path, so id 42 requests api/product-knowledge/42; the reply is
     * typed as Unit.
     */
    @retrofit2.http.PATCH("api/product-knowledge/{id}")
    Object decide(@Path(value = "id") int id, @Body PkDecisaoBody body, Continuation<? super Unit> $completion);
}
