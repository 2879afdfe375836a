/*
 * Zero-argument action over a PricingRulesViewModel and one PriceRule. Variant 0 hands a
 * SaveRuleCoroutine to G_2.w unless that rule's id is already in pendingIds; any other variant
 * first writes a copy of the UI state and then hands off a CreateRuleCoroutine. Both coroutines
 * get the view model and the rule captured at construction.
 */
package app.pricing;

import D7.G_2;

import G7.Z_2;

import androidx.lifecycle.T_2;

import app.albetro.feature.pricingengine.PriceRule;

import f7.Unit;

import t7.Function0;

public final class RuleSelectAction implements Function0 {
    public final int variant;
    public final PricingRulesViewModel viewModel;
    public final PriceRule rule;

    /**
     * The constructor takes the variant last, unlike the field order.
     */
    public RuleSelectAction(PricingRulesViewModel pricingRulesViewModel, PriceRule priceRule, int variant) {
        this.variant = variant;
        this.viewModel = pricingRulesViewModel;
        this.rule = priceRule;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                PricingRulesViewModel pricingRulesViewModel = this.viewModel;
                PriceRule priceRule = this.rule;
                // Ignore while this rule already has a request in flight
                if (!((PricingRulesUiState) pricingRulesViewModel.uiState.getValue()).pendingIds.contains(priceRule.getId())) {
                    G_2.w(T_2.i(pricingRulesViewModel), null, null, new SaveRuleCoroutine(pricingRulesViewModel, priceRule, null), 3);
                }
                return Unit.a;
            default:
                PricingRulesViewModel pricingRulesViewModel2 = this.viewModel;
                PriceRule priceRule2 = this.rule;
                Z_2 mutableStateFlow = pricingRulesViewModel2.uiState;
                // The state copy is written before the create coroutine is handed off, so the
                // updated state is already in place when that work begins.
                mutableStateFlow.f(null, PricingRulesUiState.copy$default((PricingRulesUiState) mutableStateFlow.getValue(), null, false, null, null, 7));
                G_2.w(T_2.i(pricingRulesViewModel2), null, null, new CreateRuleCoroutine(pricingRulesViewModel2, priceRule2, null), 3);
                return Unit.a;
        }
    }
}
