/*
 * A composable lambda that draws a labelled selectable item, with the constructor choosing the
 * renderer: variant 0 calls ChatUi.selectableItem and variant 1 calls PromoItem.selectableItem.
 * Both renderers receive the same six values in the same order: the stored flags (bit 0 set,
 * passed through C0.d_2.c0), the composer, the label, the click action, the change callback and
 * the selected state.
 */
package chat;

import app.albetro.promo.PromoItem;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConditionalContentLambda implements Function2 {
    public final int variant;
    public final String label;
    public final boolean selected;
    public final Function1 onChange;
    public final Function0 onClick;
    public final int changed;

    /**
     * Builds variant 0. The variant-1 constructor takes these first four parameters in exactly
     * reversed order (onClick, onChange, selected, label), and changed comes last in both.
     */
    public ConditionalContentLambda(String label, boolean selected, Function1 onChange, Function0 onClick, int changed) {
        this.variant = 0;
        this.label = label;
        this.selected = selected;
        this.onChange = onChange;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // In both branches the integer in changedArg is unboxed and then dropped. Only the stored
        // changed value shapes the flags, so 6 becomes 7.
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updatedFlags = C0.d_2.c0(this.changed | 1);
                    ChatUi.selectableItem(updatedFlags, composer, this.label, this.onClick, this.onChange, this.selected);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedFlags = C0.d_2.c0(this.changed | 1);
                    PromoItem.selectableItem(updatedFlags, composer, this.label, this.onClick, this.onChange, this.selected);
                    return Unit.INSTANCE;
                }
        }
    }

    public ConditionalContentLambda(Function0 onClick, Function1 onChange, boolean selected, String label, int changed) {
        this.variant = 1;
        this.onClick = onClick;
        this.onChange = onChange;
        this.selected = selected;
        this.label = label;
        this.changed = changed;
    }
}
