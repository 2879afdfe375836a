/*
 * Retrofit declarations for listing, updating and deleting pricing rules under api/pricing/rules.
 * Each method takes a Kotlin Continuation as its last parameter, so Kotlin callers use them as
 * suspend functions.
 */
package app.pricing;

import app.albetro.feature.pricingengine.PriceRule;
import app.albetro.feature.pricingengine.PriceRuleUpdateBody;
import app.albetro.feature.pricingengine.PriceRulesResponse;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.DELETE;
import retrofit2.http.PUT;

import kotlin.coroutines.Continuation;

public interface PricingRulesApi {
    /**
     * The id fills the {id} path segment and the body is serialized as the request body; the
     * updated PriceRule comes back as the result.
     */
    @PUT("api/pricing/rules/{id}")
    Object updateRule(@Path("id") long id, @Body PriceRuleUpdateBody priceRuleUpdateBody, Continuation<? super PriceRule> continuation);

    @DELETE("api/pricing/rules/{id}")
    Object deleteRule(@Path("id") long id, Continuation<? super Unit> continuation);

    @GET("api/pricing/rules")
    Object listRules(Continuation<? super PriceRulesResponse> continuation);
}
