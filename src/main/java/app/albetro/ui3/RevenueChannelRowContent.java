/*
 * Replays MarketingScreensKt.RevenueChannelCard for one RevenueChannelRow with the captured
 * revenue and maxRevenue. It ignores the Int passed to invoke and uses the stored change mask with
 * bit 0 set.
 */
package app.albetro.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.albetro.feature.marketing.RevenueChannelRow;
import app.albetro.ui4.MarketingScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RevenueChannelRowContent implements Function2 {
    public final RevenueChannelRow row;
    public final double revenue;
    /**
     * Passed beside revenue so the card gets both values, for example 250.0 against a largest
     * value of 1000.0; no arithmetic on them happens here.
     */
    public final double maxRevenue;
    public final int changed;

    public RevenueChannelRowContent(RevenueChannelRow revenueChannelRow, double revenue, double maxRevenue, int changed) {
        this.row = revenueChannelRow;
        this.revenue = revenue;
        this.maxRevenue = maxRevenue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MarketingScreensKt.RevenueChannelCard(this.row, this.revenue, this.maxRevenue, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
