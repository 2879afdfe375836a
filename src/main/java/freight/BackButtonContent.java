/*
 * Composable body of the back button: draws the arrow-back icon in the primary color with the
 * content description "Voltar".
 */
package freight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.albetro.theme.AppColors;
import app.albetro.ui4.ArrowBackIcons;
import app.ui.Icon;

public final class BackButtonContent implements Function2 {
    public static final BackButtonContent INSTANCE = new BackButtonContent();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // When the low two bits of the changed flags equal 2 and the composer is skipping, nothing
        // has changed, so the group is skipped.
        if ((((Number) p2).intValue() & 3) != 2 || !composer.isSkipping()) {
            Icon.render(
                    ArrowBackIcons.createArrowBack(),
                    "Voltar",
                    null,
                    AppColors.primary,
                    composer,
                    3120,
                    4
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
