/*
 * Five composable bodies in one Function2, selected by an index set at construction: the create
 * icon, the name placeholder, the quick-create placeholder, the edit icon and the delete icon.
 * TagComposables wraps each instance, and invoke receives a composer and an Integer of flags.
 */
package app.tags;

import app.albetro.theme.AppColors;

import app.albetro.ui4.ClipModifiers;

import app.pelverix.ui.ClaimApi;
import app.pelverix.ui.CouponDeleteIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.T0_2;
import app.ui.d4_2;

public final class TagButtonContent implements Function2 {
    public static final TagButtonContent createTagButton = new TagButtonContent(0);
    public static final TagButtonContent tagNameHint = new TagButtonContent(1);
    public static final TagButtonContent quickTagHintButton = new TagButtonContent(2);
    public static final TagButtonContent editTagButton = new TagButtonContent(3);
    public static final TagButtonContent deleteTagButton = new TagButtonContent(4);
    /**
     * 0 is create, 1 the name hint, 2 the quick hint, 3 edit, and any other value reaches delete
     * through the default branch.
     */
    public final int index;

    public TagButtonContent(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.index) {
            case 0:
                C0.p_2 composer2 = (C0.p_2) composer;
                // If the low two bits of the flags equal 2 and D() returns true, Q() is called and
                // the body returns without emitting anything. Flags 2 give 2 & 3 = 2 and reach
                // D(); flags 0 skip the check and draw.
                if ((((Number) obj).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                    return Unit.INSTANCE;
                }
                // The create icon uses onPrimary and carries a content description.
                T0_2.a(ClipModifiers.getCreateIcon(), "Criar tag", null, AppColors.onPrimary, composer2, 3120, 4);
                return Unit.INSTANCE;
            case 1:
                C0.p_2 composer3 = (C0.p_2) composer;
                if ((((Number) obj).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                    return Unit.INSTANCE;
                }
                // Placeholder text with no color override: the color argument is 0, unlike the
                // muted color used for the fulfillment search hint.
                d4_2.b("Ex: VIP, lead quente, atrasado...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                return Unit.INSTANCE;
            case 2:
                C0.p_2 composer4 = (C0.p_2) composer;
                if ((((Number) obj).intValue() & 3) == 2 && composer4.D()) {
                    composer4.Q();
                    return Unit.INSTANCE;
                }
                d4_2.b("Criar tag rápida...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                return Unit.INSTANCE;
            case 3:
                C0.p_2 composer5 = (C0.p_2) composer;
                if ((((Number) obj).intValue() & 3) == 2 && composer5.D()) {
                    composer5.Q();
                    return Unit.INSTANCE;
                }
                // Edit uses the muted color, while delete below uses the danger color.
                T0_2.a(ClaimApi.getEditIcon(), "Editar", null, AppColors.muted, composer5, 3120, 4);
                return Unit.INSTANCE;
            default:
                C0.p_2 composer6 = (C0.p_2) composer;
                if ((((Number) obj).intValue() & 3) == 2 && composer6.D()) {
                    composer6.Q();
                    return Unit.INSTANCE;
                }
                T0_2.a(CouponDeleteIcon.getDeleteIcon(), "Excluir", null, AppColors.danger, composer6, 3120, 4);
                return Unit.INSTANCE;
        }
    }
}
