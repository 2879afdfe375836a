/*
 * Replays one of three composable calls that each take a change mask, a C0.p_2, a label and two
 * callbacks: variant 0 calls PipelineBoardKt.SortMenu, 1 calls EmailComposables.SearchField and
 * any other value calls TagScreenUtils.TagListItem.
 */
package app.albetro.ui5;

import app.albetro.ui4.PipelineBoardKt;
import app.albetro.ui4.TagScreenUtils;
import app.email.ui.EmailComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    // Selects the lambda body to run.
    public final int variant;
    public final String label;
    public final Function0 onAction;
    public final r7.c_2 onValueChange;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // changed goes first with its lowest bit set, e.g. 6 becomes 7, followed by the
                // first argument cast to C0.p_2.
                PipelineBoardKt.SortMenu(C0.d_2.c0(this.changed | 1), (C0.p_2) obj, this.label, this.onAction, this.onValueChange);
                return Unit.INSTANCE;
            case 1:
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                EmailComposables.SearchField(C0.d_2.c0(this.changed | 1), composer, this.label, this.onAction, this.onValueChange);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                TagScreenUtils.TagListItem(C0.d_2.c0(this.changed | 1), (C0.p_2) obj, this.label, this.onAction, this.onValueChange);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the variant from its last int; the callbacks come in the order r7.c_2 then Function0,
     * the reverse of the other constructor.
     */
    public TextContent(String str, r7.c_2 function1, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.label = str;
        this.onValueChange = function1;
        this.onAction = function0;
        this.changed = i;
    }

    /**
     * Always yields variant 0, so invoke calls SortMenu.
     */
    public TextContent(String str, Function0 function0, r7.c_2 function1, int i) {
        this.variant = 0;
        this.label = str;
        this.onAction = function0;
        this.onValueChange = function1;
        this.changed = i;
    }
}
