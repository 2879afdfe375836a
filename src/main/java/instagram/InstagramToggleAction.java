/*
 * Callback taking a composer and an Integer that re-runs one of two card composables. Each card
 * gets the enabled flag, label, click handler and modifier captured at construction. Index 0
 * renders an expandable card and every other index a toggle card; both receive the stored change
 * flags with the lowest bit set.
 */
package instagram;

import C0.d_2;
import C0.p_2;
import f7.B_2;
import t7.a_2;
import t7.e_2;
import t7.g_2;
import app.albetro.promo.InstagramAmbassadorKt;

public final class InstagramToggleAction implements e_2 {
    public final int caseIndex;
    public final int changedFlags;
    public final a_2 action;
    public final boolean enabled;
    public final g_2 modifier;
    public final String label;

    public InstagramToggleAction(boolean enabled, String label, a_2 clickHandler, g_2 modifier, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
        this.label = label;
        this.action = clickHandler;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                p_2 composer = (p_2) obj;
                ((Integer) obj2).intValue();
                InstagramAmbassadorKt.ExpandableCard(this.enabled, this.label, this.action, this.modifier, composer, d_2.c0(this.changedFlags | 1));
                return B_2.a;
            default:
                p_2 composer2 = (p_2) obj;
                ((Integer) obj2).intValue();
                // Any index other than 0 lands here, so an out-of-range index still renders a
                // toggle card with the same arguments.
                InstagramAmbassadorKt.ToggleCard(this.enabled, this.label, this.action, this.modifier, composer2, d_2.c0(this.changedFlags | 1));
                return B_2.a;
        }
    }
}
