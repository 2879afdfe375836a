/*
 * Compose callback that redraws a website journey through ContactFeedViews.showJourney. It takes
 * the Composer and an Integer, which is cast and unboxed but whose value is not used.
 */
package app.contacts.memory;

import app.albetro.feature.contacts.WebsiteJourney;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.albetro.ui4.ContactFeedViews;

public final class WebsiteJourneyRenderer implements Function2 {
    public final int variant;
    public final WebsiteJourney journey;
    public final int changed;

    /**
     * variant only chooses the switch branch; both branches make the same call, so every value
     * draws the same output.
     */
    public WebsiteJourneyRenderer(WebsiteJourney journey, int changed, int variant) {
        this.variant = variant;
        this.journey = journey;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        switch (variant) {
            case 0: {
                // changed | 1 sets the lowest bit before updateChangedFlags adjusts the mask; for
                // example, 0 becomes 1 and 4 becomes 5.
                ContactFeedViews.showJourney(this.journey, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                ContactFeedViews.showJourney(this.journey, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
