/*
 * Stateless two-argument composable function, shared through INSTANCE, that passes one fixed
 * Portuguese text to y5_2.b. When the low two bits of changed are 2 and the composer is skipping,
 * it calls skipToGroupEnd instead and draws nothing.
 */
package lucro;

import androidx.compose.runtime.Composer;

import f7.Unit;

import y0.y5_2;

public final class OrderOrCustomerLabel implements t7.Function2 {
    public static final OrderOrCustomerLabel INSTANCE = new OrderOrCustomerLabel();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only draw when Compose cannot skip this group
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            y5_2.b("N\u00ba do pedido ou cliente", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
