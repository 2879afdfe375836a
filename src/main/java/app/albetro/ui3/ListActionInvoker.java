/*
 * Forwards stored arguments to one of two option-list functions chosen by index: 0 calls
 * MarketingUi.OptionList and any other index calls TordaVelChatScreenKt.OptionSelector. Both get
 * label, options, selected, enabled and onSelect in that order, followed by the C0.p_2 cast from
 * the first invoke argument and C0.d_2.c0(changed | 1).
 */
package app.albetro.ui3;

import app.tordavel.ui.TordaVelChatScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListActionInvoker implements Function2 {
    public final int index;
    public final String label;
    public final List options;
    public final String selected;
    public final boolean enabled;
    public final r7.c_2 onSelect;
    public final int changed;

    public ListActionInvoker(String label, List options, String selected, boolean enabled, r7.c_2 onSelect, int changed, int index) {
        this.index = index;
        this.label = label;
        this.options = options;
        this.selected = selected;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (index) {
            case 0:
                C0.p_2 composer = (C0.p_2) scope;
                ((Integer) continuation).intValue();
                // changed | 1 sets the lowest bit: 6 becomes 7, while 7 stays 7.
                int flags = C0.d_2.c0(changed | 1);
                MarketingUi.OptionList(label, options, selected, enabled, onSelect, composer, flags);
                return Unit.INSTANCE;
            default:
                C0.p_2 composer2 = (C0.p_2) scope;
                ((Integer) continuation).intValue();
                // The second invoke argument was only dereferenced above, so a null there throws
                // NullPointerException before OptionSelector is called.
                int flags2 = C0.d_2.c0(changed | 1);
                TordaVelChatScreenKt.OptionSelector(label, options, selected, enabled, onSelect, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
