package app.pricing;

import app.albetro.feature.pricingengine.PriceRule;
import app.albetro.feature.pricingengine.PriceRuleUpdateBody;
import app.albetro.feature.pricingengine.PriceRulesResponse;

import f7.Unit;

import p8.Body;
import p8.GET;
import p8.Path;
import p8.b_2;
import p8.p_2;

import k7.Continuation;

public interface PricingRulesApi {
    @p_2("api/pricing/rules/{id}")
    Object updateRule(@Path("id") long id, @Body PriceRuleUpdateBody priceRuleUpdateBody, Continuation<? super PriceRule> continuation);

    /**
     * Yields Unit, unlike updateRule, which yields a PriceRule.
     */
    @b_2("api/pricing/rules/{id}")
    Object deleteRule(@Path("id") long id, Continuation<? super Unit> continuation);

    /**
     * Takes no paging or filter parameters.
     */
    @GET("api/pricing/rules")
    Object listRules(Continuation<? super PriceRulesResponse> continuation);
}
