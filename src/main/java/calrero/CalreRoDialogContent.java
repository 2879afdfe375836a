/*
 * Provides five shared composable lambdas, one per constant label, that a caller invokes with a
 * Composer and change flags. Each instance is a singleton built with its variant, and invoke
 * either skips drawing or passes its label to y5_2.b with the same trailing arguments, so the
 * string is the only difference between them. CalreRoComposableSingletons wraps all five.
 */
package calrero;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import y0.y5_2;

public final class CalreRoDialogContent implements Function2 {
    /**
     * Variants 0 to 4 map to these five constants; only variant 4 depends on the default branch,
     * so any other value would show the acceptMatch label too.
     */
    public static final CalreRoDialogContent stagingNote = new CalreRoDialogContent(0);
    public static final CalreRoDialogContent cancelReason = new CalreRoDialogContent(1);
    public static final CalreRoDialogContent reason = new CalreRoDialogContent(2);
    public static final CalreRoDialogContent failedResult = new CalreRoDialogContent(3);
    public static final CalreRoDialogContent acceptMatch = new CalreRoDialogContent(4);
    /**
     * Set at construction and never changed, so one instance always shows the same text.
     */
    public final int variant;

    public CalreRoDialogContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the first argument changes between branches; the composer, 6, 0 and
                    // 131070 are repeated as they are.
                    y5_2.b("Sem staging (apenas marca accepted)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                // Same skip test as variant 0; an argument that is not a Number throws before
                // anything is drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    y5_2.b("Motivo do cancelamento", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    y5_2.b("Motivo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    y5_2.b("Não deu certo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Handles variant 4, the acceptMatch constant.
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    y5_2.b("Aceitar match", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
