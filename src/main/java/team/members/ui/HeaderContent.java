/*
 * Builds a click handler for a header action as a FormSubmitLambda over the action and four
 * mutable states. It passes the handler to y0.f1_2.m with an enabled flag taken from visible and
 * loading, and with content wrapping an ActionButtonRenderer. The handler is kept in the slot read
 * by composer.M. It is rebuilt only when composer.g reports header as changed or the slot holds
 * C0.l_2.a.
 */
package team.members.ui;

import app.approval.ActionButtonRenderer;
import app.albetro.hashing.FormSubmitLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeaderContent implements Function2 {
    public final r7.g_2 header;
    public final boolean visible;
    public final boolean loading;
    public final C0.e0_2 title;
    public final C0.e0_2 subtitle;
    public final C0.e0_2 icon;
    public final C0.e0_2 trailing;

    public final Object invoke(Object p0, Object p1) {
        C0.p_2 composer = (C0.p_2) p0;
        // When the low two bits of p1 equal 2 (for example p1 = 6) and composer.D() is true, only
        // composer.Q() runs and no handler is built.
        if ((((Number) p1).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            composer.W(785653007);
            boolean headerChanged = composer.g(this.header);
            Object formSubmitLambda = composer.M();
            if (headerChanged || formSubmitLambda == C0.l_2.a) {
                formSubmitLambda = new FormSubmitLambda(this.header, this.title, this.subtitle, this.icon, this.trailing, 2);
                composer.g0(formSubmitLambda);
            }
            Function0 onClick = (Function0) formSubmitLambda;
            composer.q(false);
            boolean visible = this.visible;
            boolean loading = this.loading;
            // Enabled only when visible is true and loading is false; visible true with loading
            // true gives false. loading is also handed to ActionButtonRenderer.
            y0.f1_2.m(onClick, null, visible && !loading, null, null, null, null, null, null, K0.f_2.b(792088850, new ActionButtonRenderer(loading, 27), composer), composer, 805306368, 506);
        }
        return Unit.INSTANCE;
    }

    /**
     * Parameters map in order: the action to header, then visible and loading, then the four
     * states to title, subtitle, icon and trailing.
     */
    public HeaderContent(r7.g_2 fourArgAction, boolean z, boolean z2, C0.e0_2 mutableState, C0.e0_2 mutableState2, C0.e0_2 mutableState3, C0.e0_2 mutableState4) {
        this.header = fourArgAction;
        this.visible = z;
        this.loading = z2;
        this.title = mutableState;
        this.subtitle = mutableState2;
        this.icon = mutableState3;
        this.trailing = mutableState4;
    }
}
