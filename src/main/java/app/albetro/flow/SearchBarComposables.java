/*
 * Two shared function objects for the search field. Kind 0 calls y5_2.b with fixed Portuguese text
 * at size 13 sp, and kind 1 calls j2_2.a with the search icon and AppColors.textMuted.
 */
package app.albetro.flow;

import app.albetro.promo.ContactSectionContent;
import app.albetro.promo.TextSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.albetro.theme.AppColors;

import y0.j2_2;
import y0.y5_2;

public final class SearchBarComposables implements Function2 {
    public final int $kind;
    public static final SearchBarComposables SEARCH_FIELD = new SearchBarComposables(0);
    public static final SearchBarComposables SEARCH_FIELD_PREVIEW = new SearchBarComposables(1);

    public SearchBarComposables(int i) {
        this.$kind = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$kind) {
            case 0:
                C0.p_2 composer = (C0.p_2) composerArg;
                // When the low two bits equal 2 and composer.D() is true, it calls Q and returns
                // without the text call. For example, flags 6 give 2 and may return early, while
                // flags 3 give 3 and never do.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    return Unit.INSTANCE;
                }
                y5_2.b("Buscar em transcrições, usuário, contexto", null, 0L, TextSize.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                return Unit.INSTANCE;
            // Any kind other than 0 takes this icon branch.
            default:
                C0.p_2 composer2 = (C0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                    return Unit.INSTANCE;
                }
                j2_2.a(ContactSectionContent.searchIcon(), null, null, AppColors.textMuted, composer2, 3120, 4);
                return Unit.INSTANCE;
        }
    }
}
