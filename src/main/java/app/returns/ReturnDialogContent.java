/*
 * Supplies the fixed texts of the returns screens as composable content, one shared instance per
 * text. Each instance picks its output by an index fixed at construction. invoke takes a composer
 * and a change mask and then either skips or emits its text. Index 0 emits the filled Refresh icon
 * with the description "Recarregar" instead of a text.
 */
package app.returns;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;

import y0.j2_2;
import y0.y5_2;

public final class ReturnDialogContent implements t7.Function2 {
    /**
     * Eight singletons cover indices 0 to 7, and ReturnsComposables wraps each of them exactly
     * once.
     */
    public static final ReturnDialogContent reloadLabel = new ReturnDialogContent(0);
    public static final ReturnDialogContent refundAmountLabel = new ReturnDialogContent(1);
    public static final ReturnDialogContent refundValueLabel = new ReturnDialogContent(2);
    public static final ReturnDialogContent refundReasonLabel = new ReturnDialogContent(3);
    public static final ReturnDialogContent rejectLabel = new ReturnDialogContent(4);
    public static final ReturnDialogContent optionalReasonLabel = new ReturnDialogContent(5);
    public static final ReturnDialogContent notesLabel = new ReturnDialogContent(6);
    /**
     * Index 7 has no case of its own, so the default branch handles it and shows the same "Motivo
     * (opcional)" text as index 5.
     */
    public static final ReturnDialogContent optionalReasonHint = new ReturnDialogContent(7);
    /**
     * Selects the branch taken in invoke; it never changes after construction.
     */
    public final int index;

    public ReturnDialogContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Each branch skips when the composer reports no changes to draw.
        switch (this.index) {
            case 0:
                C0.p_2 composer = (C0.p_2) composerArg;
                // Only the low two bits of changed are tested. For example, 6 gives 6 & 3 = 2, so
                // the content is drawn only when composer.D() is false, while 7 gives 3 and is
                // always drawn.
                if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    j2_2.a(RefreshKt.getRefresh(Icons.Filled.INSTANCE), "Recarregar", null, J4.a_2.r, composer, 48, 4);
                }
                return f7.Unit.INSTANCE;
            case 1:
                C0.p_2 composer2 = (C0.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    // The text branches differ only in their string, and every other argument to
                    // y5_2.b is the same in all of them, so a new label needs just a new case with
                    // its text.
                    y5_2.b("Quanto volta ao cliente?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return f7.Unit.INSTANCE;
            case 2:
                C0.p_2 composer3 = (C0.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    y5_2.b("Valor que volta", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                }
                return f7.Unit.INSTANCE;
            case 3:
                C0.p_2 composer4 = (C0.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer4.D()) {
                    composer4.Q();
                } else {
                    // This label says a reason is required when nothing goes back, but this class
                    // only shows the text and checks nothing.
                    y5_2.b("Motivo (obrigatório se nada volta)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                }
                return f7.Unit.INSTANCE;
            case 4:
                C0.p_2 composer5 = (C0.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer5.D()) {
                    composer5.Q();
                } else {
                    y5_2.b("Rejeitar devolução", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                }
                return f7.Unit.INSTANCE;
            case 5:
                C0.p_2 composer6 = (C0.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer6.D()) {
                    composer6.Q();
                } else {
                    y5_2.b("Motivo (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                }
                return f7.Unit.INSTANCE;
            case 6:
                final C0.p_2 composer7 = (C0.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer7.D()) {
                    composer7.Q();
                } else {
                    y5_2.b("Observações", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                }
                return f7.Unit.INSTANCE;
            // Catches index 7 and any index not listed above, so an unexpected index still shows a
            // text instead of failing.
            default:
                final C0.p_2 composer8 = (C0.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer8.D()) {
                    composer8.Q();
                } else {
                    y5_2.b("Motivo (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                }
                return f7.Unit.INSTANCE;
        }
    }
}
