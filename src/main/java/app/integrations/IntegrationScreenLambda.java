/*
 * Draws one of two fixed composable pieces chosen by kind. backButton passes the auto-mirrored
 * back arrow with the label Voltar to T0_2.a, and disconnectDialog passes the text Desconectar? to
 * d4_2.b. Both singletons share the same skip test on the changed flags.
 */
package app.integrations;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.ui.T0_2;
import app.ui.d4_2;

public final class IntegrationScreenLambda implements Function2 {
    public static final IntegrationScreenLambda backButton = new IntegrationScreenLambda(0);
    public static final IntegrationScreenLambda disconnectDialog = new IntegrationScreenLambda(1);
    public final int kind;

    public IntegrationScreenLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low two bits of this int drive the skip test: for example 2 gives 2 & 3 == 2, so the
        // group is skipped when the composer allows it, while 3 or 0 fall through and draw.
        int intValue = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                // nothing changed: skip this group
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    T0_2.a(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Voltar", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            default:
                // Same test as the back button: a value of 6 gives 6 & 3 == 2 and can skip, 7
                // gives 3 and draws.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    d4_2.b("Desconectar?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
