/*
 * Stores the arguments of one StatCard call and replays them each time it is invoked with a
 * composer and a changed value. The kind set at construction picks the StatCard implementation on
 * every call. The other fields pass through unchanged. Nothing is mutated, so one instance can be
 * invoked any number of times.
 */
package app.albetro.model;

import app.albetro.promo.SyteNoUiKt;
import app.albetro.promo.ExportActions;
import app.albetro.support2.ShareActions;

/**
 * Restart callback for one of four StatCard functions chosen by kind. 0 uses this package's, 1
 * uses ShareActions, 2 uses SyteNoUiKt, and any other value uses ExportActions.
 */
public final class ContentComposable implements t7.e_2 {
    /**
     * Flags from the creator. Each call ORs in the lowest bit before C0.d_2.c0, so 4 becomes 5 and
     * 5 stays 5.
     */
    public final int changedBits;
    public final O0.q_2 filter;
    public final long id;
    public final int kind;
    public final String subtitle;
    public final String text;

    /**
     * Parameter order differs from field order: changedBits comes first and id sits between kind
     * and filter, so positional callers must follow this signature.
     */
    public ContentComposable(int changedBits, int kind, long id, O0.q_2 filter, String text, String subtitle) {
        this.kind = kind;
        this.text = text;
        this.subtitle = subtitle;
        this.id = id;
        this.filter = filter;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                C0.p_2 composer = (C0.p_2) composerObj;
                ((Integer) changedObj).getClass();
                // All four branches use the same argument list and differ only in the target
                // class, so a new argument has to be added to each branch.
                AjusteOk.StatCard(this.text, this.subtitle, this.id, this.filter, composer, C0.d_2.c0(this.changedBits | 1));
                return f7.B_2.a;
            case 1:
                C0.p_2 composer2 = (C0.p_2) composerObj;
                ((Integer) changedObj).getClass();
                ShareActions.StatCard(this.text, this.subtitle, this.id, this.filter, composer2, C0.d_2.c0(this.changedBits | 1));
                return f7.B_2.a;
            case 2:
                C0.p_2 composer3 = (C0.p_2) composerObj;
                ((Integer) changedObj).getClass();
                SyteNoUiKt.StatCard(this.text, this.subtitle, this.id, this.filter, composer3, C0.d_2.c0(this.changedBits | 1));
                return f7.B_2.a;
            default:
                C0.p_2 composer4 = (C0.p_2) composerObj;
                ((Integer) changedObj).getClass();
                ExportActions.StatCard(this.text, this.subtitle, this.id, this.filter, composer4, C0.d_2.c0(this.changedBits | 1));
                return f7.B_2.a;
        }
    }
}
