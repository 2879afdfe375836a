/*
 * Draws a small hint line for a StockCardUiState through y5_2.b with
 * ContactsComposables.textStyle(11). Kind 0 shows the type label followed by a fixed suffix, and
 * any other kind shows StockAdjustKt.formatMotivoCount applied to reason.
 */
package app.albetro.model;

import app.albetro.promo.ContactsComposables;
import app.albetro.promo.StockAdjustKt;
import automations.state.CodeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import y0.y5_2;

public final class HintTextLambda implements Function2 {
    public final int kind;
    public final StockCardUiState viewModel;

    public HintTextLambda(StockCardUiState stockCardUiState, int i) {
        this.kind = i;
        this.viewModel = stockCardUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                // Text is drawn unless the low two bits of the second argument equal 2 and
                // composer.D() returns true, in which case only composer.Q() is called. For
                // example, 2 with D() true skips drawing, while 3 always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // CodeHelpers.plus joins the label and the suffix. type is read directly, so
                    // it must be non-null here.
                    y5_2.b(CodeHelpers.plus(this.viewModel.type.label, " \u00b7 fração vale (ex.: 2,5)"), null, 0L, ContactsComposables.textStyle(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            default:
                C0.p_2 composer2 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    y5_2.b(StockAdjustKt.formatMotivoCount(this.viewModel.reason), null, 0L, ContactsComposables.textStyle(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131062);
                    break;
                } else {
                    composer2.Q();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
