/*
 * Supplies two fixed text contents through one Function2 class. SEARCH draws the question search
 * hint, and REPLY, or any index other than 0, draws "Responder...". Each branch draws only when
 * the low two bits of its flags are not 2 or composer.D() returns false; otherwise it calls Q().
 */
package app.questions.ui;

import app.albetro.ui4.OrdersScreenPartsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.d4_2;

/** Static composable placeholders for the question search field and the reply field. */
public final class QuestionSearchLabels implements Function2 {
    public static final QuestionSearchLabels SEARCH = new QuestionSearchLabels(0);
    public static final QuestionSearchLabels REPLY = new QuestionSearchLabels(1);
    /**
     * 0 selects the search hint; 1 and every other value select the reply hint.
     */
    public final int index;

    public QuestionSearchLabels(final int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, final Object obj) {
        switch (this.index) {
            case 0:
                C0.p_2 composer2 = (C0.p_2) composer;
                // Example: flags 2 gives 2 & 3 = 2, so D() decides between drawing and Q(); flags
                // 1 always draws.
                if ((((Number) obj).intValue() & 3) != 2 || !composer2.D()) {
                    // Unlike the reply text, this call passes OrdersScreenPartsKt.intToColor(13) and
                    // different trailing integers. The two calls are not interchangeable.
                    d4_2.b("Buscar no texto da pergunta…", null, 0L, OrdersScreenPartsKt.intToColor(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3078, 0, 131062);
                } else {
                    composer2.Q();
                }
                return Unit.INSTANCE;
            default:
                C0.p_2 composer3 = (C0.p_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer3.D()) {
                    d4_2.b("Responder...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                } else {
                    composer3.Q();
                }
                return Unit.INSTANCE;
        }
    }
}
