/*
 * Render callback that draws either the attribution summary or the attribution details from a
 * BrandKitUiState and BrandKitViewModel captured at construction. Selector 0 picks
 * renderAttributionSummary, and any other value picks renderAttributionDetails. The captured
 * changed flags are passed on with bit 0 set.
 */
package app.albetro.ui2;

import app.albetro.promo.PromoCardsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AttributionRenderer implements Function2 {
    public final int $r8$classId;
    public final int $$changed;
    public final BrandKitUiState $state;
    public final BrandKitViewModel $viewModel;

    public AttributionRenderer(BrandKitUiState brandKitUiState, BrandKitViewModel brandKitViewModel, int i, int i2) {
        this.$r8$classId = i2;
        this.$state = brandKitUiState;
        this.$viewModel = brandKitViewModel;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                ((Integer) obj2).intValue();
                PromoCardsKt.renderAttributionSummary(this.$state, this.$viewModel, (C0.p_2) obj, C0.d_2.c0(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                PromoCardsKt.renderAttributionDetails(this.$state, this.$viewModel, (C0.p_2) obj, C0.d_2.c0(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
