/*
 * Defers a call to one of three list-section composables. It binds title, items, onSelect and
 * changedFlags up front and takes the composer when invoked. The variant picks the target, and all
 * three targets receive identical arguments.
 */
package app.albetro.ui3;

import app.albetro.ui4.ActionComposables;
import app.albetro.ui4.WebhookScreens;
import app.pelverix.ui.CameraRuleScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class ComposeAction implements Function2 {
    public final int variant;
    public final String title;
    public final ArrayList items;
    public final Function1 onSelect;
    /**
     * Passed along on each call with the lowest bit forced on; for example, 6 becomes 7 and 7
     * stays 7.
     */
    public final int changedFlags;

    public ComposeAction(String title, ArrayList items, Function1 onSelect, int changedFlags, int variant) {
        this.variant = variant;
        this.title = title;
        this.items = items;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit =Unit.INSTANCE;
        // Variant 0 calls showActions and 1 calls RuleOptionsSection. Any other value, negatives
        // included, calls renderSourceRow.
        switch (this.variant) {
            case 0: {
                // The first argument must be a C0.p_2 and the second a non-null Integer, which is
                // unboxed and then ignored.
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                ActionComposables.showActions(this.title, this.items, this.onSelect, composer, C0.d_2.c0(this.changedFlags | 1));
                return unit;
            }
            case 1: {
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                CameraRuleScreensKt.RuleOptionsSection(this.title, this.items, this.onSelect, composer, C0.d_2.c0(this.changedFlags | 1));
                return unit;
            }
            default: {
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                WebhookScreens.renderSourceRow(this.title, this.items, this.onSelect, composer, C0.d_2.c0(this.changedFlags | 1));
                return unit;
            }
        }
    }
}
