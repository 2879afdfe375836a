/*
 * Stores an icon, a label, an id, a click callback and the changed flags, and when invoked with a
 * composer forwards them to one of two button functions. The constructor used fixes the target:
 * icon-first sets kind 1, which goes to GasStationSource.IconLabelButton, and label-first sets
 * kind 0, which goes to DeleteActions.ActionChip.
 */
package app.albetro.ui2;

import app.albetro.promo.DeleteActions;
import app.albetro.support2.GasStationSource;

public final class SchedulingLambda implements t7.e_2 {
    public final int kind;
    public final b1.e_2 icon;
    public final String label;
    public final long id;
    public final t7.a_2 onClick;
    public final int changed;

    public SchedulingLambda(b1.e_2 icon, String label, long id, t7.a_2 onClick, int changed) {
        this.kind = 1;
        this.icon = icon;
        this.label = label;
        this.id = id;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        C0.p_2 composer = (C0.p_2) obj;
        ((Integer) obj2).intValue();
        int i2 = this.changed;
        switch (i) {
            case 0:
                int newChanged = C0.d_2.c0(i2 | 1);
                // Both targets take the flags first, then id and composer, then icon, label and
                // onClick, an order unlike either constructor's.
                DeleteActions.ActionChip(newChanged, this.id, composer, this.icon, this.label, this.onClick);
                return f7.B_2.a;
            default:
                int newChanged2 = C0.d_2.c0(i2 | 1);
                GasStationSource.IconLabelButton(newChanged2, this.id, composer, this.icon, this.label, this.onClick);
                return f7.B_2.a;
        }
    }

    /**
     * The only thing that tells this overload from the other is whether the String or the b1.e_2
     * comes first.
     */
    public SchedulingLambda(String label, b1.e_2 icon, long id, t7.a_2 onClick, int changed) {
        this.kind = 0;
        this.label = label;
        this.icon = icon;
        this.id = id;
        this.onClick = onClick;
        this.changed = changed;
    }
}
