/*
 * Declares Retrofit suspend endpoints for Meta ads: creating a proposal from a CorpoDaProposta
 * body, reading pool capacity, and boosting a post from a CorpoDoImpulsionar body. Each returns
 * its own decoded response type or throws.
 */
package app.albetro.ui2;

import app.albetro.feature.marketing.CapacidadeDoPool;
import app.albetro.feature.marketing.CorpoDaProposta;
import app.albetro.feature.marketing.CorpoDoImpulsionar;
import app.albetro.feature.marketing.RespostaDaProposta;
import app.albetro.feature.marketing.RespostaDoImpulsionar;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface MetaAdsApi {
    @POST("api/meta-ads/proposta")
    Object createProposal(@Body CorpoDaProposta corpoDaProposta, Continuation<? super RespostaDaProposta> continuation);

    /**
     * The only call here that sends no body and takes no parameters.
     */
    @GET("api/meta-ads/pool/capacidade")
    Object getPoolCapacity(Continuation<? super CapacidadeDoPool> continuation);

    @POST("api/meta-ads/impulsionar")
    Object boostPost(@Body CorpoDoImpulsionar corpoDoImpulsionar, Continuation<? super RespostaDoImpulsionar> continuation);
}
