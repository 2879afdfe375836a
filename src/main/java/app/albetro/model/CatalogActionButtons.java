/*
 * Supplies eight shared Function2 instances, each fixed to an index that picks one branch of
 * invoke. Each branch passes either a catalog label to y5_2.b or an icon to y0.j2_2.a. An icon
 * call also takes a Portuguese description and an AppColors tint. Every branch reads the composer
 * from the first argument and flag bits from the second, and calls composer.Q() instead when the
 * low two bits equal 2 and composer.D() is true. The default branch, which deactivateButton's
 * index 7 reaches, builds a vector once into the static _indent.cachedIcon and reuses it.
 * Instances carry no state besides their final index.
 */
package app.albetro.model;

import app.albetro.support2.CancelAndLose;
import app.albetro.support2.InvoiceChart;
import app.albetro.support2.PlanRenewal;
import app.albetro.support2._indent;
import app.albetro.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import y0.y5_2;

public final class CatalogActionButtons implements Function2 {

    /**
     * Index 1 selects the branch that hands the "Novo eixo (Cor, Tamanho, Voltagem)" label to
     * y5_2.b. The other constants map the same way: 6 goes to the Ativar icon, and 7, which has no
     * case of its own, falls to the default Inativar branch.
     */
    public static final CatalogActionButtons addAxisButton = new CatalogActionButtons(1);

    public static final CatalogActionButtons activateButton = new CatalogActionButtons(6);

    public static final CatalogActionButtons dismissNoticeButton = new CatalogActionButtons(2);

    public static final CatalogActionButtons deactivateButton = new CatalogActionButtons(7);

    public static final CatalogActionButtons analyticsButton = new CatalogActionButtons(3);

    public static final CatalogActionButtons importCsvButton = new CatalogActionButtons(4);

    public static final CatalogActionButtons closeSelectionButton = new CatalogActionButtons(5);

    public static final CatalogActionButtons moreActionsButton = new CatalogActionButtons(0);

    /**
     * Set once at construction and only read by the switch in invoke; every value outside 0..6
     * takes the default branch.
     */
    public final int index;

    public CatalogActionButtons(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                {
                    C0.p_2 composer = (C0.p_2) obj;
                    // Example: a flag of 6 gives 6 & 3 = 2, so when composer.D() also returns true
                    // only composer.Q() runs. A flag of 1 gives 1 and always reaches the icon
                    // call. The same test opens every branch below.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // Passes null as the third argument and ends with 48, 4, the same trailing
                        // pair used by the Fechar selecao, Ativar and Inativar branches.
                        y0.j2_2.a(CancelAndLose.getMoreIcon(), "Mais acoes do catalogo", null, AppColors.moreActionsTint, composer, 48, 4);
                    }
                    return unit;
                }
            case 1:
                {
                    C0.p_2 composer = (C0.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // The label is the only value supplied; every other slot gets null, 0, 0L
                        // or false. The call ends with the composer and 6, 0, 131070, the same as
                        // the analytics and CSV branches.
                        y5_2.b("Novo eixo (Cor, Tamanho, Voltagem)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 2:
                {
                    C0.p_2 composer = (C0.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        b1.e_2 closeIcon = PlanRenewal.getCloseIcon();
                        long j = AppColors.dismissNoticeTint;
                        // Unlike the other icon branches, this one passes a value built from
                        // O0.n_2.Y and 16 as the third argument instead of null, and ends with
                        // 432, 0 rather than 48, 4.
                        y0.j2_2.a(closeIcon, "Dispensar aviso", androidx.compose.foundation.layout.c_2.o(O0.n_2.Y, 16), j, composer, 432, 0);
                    }
                    return unit;
                }
            case 3:
                {
                    C0.p_2 composer = (C0.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        y5_2.b("Analytics do catalogo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 4:
                {
                    C0.p_2 composer = (C0.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        y5_2.b("Importar CSV", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 5:
                {
                    C0.p_2 composer = (C0.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        y0.j2_2.a(PlanRenewal.getCloseIcon(), "Fechar sele\u00e7\u00e3o", null, AppColors.closeSelectionTint, composer, 48, 4);
                    }
                    return unit;
                }
            case 6:
                {
                    C0.p_2 composer = (C0.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        y0.j2_2.a(InvoiceChart.getActivateIcon(), "Ativar", null, AppColors.activateTint, composer, 48, 4);
                    }
                    return unit;
                }
            default:
                {
                    C0.p_2 composer = (C0.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // Builds the Filled.Block icon once and caches it
                        b1.e_2 imageVector = _indent.cachedIcon;
                        // The field is null only until this branch first completes. After that,
                        // every instance reaching the default case reuses the stored vector, so
                        // the path steps below run only while the field is still null.
                        if (imageVector == null) {
                            b1.d_2 imageVectorBuilder = new b1.d_2("Filled.Block", false);
                            int fillType = b1.B_2.a;
                            V0.S_2 brush = new V0.S_2(V0.t_2.b);
                            C0.b1_2 pathBuilder = t0.a_2.b(12.0f, 2.0f);
                            pathBuilder.c(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                            pathBuilder.l(4.48f, 10.0f, 10.0f, 10.0f);
                            pathBuilder.l(10.0f, -4.48f, 10.0f, -10.0f);
                            pathBuilder.k(17.52f, 2.0f, 12.0f, 2.0f);
                            pathBuilder.b();
                            pathBuilder.i(4.0f, 12.0f);
                            pathBuilder.d(0.0f, -4.42f, 3.58f, -8.0f, 8.0f, -8.0f);
                            pathBuilder.d(1.85f, 0.0f, 3.55f, 0.63f, 4.9f, 1.69f);
                            pathBuilder.g(5.69f, 16.9f);
                            pathBuilder.c(4.63f, 15.55f, 4.0f, 13.85f, 4.0f, 12.0f);
                            pathBuilder.b();
                            pathBuilder.i(12.0f, 20.0f);
                            pathBuilder.d(-1.85f, 0.0f, -3.55f, -0.63f, -4.9f, -1.69f);
                            pathBuilder.g(18.31f, 7.1f);
                            pathBuilder.c(19.37f, 8.45f, 20.0f, 10.15f, 20.0f, 12.0f);
                            pathBuilder.d(0.0f, 4.42f, -3.58f, 8.0f, -8.0f, 8.0f);
                            pathBuilder.b();
                            // The finished path from pathBuilder.Y goes to b1.d_2.a with 0 and the
                            // brush made from V0.t_2.b. Only then does imageVectorBuilder.b()
                            // yield the value that is stored and passed on.
                            b1.d_2.a(imageVectorBuilder, pathBuilder.Y, 0, brush);
                            imageVector = imageVectorBuilder.b();
                            // The field is static, so the vector outlives this instance and is
                            // shared with any other code that reads _indent.cachedIcon.
                            _indent.cachedIcon = imageVector;
                        }
                        y0.j2_2.a(imageVector, "Inativar", null, AppColors.deactivateTint, composer, 48, 4);
                    }
                    return unit;
                }
        }
    }
}
