/*
 * Draws one of two fixed text pieces through d4_2.b, chosen by kind. concludeDialog shows Concluir
 * a onda incompleta? with default arguments, while bipSkuDialog shows Bipar SKU ou nº do pedido…
 * in a monospace font, with e6_2.h(14) in the fourth slot.
 */
package app.selratia;

import androidx.compose.ui.text.font.FontFamily;

import I5.e6_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.ui.d4_2;

public final class WavePickDialogLambda implements Function2 {
    public static final WavePickDialogLambda concludeDialog = new WavePickDialogLambda(0);
    public static final WavePickDialogLambda bipSkuDialog = new WavePickDialogLambda(1);
    public final int kind;

    public WavePickDialogLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Skips only when the low two bits equal 2 and the composer is skipping: 6 & 3 ==
                // 2 can skip, while 7 & 3 == 3 draws.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    d4_2.b("Concluir a onda incompleta?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only this kind sets a font family; the other branch leaves that argument
                    // null.
                    FontFamily fontFamily = FontFamily.Companion.getMonospace();
                    d4_2.b("Bipar SKU ou nº do pedido…", null, 0L, e6_2.h(14), null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 130998);
                }
                return Unit.INSTANCE;
        }
    }
}
