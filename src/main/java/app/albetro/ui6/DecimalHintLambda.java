/*
 * Composable content lambda that draws one of two hint texts for a stock sheet, chosen by index.
 * Index 0 shows the state's adjustType label joined to a fixed Portuguese note that fractions are
 * accepted. Any other index shows StoreInfoKt.formatReasonCounter applied to the state's reason.
 * Both texts use the colour from intToColor(11).
 */
package app.albetro.ui6;

import androidx.compose.runtime.Composer;
import app.albetro.strings.StringBuilderHelper;
import app.albetro.ui4.StoreInfoKt;
import app.ui.Text;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DecimalHintLambda implements Function2 {
    public final StockSheetUiState state;

    public final int index;

    public DecimalHintLambda(StockSheetUiState stockSheetUiState, int index) {
        this.state = stockSheetUiState;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only 0 is matched; every other index, negative ones included, takes the reason-counter
        // branch.
        switch (this.index) {
            case 0:
                // Compose skip check: when the low two bits of the changed flags equal 2 and the
                // composer is skipping, the whole group is skipped and no text is emitted.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    StockSheetUiState stockSheetUiState = this.state;
                    Text.Text(StringBuilderHelper.concat(stockSheetUiState.adjustType.label, " · fração vale (ex.: 2,5)"), null, 0L, StoreInfoKt.intToColor(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.Text(StoreInfoKt.formatReasonCounter(this.state.reason), null, 0L, StoreInfoKt.intToColor(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return Unit.INSTANCE;
        }
    }
}
