/*
 * Captures one CampaignIntelState and, when invoked, calls one of four ScreenComposablesKt
 * functions, chosen by kind. Kinds 1 to 4 all call CampaignIntelSection with the same arguments,
 * so they produce the same call. Kind 0 calls the header, kind 5 the details, and any other value
 * the footer. The second invoke argument is unboxed and ignored, and the stored changed value is
 * passed on with bit 0 set.
 */
package app.albetro.ui3;

import app.albetro.ui4.ScreenComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QueueItemLambda implements Function2 {
    public final int kind;
    public final CampaignIntelState state;
    public final int changed;

    /**
     * The parameter order is state, changed, kind. CallbackLambda instead takes changed first, so
     * callers of the two classes must not mix up the positions.
     */
    public QueueItemLambda(CampaignIntelState state, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        C0.p_2 composer = (C0.p_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                ScreenComposablesKt.CampaignIntelHeader(this.state, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ScreenComposablesKt.CampaignIntelSection(this.state, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                ScreenComposablesKt.CampaignIntelSection(this.state, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                ScreenComposablesKt.CampaignIntelSection(this.state, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                ScreenComposablesKt.CampaignIntelSection(this.state, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                ScreenComposablesKt.CampaignIntelDetails(this.state, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            // Any kind outside 0 to 5, such as 6 or -1, reaches CampaignIntelFooter.
            default:
                ScreenComposablesKt.CampaignIntelFooter(this.state, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
