/*
 * A two-argument content callback whose classId picks one of two texts for a price adjustment
 * field, a label or a sample value, each chosen by whether the state's ModoPreco is one of the two
 * percentage modes.
 */
package app.albetro.model;

import y0.y5_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PriceAdjustmentDialog implements Function2 {
    public final /* synthetic */ int classId;
    public final /* synthetic */ PrecoDeFamiliaUiState $state;

    public /* synthetic */ PriceAdjustmentDialog(PrecoDeFamiliaUiState precoDeFamiliaUiState, int i) {
        this.classId = i;
        this.$state = precoDeFamiliaUiState;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                // When the low two bits of the second argument equal 2 (for example 2 or 6) and
                // composer.D() returns true, only composer.Q() is called and nothing is passed to
                // y5_2.b.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    PrecoDeFamiliaUiState precoDeFamiliaUiState = this.$state;
                    ModoPreco modoPreco = precoDeFamiliaUiState.modo;
                    // A null modo fails here with NullPointerException.
                    modoPreco.getClass();
                    // AUMENTAR_PCT and DIMINUIR_PCT get the "Percentual (%)" label; every other
                    // mode gets "Valor (R$)".
                    y5_2.b(modoPreco == ModoPreco.AUMENTAR_PCT || modoPreco == ModoPreco.DIMINUIR_PCT ? "Percentual (%)" : "Valor (R$)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                C0.p_2 composer2 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    PrecoDeFamiliaUiState precoDeFamiliaUiState2 = this.$state;
                    ModoPreco modoPreco2 = precoDeFamiliaUiState2.modo;
                    modoPreco2.getClass();
                    // Same mode test as case 0, choosing the sample text "10" for percentages and
                    // "599,00" otherwise.
                    y5_2.b(modoPreco2 == ModoPreco.AUMENTAR_PCT || modoPreco2 == ModoPreco.DIMINUIR_PCT ? "10" : "599,00", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
