/*
 * Six fixed UI bodies shared as singletons and told apart by the page field: an options icon, a
 * search placeholder, a search icon, and three plain texts (sync started, ERP background notice,
 * error). Each invoke takes the composer as its first argument and an int as its second, and draws
 * its content unless the skip test below routes it to Q(). ComposableCache wraps these singletons
 * in K0.e_2, so reading any of its fields initializes these six instances if they are not already
 * initialized.
 */
package compras;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.albetro.theme.AppColors;

import app.albetro.ui4.StoreInfoKt;

import app.albetro.ui4.VarianceApprovalUi;

import app.ui.T0_2;

import app.ui.d4_2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;

public final class PurchasesContentLambda implements Function2 {

    public static final PurchasesContentLambda purchasesHeader;

    public static final PurchasesContentLambda searchBar;

    public static final PurchasesContentLambda noSupplierEmpty;

    public static final PurchasesContentLambda syncStarted;

    public static final PurchasesContentLambda erpBackground;

    public static final PurchasesContentLambda genericError;

    /**
     * Only a selector: 0 to 4 pick a body, and any other value, including 5, draws the error text.
     */
    public final int page;

    static {
        // Instances are created and published in order 0 to 5. The constructor is public, so other
        // page values can be built, and they fall to the default branch.
        PurchasesContentLambda tmp0 = new PurchasesContentLambda(0);

        purchasesHeader = tmp0;

        PurchasesContentLambda tmp1 = new PurchasesContentLambda(1);

        searchBar = tmp1;

        PurchasesContentLambda tmp2 = new PurchasesContentLambda(2);

        noSupplierEmpty = tmp2;

        PurchasesContentLambda tmp3 = new PurchasesContentLambda(3);

        syncStarted = tmp3;

        PurchasesContentLambda tmp4 = new PurchasesContentLambda(4);

        erpBackground = tmp4;

        PurchasesContentLambda tmp5 = new PurchasesContentLambda(5);

        genericError = tmp5;
    }

    public PurchasesContentLambda(int page) {
        super();
        this.page = page;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int page = this.page;
        switch (page) {
            case 0: {

                C0.p_2 $composer = (C0.p_2) p0;

                int $changed = ((Number) p1).intValue();

                // Draws when the low two bits of $changed are not 2, or when $composer.D() is
                // false; only bits equal to 2 with D() true take the Q() path. For example,
                // $changed 2 with D() true draws nothing, while 3 or 0 always draws.
                if (($changed & 0x3) != 2 || !$composer.D()) {
                    T0_2.a(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), "Opções", null, AppColors.iconTint, $composer, 3120, 0x4);
                } else {
                    $composer.Q();
                }

                return Unit.INSTANCE;
            }
            case 1: {

                C0.p_2 $composer = (C0.p_2) p0;

                int $changed = ((Number) p1).intValue();

                if (($changed & 0x3) != 2 || !$composer.D()) {
                    // Unlike the three plain-text branches, this call supplies a colour from
                    // StoreInfoKt.intToColor(13) and passes different trailing ints.
                    d4_2.b("Buscar por número, fornecedor ou cliente…", null, 0L, StoreInfoKt.intToColor(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3078, 0x0, 0x1FFF6);
                } else {
                    $composer.Q();
                }

                return Unit.INSTANCE;
            }
            case 2: {

                C0.p_2 $composer = (C0.p_2) p0;

                int $changed = ((Number) p1).intValue();

                if (($changed & 0x3) != 2 || !$composer.D()) {
                    // No content description is passed; only the icon from
                    // VarianceApprovalUi.createSearchIcon is supplied.
                    T0_2.a(VarianceApprovalUi.createSearchIcon(), null, null, 0L, $composer, 48, 0xC);
                } else {
                    $composer.Q();
                }

                return Unit.INSTANCE;
            }
            case 3: {

                C0.p_2 $composer = (C0.p_2) p0;

                int $changed = ((Number) p1).intValue();

                if (($changed & 0x3) != 2 || !$composer.D()) {
                    d4_2.b("Sincronização iniciada", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0x0, 0x1FFFE);
                } else {
                    $composer.Q();
                }

                return Unit.INSTANCE;
            }
            case 4: {

                C0.p_2 $composer = (C0.p_2) p0;

                int $changed = ((Number) p1).intValue();

                if (($changed & 0x3) != 2 || !$composer.D()) {
                    d4_2.b("O ERP processa em background. Os registros aparecem aqui em alguns minutos — puxe pra atualizar.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0x0, 0x1FFFE);
                } else {
                    $composer.Q();
                }

                return Unit.INSTANCE;
            }
            // Covers page 5 (genericError) and any out-of-range page.
            default: {

                C0.p_2 $composer = (C0.p_2) p0;

                int $changed = ((Number) p1).intValue();

                if (($changed & 0x3) != 2 || !$composer.D()) {
                    d4_2.b("Erro", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0x0, 0x1FFFE);
                } else {
                    $composer.Q();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
