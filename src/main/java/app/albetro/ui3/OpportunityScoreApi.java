/*
 * Declares one Retrofit suspend GET that returns the ads opportunity score as a
 * ProntidaoDaMaquina.
 */
package app.albetro.ui3;

import app.albetro.feature.marketing.ProntidaoDaMaquina;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;

public interface OpportunityScoreApi {
    @GET("api/ads/opportunity-score")
    Object getOpportunityScore(Continuation<? super ProntidaoDaMaquina> continuation);
}
