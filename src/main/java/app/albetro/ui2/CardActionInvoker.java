/*
 * Replays one of five helper calls, chosen by switchId. Each call takes the stored target, the
 * first invoke argument cast to C0.p_2, and flags with its lowest bit set.
 */
package app.albetro.ui2;

import app.albetro.promo.CampaignActions;
import app.albetro.promo.FinanceiroRenderers;
import app.albetro.promo.ImportActions;
import app.albetro.promo.ListActions;
import app.albetro.support2.LeadActions;

public final class CardActionInvoker implements t7.e_2 {
    public final int switchId;

    public final t7.c_2 target;
    public final int flags;

    /**
     * Parameters come as flags, switchId, target, which is not the field order, so callers must
     * pass them in this order.
     */
    public CardActionInvoker(int flags, int switchId, t7.c_2 target) {
        this.switchId = switchId;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        C0.p_2 composer = (C0.p_2) o;
        ((Integer) o2).intValue();
        switch (switchId) {
            case 0: {
                // flags | 1 turns 0 into 1 and leaves odd values unchanged before C0.d_2.c0
                // receives it; every branch repeats this step.
                int changedFlags = C0.d_2.c0(flags | 1);
                ImportActions.Card(target, composer, changedFlags);
                return f7.B_2.a;
            }
            case 1: {
                int changedFlags = C0.d_2.c0(flags | 1);
                CampaignActions.Update(target, composer, changedFlags);
                return f7.B_2.a;
            }
            case 2: {
                int changedFlags = C0.d_2.c0(flags | 1);
                LeadActions.Lead(target, composer, changedFlags);
                return f7.B_2.a;
            }
            case 3: {
                int changedFlags = C0.d_2.c0(flags | 1);
                FinanceiroRenderers.renderConteudo(target, composer, changedFlags);
                return f7.B_2.a;
            }
            // Any switchId other than 0 to 3, negative values included, renders ListActions.Row,
            // so an unknown id never throws here.
            default: {
                int changedFlags = C0.d_2.c0(flags | 1);
                ListActions.Row(target, composer, changedFlags);
                return f7.B_2.a;
            }
        }
    }
}
