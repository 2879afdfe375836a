/*
 * Draws one of three components that share one argument shape: a text, an extra value, enabled and
 * visible flags, a callback, and two int flag words. The index picks the component and fixes how
 * extra and callback are cast. A value of the wrong type for the chosen branch throws
 * ClassCastException at the cast, before drawing starts.
 */
package app.albetro.callbacks;

import C0.d_2;
import C0.p_2;
import badges.ReachabilityBadges;
import promo.MaterialCards;

// Recompõe componentes com texto, conteúdo extra, estados e ação, escolhidos pelo índice
public final class ComposeDelegate implements t7.e_2 {
    public final int index;
    /**
     * Cast per branch: b1.e_2 for index 0, String for index 1, and O0.q_2 for any other index.
     */
    public final Object extra;
    public final boolean enabled;
    public final boolean visible;
    /**
     * Declared as f7.e_2 but cast to t7.a_2 or t7.c_2 by the branch, so the object passed in must
     * also implement the type that branch needs.
     */
    public final f7.e_2 callback;
    public final int changed;
    public final int defaultFlags;
    public final String text;

    public ComposeDelegate(String text, Object extra, boolean enabled, boolean visible, f7.e_2 callback, int changed, int defaultFlags, int index) {
        this.index = index;
        this.text = text;
        this.extra = extra;
        this.enabled = enabled;
        this.visible = visible;
        this.callback = callback;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override public Object invoke(Object p1, Object p2) {
        p_2 c = (p_2) p1;
        ((Integer) p2).intValue();
        switch (this.index) {
            case 0:
                // Only the changed word gets bit 0 forced on before d_2.c0. defaultFlags is passed
                // through unchanged.
                int iChanged = d_2.c0(changed | 1);
                ListActions2.accessButton(text, (b1.e_2) extra, enabled, visible, (t7.a_2) callback, c, iChanged, defaultFlags);
                break;
            case 1:
                iChanged = d_2.c0(changed | 1);
                MaterialCards.MaterialCard(text, (String) extra, enabled, visible, (t7.c_2) callback, c, iChanged, defaultFlags);
                break;
            default:
                iChanged = d_2.c0(changed | 1);
                ReachabilityBadges.ReachabilityBadge(text, (O0.q_2) extra, enabled, visible, (t7.a_2) callback, c, iChanged, defaultFlags);
                break;
        }

        return f7.B_2.a;
    }
}
