/*
 * Provides five shared singletons, one per kind, each emitting a fixed label string through d4_2.b
 * when invoked with a composer and a flags number. Before emitting, every branch tests whether the
 * composer may skip and, if so, moves it to the end of its group and returns without emitting
 * anything. Only the string differs between branches; the arguments after it are the same in all
 * five. The public constructor still allows further instances with any kind.
 */
package app.albetro.ui;

import d7.Unit;

import r7.Function2;

import app.ui.d4_2;

import androidx.compose.runtime.Composer;

public final class CalreRoTextLambda implements Function2 {
    public static final CalreRoTextLambda acceptedMark = new CalreRoTextLambda(0);
    public static final CalreRoTextLambda cancelReason = new CalreRoTextLambda(1);
    public static final CalreRoTextLambda reason = new CalreRoTextLambda(2);
    public static final CalreRoTextLambda failed = new CalreRoTextLambda(3);
    public static final CalreRoTextLambda acceptMatch = new CalreRoTextLambda(4);
    /**
     * Values 0 to 3 select the four named labels; 4 and any other value fall to the default label
     * used by acceptMatch.
     */
    public final int kind;

    public CalreRoTextLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer c = (Composer) obj;
                // Only the low two bits of the flags are tested: with flags 6, 6 & 3 = 2, so the
                // branch skips whenever getSkipping is true, while with 7, 7 & 3 = 3, and the
                // label is always emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The constants after the composer are identical in every branch, so changing one
                // label never affects how the others are passed.
                d4_2.b("Sem staging (apenas marca accepted)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070);
                return Unit.INSTANCE;
            case 1:
                Composer c2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && c2.getSkipping()) {
                    c2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                d4_2.b("Motivo do cancelamento", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c2, 6, 0, 131070);
                return Unit.INSTANCE;
            case 2:
                Composer c3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && c3.getSkipping()) {
                    c3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                d4_2.b("Motivo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c3, 6, 0, 131070);
                return Unit.INSTANCE;
            case 3:
                Composer c4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && c4.getSkipping()) {
                    c4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                d4_2.b("Não deu certo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c4, 6, 0, 131070);
                return Unit.INSTANCE;
            // Serves kind 4, the acceptMatch singleton, and any out-of-range kind.
            default:
                Composer c5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && c5.getSkipping()) {
                    c5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                d4_2.b("Aceitar match", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c5, 6, 0, 131070);
                return Unit.INSTANCE;
        }
    }
}
