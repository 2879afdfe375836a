/*
 * Nine shared content lambdas, one per index from 0 to 8, each emitting either a Material icon
 * through T0_2.a or a fixed text through d4_2.b when called with a composer and an integer. The
 * static block builds every instance once and binds it to a named field, and the index alone
 * chooses the branch in invoke. Icons come from the Compose material icon set; the texts are
 * literal strings with no resource lookup.
 */
package app.storefront.collections;

import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.SearchKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.albetro.theme.AppColors;

import app.ui.T0_2;
import app.ui.d4_2;

public final class DispatchStringContent implements Function2<C0.p_2, Integer, Unit> {
    public static final DispatchStringContent backLabel;
    public static final DispatchStringContent deleteLabel;
    public static final DispatchStringContent descriptionLabel;
    public static final DispatchStringContent errorText;
    public static final DispatchStringContent loadingLabel;
    public static final DispatchStringContent nameLabel;
    public static final DispatchStringContent newCollectionTitle;
    public static final DispatchStringContent searchHint;
    public static final DispatchStringContent searchIcon;

    /**
     * Instances are made only in the static block below, each with a distinct index; a new
     * instance with an index above 7 would fall to the default branch and show "Erro".
     */
    public DispatchStringContent(int index) {
        this.index = index;
    }
    // Selects which icon or text this instance draws.
    public final int index;
    static {
        // Index order here sets the branch each field runs: 0 newCollectionTitle, 1 deleteLabel, 2
        // loadingLabel, 3 backLabel, 4 nameLabel, 5 descriptionLabel, 6 searchHint, 7 searchIcon,
        // 8 errorText.
        DispatchStringContent manifestActions = new DispatchStringContent(0);
        newCollectionTitle = manifestActions;
        DispatchStringContent manifestActions2 = new DispatchStringContent(1);
        deleteLabel = manifestActions2;
        DispatchStringContent manifestActions3 = new DispatchStringContent(2);
        loadingLabel = manifestActions3;
        DispatchStringContent manifestActions4 = new DispatchStringContent(3);
        backLabel = manifestActions4;
        DispatchStringContent manifestActions5 = new DispatchStringContent(4);
        nameLabel = manifestActions5;
        DispatchStringContent manifestActions6 = new DispatchStringContent(5);
        descriptionLabel = manifestActions6;
        DispatchStringContent manifestActions7 = new DispatchStringContent(6);
        searchHint = manifestActions7;
        DispatchStringContent manifestActions8 = new DispatchStringContent(7);
        searchIcon = manifestActions8;
        DispatchStringContent manifestActions9 = new DispatchStringContent(8);
        errorText = manifestActions9;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(C0.p_2 composer, Integer num) {
        switch (index) {
            case 0:
                C0.p_2 composer2 = composer;
                // Every case uses the same guard: nothing is emitted when the low two bits of num
                // are 2 and composer.D() returns true; num 2 or 6 reaches the D() check, while num
                // 0, 1 or 3 never does.
                if ((num.intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    // The add icon carries "Nova coleção" as its second argument and V0.t_2.d in
                    // the fourth slot, where the other icon cases pass an AppColors value.
                    T0_2.a(AddKt.getAdd(Icons.Filled.INSTANCE), "Nova coleção", null, V0.t_2.d, composer2, 3120, 4);
                }
                return Unit.INSTANCE;
            case 1:
                C0.p_2 composer3 = composer;
                if ((num.intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    // Only this icon passes a non-null third argument, built by c_2.m from
                    // O0.n_2.Y and 18, and it uses AppColors.deleteIconTint.
                    T0_2.a(DeleteKt.getDelete(Icons.Filled.INSTANCE), "Excluir", androidx.compose.foundation.layout.c_2.m(O0.n_2.Y, 18), AppColors.deleteIconTint, composer3, 3504, 0);
                }
                return Unit.INSTANCE;
            case 2:
                C0.p_2 composer4 = composer;
                if ((num.intValue() & 3) == 2 && composer4.D()) {
                    composer4.Q();
                } else {
                    // The text cases 2, 4, 5, 6 and 8 pass only the string and the composer to
                    // d4_2.b and leave every other argument at null, zero or false.
                    d4_2.b("Carregando…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                C0.p_2 composer5 = composer;
                if ((num.intValue() & 3) == 2 && composer5.D()) {
                    composer5.Q();
                } else {
                    // The back arrow comes from Icons.AutoMirrored, so Compose flips it in
                    // right-to-left layouts.
                    T0_2.a(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Voltar", null, AppColors.backIconTint, composer5, 3120, 4);
                }
                return Unit.INSTANCE;
            case 4:
                C0.p_2 composer6 = composer;
                if ((num.intValue() & 3) == 2 && composer6.D()) {
                    composer6.Q();
                } else {
                    d4_2.b("Nome", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 5:
                C0.p_2 composer7 = composer;
                if ((num.intValue() & 3) == 2 && composer7.D()) {
                    composer7.Q();
                } else {
                    d4_2.b("Descrição", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 6:
                C0.p_2 composer8 = composer;
                if ((num.intValue() & 3) == 2 && composer8.D()) {
                    composer8.Q();
                } else {
                    d4_2.b("Buscar produtos…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 7:
                C0.p_2 composer9 = composer;
                if ((num.intValue() & 3) == 2 && composer9.D()) {
                    composer9.Q();
                } else {
                    // The search icon passes null as the second argument, where the other icon
                    // cases pass a text.
                    T0_2.a(SearchKt.getSearch(Icons.Filled.INSTANCE), null, null, AppColors.searchIconTint, composer9, 3120, 4);
                }
                return Unit.INSTANCE;
            // Index 8, errorText, lands here, as would any index not listed above.
            default:
                C0.p_2 composer10 = composer;
                if ((num.intValue() & 3) == 2 && composer10.D()) {
                    composer10.Q();
                } else {
                    d4_2.b("Erro", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
