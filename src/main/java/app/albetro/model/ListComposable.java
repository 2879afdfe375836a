/*
 * Draws one button. Its click handler is a SuspendActionHandler over content, items and state, and
 * its label comes from ActionButtonContent for the stored index. The handler is stored through the
 * composer and rebuilt only when one of those three inputs changes.
 */
package app.albetro.model;

import java.util.ArrayList;

import app.pipeline.SuspendActionHandler;
import app.ui.ActionButtonContent;

public final class ListComposable implements t7.e_2 {
    public final t7.c_2 content;
    public final ArrayList items;
    public final int index;
    public final C0.e0_2 state;

    public ListComposable(int index, C0.e0_2 state, ArrayList items, t7.c_2 content) {
        this.content = content;
        this.items = items;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        C0.p_2 composer = (C0.p_2) composerObj;
        // When the low two bits are 2 (for example 6) and composer.D() is true, Q is called and
        // nothing else runs.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
            return f7.B_2.a;
        }
        composer.W(86751774);
        // The | operator does not short-circuit, so all three checks run; index is not checked
        // because only the label uses it.
        boolean changed = composer.g(this.content) | composer.i(this.items) | composer.g(this.state);
        Object onClick = composer.M();
        // The handler is rebuilt when any input changed or the stored slot equals C0.l_2.a;
        // otherwise the earlier handler is reused.
        if (changed || onClick == C0.l_2.a) {
            onClick = new SuspendActionHandler(this.content, this.items, this.state, 16);
            composer.g0(onClick);
        }
        composer.q(false);
        y0.x2_2.o((t7.a_2) onClick, null, false, null, null, null, null, null, null, K0.f_2.b(-1662754285, new ActionButtonContent(this.index, 4), composer), composer, 805306368, 510);
        return f7.B_2.a;
    }
}
