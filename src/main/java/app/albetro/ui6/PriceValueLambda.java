/*
 * Composable content lambda that labels or fills a price input according to the captured state's
 * PriceMode. Both branches treat AUMENTAR_PCT and DIMINUIR_PCT as percentage modes and every other
 * mode, added ones included, as a currency amount.
 */
package app.albetro.ui6;

import androidx.compose.runtime.Composer;
import app.ui.Text;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PriceValueLambda implements Function2 {
    public final FamilyPriceUiState state;
    public final int $r8$classId;

    public PriceValueLambda(FamilyPriceUiState familyPriceUiState, int classId) {
        this.$r8$classId = classId;
        this.state = familyPriceUiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.$r8$classId) {
            case 0:
                // Skips the group when the low two bits of the changed flags are 2 and the
                // composer is skipping.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PriceMode priceMode = this.state.mode;
                    // Label text: a percentage mode gives Percentual (%), any other mode gives
                    // Valor (R$).
                    Text.Text(priceMode == PriceMode.AUMENTAR_PCT || priceMode == PriceMode.DIMINUIR_PCT ? "Percentual (%)" : "Valor (R$)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            // Any id other than 0 selects this example-value branch.
            default:
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PriceMode mode = this.state.mode;
                    // Sample text: 10 for percentage modes and 599,00, with a comma decimal, for
                    // value modes.
                    Text.Text(mode == PriceMode.AUMENTAR_PCT || mode == PriceMode.DIMINUIR_PCT ? "10" : "599,00", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
