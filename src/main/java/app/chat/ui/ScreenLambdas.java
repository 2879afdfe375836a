/*
 * Provides nine shared two-argument composable lambdas, selected by index through the static
 * constants. Each branch casts the first argument to C0.p_2 and checks the second as a number. If
 * its low two bits equal 2 and D() returns true, the branch calls Q() and emits nothing; otherwise
 * it emits its content. Cases 1, 2 and 4 pass fixed text to d4_2.b, and cases 3, 5, 6, 7 and the
 * default pass a Material icon to T0_2.a. Every branch returns unit.
 */
package app.chat.ui;

import androidx.compose.material.icons.filled.StarKt;

import androidx.compose.material.icons.filled.DoneAllKt;
import androidx.compose.material.icons.automirrored.filled.VolumeOffKt;

import app.ui.T0_2;
import app.ui.d4_2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.SearchKt;

/** Composable slot lambdas for the conversation screen, selected by index. */
public final class ScreenLambdas
        implements r7.e_2 {
    public static final ScreenLambdas EmptySlot = new ScreenLambdas(0);
    public static final ScreenLambdas AssignLabel = new ScreenLambdas(1);
    public static final ScreenLambdas SearchPlaceholder = new ScreenLambdas(2);
    public static final ScreenLambdas IconSlot = new ScreenLambdas(3);
    public static final ScreenLambdas DeleteDialogTitle = new ScreenLambdas(4);
    public static final ScreenLambdas CancelButton = new ScreenLambdas(5);
    public static final ScreenLambdas MarkReadButton = new ScreenLambdas(6);
    public static final ScreenLambdas FavoriteButton = new ScreenLambdas(7);
    public static final ScreenLambdas MuteButton = new ScreenLambdas(8);
    /**
     * Any index outside 0 to 7 reaches the default branch, so both new ScreenLambdas(8) and new
     * ScreenLambdas(42) draw the muted-volume icon.
     */
    public final int index;

    public ScreenLambdas(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (index) {
            case 0 -> {
                C0.p_2 composer = (C0.p_2) obj;
                // For example, flags 2 give 2 & 3 == 2, so Q() runs if D() is true. Case 0 has no
                // other branch and never emits anything.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                }
                d7.B_2 result = d7.B_2.a;
                return result;
            }
            case 1 -> {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Cases 2 and 4 use the same call shape with only the string changed, so a new
                    // text slot follows this pattern.
                    d4_2.b("Atribuir a", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                d7.B_2 result = d7.B_2.a;
                return result;
            }
            case 2 -> {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("Buscar conversas...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                d7.B_2 result = d7.B_2.a;
                return result;
            }
            case 3 -> {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The icon goes with a null second argument; cases 5 to 8 pass a text string
                    // in that position.
                    T0_2.a(SearchKt.getSearch(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                }
                d7.B_2 result = d7.B_2.a;
                return result;
            }
            case 4 -> {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("Apagar conversa?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                d7.B_2 result = d7.B_2.a;
                return result;
            }
            case 5 -> {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Cases 6 and 7 use the same call and change only the icon and its string.
                    T0_2.a(CloseKt.getClose(Icons.Filled.INSTANCE), "Cancelar", null, 0L, composer, 48, 12);
                }
                d7.B_2 result = d7.B_2.a;
                return result;
            }
            case 6 -> {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    T0_2.a(DoneAllKt.getDoneAll(Icons.Filled.INSTANCE), "Marcar lidas", null, 0L, composer, 48, 12);
                }
                d7.B_2 result = d7.B_2.a;
                return result;
            }
            case 7 -> {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    T0_2.a(StarKt.getStar(Icons.Filled.INSTANCE), "Favoritar", null, 0L, composer, 48, 12);
                }
                d7.B_2 result = d7.B_2.a;
                return result;
            }
            default -> {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // This branch takes its icon from the AutoMirrored Filled set, unlike the
                    // other icon branches, which use Icons.Filled.
                    T0_2.a(VolumeOffKt.getVolumeOff(Icons.AutoMirrored.Filled.INSTANCE), "Silenciar", null, 0L, composer, 48, 12);
                }
                d7.B_2 result = d7.B_2.a;
                return result;
            }
        }
    }
}
