/*
 * Draws the fixed content of eight catalog-screen buttons through a single Function2 class, and
 * switchIndex, set once in the constructor, picks the branch in invoke. invoke takes a C0.p_2
 * composer and a Number and may skip drawing altogether. Otherwise it draws either an icon, with a
 * content description and an AppColors tint, through app.ui.T0_2.a, or a fixed text through
 * y0.d4_2.b. ScreenLambdaKeys wraps each of the eight constants.
 */
package app.albetro.ui6;

import app.albetro.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material.icons.filled.CloseKt;

/** Conteúdos fixos (ícones e textos) dos botões da tela de catálogo. */
public final class CatalogComposables implements Function2 {

    public static final CatalogComposables moreActionsButton = new CatalogComposables(0);
    public static final CatalogComposables newAxisButton = new CatalogComposables(1);
    public static final CatalogComposables dismissHintButton = new CatalogComposables(2);
    public static final CatalogComposables analyticsButton = new CatalogComposables(3);
    public static final CatalogComposables importCsvButton = new CatalogComposables(4);
    public static final CatalogComposables closeSelectionButton = new CatalogComposables(5);
    public static final CatalogComposables activateButton = new CatalogComposables(6);
    public static final CatalogComposables deactivateButton = new CatalogComposables(7);
    /**
     * Selects the branch of invoke: 0 to 7 each have their own content, and any other value falls
     * through the default label into the branch for 7.
     */
    public final int switchIndex;

    public CatalogComposables(final int switchIndex) {
        this.switchIndex=switchIndex;
    }

    /**
     * The first argument must be a C0.p_2 and the second a Number, or the casts throw
     * ClassCastException; every path returns Unit.INSTANCE.
     */
    @Override public final Object invoke(final Object value, final Object obj) {
        C0.p_2 composer = (C0.p_2) value;
        // Only the low two bits of the second argument are tested: when they equal 2 and
        // composer.D() returns true, composer.Q() is called and nothing is drawn. For example, 6
        // (binary 110) passes the bit test, while 3 or 7 never do.
        if((((Number) obj).intValue()&3)==2 && composer.D()) {
            composer.Q();
            return Unit.INSTANCE;
        }
        switch(this.switchIndex) {
            case 0: {
                // Icon branches 0, 5, 6 and 7 share one call shape (vector, description, null,
                // tint, composer, 3120, 4); only the vector, description and tint change.
                app.ui.T0_2.a(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), "Mais acoes do catalogo", null, AppColors.moreActionsTint, composer, 3120, 4);
                return Unit.INSTANCE;
            }
            case 1: {
                // Text branches 1, 3 and 4 pass only their label and the composer, leaving every
                // other argument null, zero or false, with the same trailing ints.
                y0.d4_2.b("Novo eixo (Cor, Tamanho, Voltagem)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 2: {
                // Unlike the other icon branches, this icon comes from J5.J_2.b(), and the third
                // argument is built from O0.n_2.Y and 16 instead of being null.
                b1.d_2 dismissHintIcon = J5.J_2.b();
                long color = AppColors.dismissHintTint;
                app.ui.T0_2.a(dismissHintIcon, "Dispensar aviso", androidx.compose.foundation.layout.c_2.m(O0.n_2.Y, 16), color, composer, 3504, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                y0.d4_2.b("Analytics do catalogo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 4: {
                y0.d4_2.b("Importar CSV", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 5: {
                app.ui.T0_2.a(CloseKt.getClose(Icons.Filled.INSTANCE), "Fechar seleção", null, AppColors.selectionBarContent, composer, 3120, 4);
                return Unit.INSTANCE;
            }
            case 6: {
                app.ui.T0_2.a(CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE), "Ativar", null, AppColors.activateTint, composer, 3120, 4);
                return Unit.INSTANCE;
            }
            default:
            case 7: {
                // Ícone "Filled.Block" montado na primeira chamada e guardado em cache.
                b1.d_2 block = J5.m.a;
                // While the static J5.m.a is non-null, later calls for index 7 reuse the stored
                // vector instead of rebuilding the path below.
                if(block==null) {
                    // The path starts at (12, 2) through t0.a_2.a and is split into three runs by
                    // the three f() calls; all of it is added to the builder in one call with the
                    // brush.
                    b1.c_2 builder = new b1.c_2("Filled.Block", false);
                    int black = b1.A_2.a;
                    V0.S_2 blackBrush = new V0.S_2(V0.t_2.b);
                    C0.b1_2 PlaygroundKtPathBuilder = t0.a_2.a(12.0F, 2.0F);
                    PlaygroundKtPathBuilder.g(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    PlaygroundKtPathBuilder.p(4.48F, 10.0F, 10.0F, 10.0F);
                    PlaygroundKtPathBuilder.p(10.0F, -4.48F, 10.0F, -10.0F);
                    PlaygroundKtPathBuilder.o(17.52F, 2.0F, 12.0F, 2.0F);
                    PlaygroundKtPathBuilder.f();
                    PlaygroundKtPathBuilder.m(4.0F, 12.0F);
                    PlaygroundKtPathBuilder.h(0.0F, -4.42F, 3.58F, -8.0F, 8.0F, -8.0F);
                    PlaygroundKtPathBuilder.h(1.85F, 0.0F, 3.55F, 0.63F, 4.9F, 1.69F);
                    PlaygroundKtPathBuilder.k(5.69F, 16.9F);
                    PlaygroundKtPathBuilder.g(4.63F, 15.55F, 4.0F, 13.85F, 4.0F, 12.0F);
                    PlaygroundKtPathBuilder.f();
                    PlaygroundKtPathBuilder.m(12.0F, 20.0F);
                    PlaygroundKtPathBuilder.h(-1.85F, 0.0F, -3.55F, -0.63F, -4.9F, -1.69F);
                    PlaygroundKtPathBuilder.k(18.31F, 7.1F);
                    PlaygroundKtPathBuilder.g(19.37F, 8.45F, 20.0F, 10.15F, 20.0F, 12.0F);
                    PlaygroundKtPathBuilder.h(0.0F, 4.42F, -3.58F, 8.0F, -8.0F, 8.0F);
                    PlaygroundKtPathBuilder.f();
                    b1.c_2.a(builder, PlaygroundKtPathBuilder.Z, 0, blackBrush);
                    b1.d_2 build = builder.b();
                    J5.m.a=build;
                    block = build;
                }
                app.ui.T0_2.a(block, "Inativar", null, AppColors.deactivateTint, composer, 3120, 4);
                return Unit.INSTANCE;
            }
        }
    }
}
