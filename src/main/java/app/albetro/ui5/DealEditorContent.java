/*
 * Replays a PipelineBoardKt.DealCard call for one deal with nine stored arguments, plus the first
 * invoke argument cast to C0.p_2 and the stored change mask. Both switch branches make the same
 * call, so the variant given to the constructor does not change the outcome.
 */
package app.albetro.ui5;

import app.albetro.feature.pipeline.Deal;
import app.albetro.ui4.PipelineBoardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DealEditorContent implements Function2 {
    // Selects the lambda body to run.
    public final int variant;
    public final Deal deal;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // getClass on the second argument only forces a check: null throws
                // NullPointerException and a non-Integer value throws ClassCastException.
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).getClass();
                // Arguments follow the constructor's order, with changed passed with its lowest
                // bit set, e.g. 2 becomes 3.
                PipelineBoardKt.DealCard(this.deal, this.name, this.state, this.onClick, this.onLongClick, this.content, this.selected, this.enabled, this.onFlag, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            default:
                C0.p_2 composer2 = (C0.p_2) obj;
                ((Integer) obj2).getClass();
                PipelineBoardKt.DealCard(this.deal, this.name, this.state, this.onClick, this.onLongClick, this.content, this.selected, this.enabled, this.onFlag, composer2, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The last int is the variant and the one before it is the change mask.
     */
    public DealEditorContent(Deal deal, String str, DealEditorState dealEditorState, r7.c_2 function1, r7.c_2 function12, Function2 function2, boolean z, boolean z2, r7.c_2 function13, int i, int i2) {
        this.variant = i2;
        this.deal = deal;
        this.name = str;
        this.state = dealEditorState;
        this.onClick = function1;
        this.onLongClick = function12;
        this.content = function2;
        this.selected = z;
        this.enabled = z2;
        this.onFlag = function13;
        this.changed = i;
    }

    public final String name;
    public final DealEditorState state;
    public final r7.c_2 onClick;
    public final r7.c_2 onLongClick;
    public final Function2 content;
    public final boolean selected;
    public final boolean enabled;
    public final r7.c_2 onFlag;
    public final int changed;
}
