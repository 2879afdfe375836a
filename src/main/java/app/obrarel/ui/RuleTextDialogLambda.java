/*
 * Composable that shows a given string as Text, styled according to kind. Kind 1 draws it in the
 * hint colour, while kind 0 and any other kind draw it with default styling. Each branch skips
 * drawing when Compose marks its inputs unchanged.
 */
package app.obrarel.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.Text;
import androidx.compose.runtime.Composer;
import app.albetro.theme.AppColors;

public final class RuleTextDialogLambda implements Function2 {
    public final int kind;
    public final String text;

    public RuleTextDialogLambda(String str, int i2) {
        this.kind = i2;
        this.text = str;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                if ((intValue & 3) == 2 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    // Kind 0 and the default branch produce identical output; only their kind
                    // numbers differ.
                    Text.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    break;
                }
            case 1:
                if ((intValue & 3) == 2 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    // Here a colour is passed explicitly. The defaults mask 131066 differs from
                    // 131070 by 4, which is the bit of the third parameter, so Text uses
                    // HINT_COLOR instead of its default colour.
                    Text.text(this.text, null, AppColors.HINT_COLOR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 384, 0, 131066);
                    break;
                }
            default:
                if ((intValue & 3) == 2 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    Text.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
