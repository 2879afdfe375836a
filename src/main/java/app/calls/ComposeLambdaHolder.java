/*
 * Two fixed composable bodies for the call search bar, chosen by variant and held as the
 * singletons SEARCH_BAR and TOOLBAR. SEARCH_BAR passes the Portuguese placeholder text for
 * searching transcripts, users and context to d4_2.b. TOOLBAR passes the filled search icon and
 * AppColors.iconTint to T0_2.a.
 */
package app.calls;

import I5.e6_2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;

import app.albetro.theme.AppColors;

import C0.p_2;

import d7.B_2;

import r7.e_2;

import app.ui.T0_2;
import app.ui.d4_2;

public final class ComposeLambdaHolder implements e_2 {
    public static final ComposeLambdaHolder SEARCH_BAR;
    public static final ComposeLambdaHolder TOOLBAR;
    /**
     * A value of 0 gives the placeholder text; any other value gives the icon.
     */
    public final int variant;

    static {
        ComposeLambdaHolder composeLambdaHolder = new ComposeLambdaHolder(0);
        SEARCH_BAR = composeLambdaHolder;
        ComposeLambdaHolder composeLambdaHolder2 = new ComposeLambdaHolder(1);
        TOOLBAR = composeLambdaHolder2;
    }

    public ComposeLambdaHolder(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        p_2 composer = (p_2) obj;
        int iIntValue = ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // Skipped in favour of composer.Q() only when the low two flag bits equal 2 and
                // composer.D() is true. The default branch uses the same rule.
                if ((iIntValue & 3) != 2 || !composer.D()) {
                    d4_2.b("Buscar em transcri\u00e7\u00f5es, usu\u00e1rio, contexto", null, 0L, e6_2.h(13), null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                } else {
                    composer.Q();
                }
                return B_2.a;
            default:
                if ((iIntValue & 3) != 2 || !composer.D()) {
                    T0_2.a(SearchKt.getSearch(Icons.Filled.INSTANCE), null, null, AppColors.iconTint, composer, 3120, 4);
                } else {
                    composer.Q();
                }
                return B_2.a;
        }
    }
}
