/*
 * Draws one x2_2.o element for the selected entry. It reads the selected id and keeps one
 * ScreenActionLambda callback cached across passes. The element is enabled only when an id is
 * selected and neither editable nor loading is set. The callback gets the name, date, time, hours
 * and photo state holders, the id and the view model. The content comes from ButtonContentLambda
 * with the loading flag.
 */
package app.kiosk;

import app.access.screen.ScreenActionLambda;
import inventory.ui.ButtonContentLambda;
import y0.x2_2;

public final class PontoListComposable implements t7.e_2 {
    public final C0.e0_2 $date$delegate;
    public final boolean editable;
    public final C0.e0_2 $hours$delegate;
    public final C0.e0_2 $name$delegate;
    public final C0.e0_2 $photo$delegate;
    public final C0.e0_2 $selectedId$delegate;
    public final C0.e0_2 $time$delegate;

    public final boolean loading;

    public final PontoViewModel owner;

    /**
     * The state holders arrive as name, date, time, hours and photo, with selectedId last, after
     * the two flags.
     */
    public PontoListComposable(PontoViewModel pontoViewModel, C0.e0_2 mutableState, C0.e0_2 mutableState2, C0.e0_2 mutableState3, C0.e0_2 mutableState4, C0.e0_2 mutableState5, boolean editable, boolean loading, C0.e0_2 mutableState6) {
        this.owner = pontoViewModel;
        this.$name$delegate = mutableState;
        this.$date$delegate = mutableState2;
        this.$time$delegate = mutableState3;
        this.$hours$delegate = mutableState4;
        this.$photo$delegate = mutableState5;
        this.editable = editable;
        this.loading = loading;
        this.$selectedId$delegate = mutableState6;
    }

    @Override
    public final Object invoke(Object obj, Object p2) {
        C0.p_2 composer = (C0.p_2) obj;
        if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            // Read once per pass, and the callback built below captures this value.
            final Long poNumber = (Long) this.$selectedId$delegate.getValue();
            composer.W(2014700107);
            // The non-short-circuit | makes every g and i check run on each pass. editable and
            // loading are not among these checks.
            boolean iStateSet = composer.g(poNumber) | composer.i(this.owner) | composer.g(this.$name$delegate) | composer.g(this.$date$delegate) | composer.g(this.$time$delegate) | composer.g(this.$hours$delegate) | composer.g(this.$photo$delegate);
            final PontoViewModel pontoViewModel = this.owner;
            final C0.e0_2 mutableState = this.$date$delegate;
            final C0.e0_2 mutableState2 = this.$time$delegate;
            final C0.e0_2 mutableState3 = this.$name$delegate;
            final C0.e0_2 mutableState4 = this.$hours$delegate;
            final C0.e0_2 mutableState5 = this.$photo$delegate;
            ScreenActionLambda action;
            Object objM = composer.M();
            if (iStateSet || objM == C0.l_2.a) {
                // The arguments go in the order name, date, time, hours, photo, id, view model,
                // following the locals above rather than their numbering.
                action = new ScreenActionLambda(2, mutableState3, mutableState, mutableState2, mutableState4, mutableState5, poNumber, pontoViewModel);
                composer.g0(action);
                objM = action;
            }
            t7.a_2 function0 = (t7.a_2) objM;
            composer.q(false);
            // With id 42 and both flags false the element is enabled; a null id or loading set to
            // true disables it.
            x2_2.o(function0, null, poNumber != null && !this.editable && !this.loading, null, null, null, null, null, null, K0.f_2.b(-1906520914, new ButtonContentLambda(this.loading, 9), composer), composer, 805306368, 506);
        }
        return f7.B_2.a;
    }
}
