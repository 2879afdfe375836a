/*
 * Holds the pricing-rules UI state and starts rule fetches.
 */
package app.pricing;

import G7.G_2;
import G7.L_2;
import G7.Z_2;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

public final class PricingRulesViewModel extends ViewModel {
    /**
     * Starts with an empty list and an empty set, so rules.isEmpty() holds until a fetch fills the
     * list.
     */
    public final Z_2 uiState = L_2.b(new PricingRulesUiState(null, EmptyList.INSTANCE, EmptySet.INSTANCE, false));
    public final G_2 uiStateFlow = new G_2(this.uiState);

    public final void loadRules() {
        // Each call hands a new FetchRulesCoroutine to D7.G_2.w with no check of its own;
        // LoadRulesIfEmptyCoroutine does the loading check before calling here.
        D7.G_2.w(T_2.i(this), null, null, new FetchRulesCoroutine(this, null), 3);
    }
}
