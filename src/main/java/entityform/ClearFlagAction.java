/*
 * Implements a no-argument callback bound at construction to an index, an onSelect callback and an
 * e0_2 holder; invoke always hands the index to onSelect first and only then stores false in the
 * holder, returning B_2.a.
 */
package entityform;

import C0.e0_2;

import app.albetro.feature.newentity.CycleCountLoadResult;

import f7.B_2;

import app.albetro.model.FeedAuditKt;

import java.util.List;

// Passes the index to the callback, then sets the state to false.
public final class ClearFlagAction implements t7.a_2 {
    public final int variant;
    public final t7.c_2 onSelect;
    public final int index;
    public final e0_2 expanded;

    public ClearFlagAction(t7.c_2 onSelect, int index, e0_2 expanded, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.index = index;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke() {
        B_2 unit = B_2.a;
        t7.c_2 onSelect = this.onSelect;
        int index = this.index;
        e0_2 expanded = this.expanded;
        // Variants 0 and 1 also read a static options list between the two steps; any other
        // variant value, negatives included, reaches the default branch, which does only the two
        // steps.
        switch (this.variant) {
            case 0:
                onSelect.invoke(Integer.valueOf(index));
                // the read list itself is not used
                List options = CycleCountLoadResult.options;
                expanded.setValue(Boolean.FALSE);
                return unit;
            case 1:
                onSelect.invoke(Integer.valueOf(index));
                // the read list itself is not used
                List options2 = FeedAuditKt.options;
                expanded.setValue(Boolean.FALSE);
                return unit;
            default:
                onSelect.invoke(Integer.valueOf(index));
                expanded.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
