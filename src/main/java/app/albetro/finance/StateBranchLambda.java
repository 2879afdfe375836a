/*
 * Wraps one of two queue composables for a QueueItem and a FinanceViewModel3 as a function of a
 * Composer and an Integer. Variant 0 renders queueItemRow, and any other value renders
 * queueItemDetails.
 */
package app.albetro.finance;

import androidx.compose.runtime.Composer;
import app.albetro.promo.ScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateBranchLambda implements Function2 {
    public final int variant;
    public final QueueItem item;
    public final FinanceViewModel3 viewModel;
    public final int changed;

    public StateBranchLambda(QueueItem queueItem, FinanceViewModel3 financeViewModel, int changedFlags, int variantIndex) {
        variant = variantIndex;
        item = queueItem;
        viewModel = financeViewModel;
        changed = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only 0 selects queueItemRow. The value 1, negative values and all larger values go to
        // queueItemDetails.
        switch (i) {
            case 0:
                {
                    // changed with its lowest bit set, for example 0 becoming 1, is passed through
                    // C0.d_2.c0. Both branches do this the same way.
                    int flags = C0.d_2.c0(changed | 1);
                    ScreensKt.queueItemRow(item, viewModel, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = C0.d_2.c0(changed | 1);
                    ScreensKt.queueItemDetails(item, viewModel, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
