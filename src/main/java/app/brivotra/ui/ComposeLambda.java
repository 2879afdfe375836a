/*
 * Five shared composable content lambdas, chosen by id, each drawing one fixed element. Id 0 draws
 * a refresh icon labelled Atualizar, ids 1 and 3 a back arrow labelled Voltar, id 2 the text
 * Confirmar SKU por código, and id 4 or any other id the text 0,00. The first argument is the
 * composer and the second holds the change bits. ButtonStyles wraps the static instances.
 */
package app.brivotra.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;

import app.ui.T0_2;
import app.ui.d4_2;
import androidx.compose.material.icons.filled.RefreshKt;

public final class ComposeLambda
        implements r7.e_2 {
    public static final ComposeLambda updateButtonLambda = new ComposeLambda(0);
    public static final ComposeLambda backButtonLambda = new ComposeLambda(1);
    public static final ComposeLambda confirmSkuLambda = new ComposeLambda(2);
    public static final ComposeLambda backButtonLambda2 = new ComposeLambda(3);
    public static final ComposeLambda priceLambda = new ComposeLambda(4);
    public final int id;

    public ComposeLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // each case skips its content when the composer reports nothing changed
        switch (this.id) {
            case 0: {
                C0.p_2 composer = (C0.p_2) object;
                // Worked example: with a second argument of 6 (binary 110), 6 & 3 is 2, so the
                // skip path is taken when composer.D() is also true. With 7, 7 & 3 is 3, so the
                // icon is always drawn.
                if ((((Number) object2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Ids 0, 1 and 3 use this same T0_2.a call and differ only in the icon and the
                    // label string.
                    T0_2.a(RefreshKt.getRefresh(Icons.Filled.INSTANCE), "Atualizar", null, H4.a_2.a, composer, 3120, 4);
                }
                return d7.B_2.a;
            }
            case 1: {
                C0.p_2 composer = (C0.p_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    T0_2.a(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Voltar", null, H4.a_2.a, composer, 3120, 4);
                }
                return d7.B_2.a;
            }
            case 2: {
                C0.p_2 composer = (C0.p_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Ids 2 and 4 share this d4_2.b call shape and pass only their text; every
                    // other argument is the same constant in both.
                    d4_2.b("Confirmar SKU por c\u00f3digo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return d7.B_2.a;
            }
            case 3: {
                C0.p_2 composer = (C0.p_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Draws exactly what id 1 draws.
                    T0_2.a(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Voltar", null, H4.a_2.a, composer, 3120, 4);
                }
                return d7.B_2.a;
            }
            // Covers id 4 and any id outside 0–3, including negatives.
            default: {
                C0.p_2 composer = (C0.p_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("0,00", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return d7.B_2.a;
            }
        }
    }
}
