/*
 * Zero-argument action over a PricingRulesViewModel: variant 0 only rewrites the UI state, and
 * every other variant calls loadRules.
 */
package app.pricing;

import G7.Z_2;

import f7.Unit;

import t7.Function0;

public final class RulesRefreshAction implements Function0 {
    public final int variant;
    public final PricingRulesViewModel viewModel;

    public RulesRefreshAction(PricingRulesViewModel pricingRulesViewModel, int variant) {
        this.variant = variant;
        this.viewModel = pricingRulesViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Z_2 mutableStateFlow = this.viewModel.uiState;
                // Same copy$default call as the create branch of RuleSelectAction, but no
                // coroutine follows it.
                mutableStateFlow.f(null, PricingRulesUiState.copy$default((PricingRulesUiState) mutableStateFlow.getValue(), null, false, null, null, 7));
                return Unit.a;
            // Variant 1 and the default branch do the same thing.
            case 1:
                this.viewModel.loadRules();
                return Unit.a;
            default:
                this.viewModel.loadRules();
                return Unit.a;
        }
    }
}
