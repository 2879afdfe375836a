/*
 * Instances, one per variant 0 to 16, each produce one fixed piece of cadence UI. Variant 0 calls
 * CadenceScreens.CadenceScreenContent, variants 2 and 4 pass an icon to T0_2.a, and the rest pass
 * a fixed Portuguese string to d4_2.b. The 17 singletons are built once as static fields and
 * shared, and CadenceComposableRegistry wraps each of them. Every call unboxes the second argument
 * as a Number, so any other type throws ClassCastException.
 */
package app.cadences.ui;

import app.pelverix.ui.CadenceScreens;
import common.ClaimApi;
import app.pelverix.ui.CouponDeleteIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.albetro.theme.AppColors;

import app.ui.T0_2;
import app.ui.d4_2;

public final class CadenceLabelComposables implements Function2 {
    /**
     * The index passed to each constructor must match its case label in invoke; 16 has no case of
     * its own and reaches the default branch, which passes the goal placeholder text.
     */
    public static final CadenceLabelComposables screenContent = new CadenceLabelComposables(0);
    public static final CadenceLabelComposables editLabel = new CadenceLabelComposables(1);
    public static final CadenceLabelComposables editIcon = new CadenceLabelComposables(2);
    public static final CadenceLabelComposables deleteLabel = new CadenceLabelComposables(3);
    public static final CadenceLabelComposables deleteIcon = new CadenceLabelComposables(4);
    public static final CadenceLabelComposables pauseLabel = new CadenceLabelComposables(5);
    public static final CadenceLabelComposables resumeLabel = new CadenceLabelComposables(6);
    public static final CadenceLabelComposables cancelLabel = new CadenceLabelComposables(7);
    public static final CadenceLabelComposables emailSubjectLabel = new CadenceLabelComposables(8);
    public static final CadenceLabelComposables deleteActionLabel = new CadenceLabelComposables(9);
    public static final CadenceLabelComposables placeholderHintLabel = new CadenceLabelComposables(10);
    public static final CadenceLabelComposables editCadenceTitle = new CadenceLabelComposables(11);
    public static final CadenceLabelComposables cadenceNameLabel = new CadenceLabelComposables(12);
    public static final CadenceLabelComposables descriptionLabel = new CadenceLabelComposables(13);
    public static final CadenceLabelComposables newCadenceTitle = new CadenceLabelComposables(14);
    public static final CadenceLabelComposables nameLabel = new CadenceLabelComposables(15);
    public static final CadenceLabelComposables goalPlaceholder = new CadenceLabelComposables(16);

    /**
     * Set once in the constructor and never changed; it alone selects the branch in invoke.
     */
    public final int variant;

    /**
     * Any int is accepted, and values outside 0 to 15, negatives included, all land in the default
     * case.
     */
    public CadenceLabelComposables(int i) {
        this.variant = i;
    }

    // Each variant skips when the composer reports nothing changed, otherwise draws its label or icon
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                int $changed = ((Number) obj2).intValue();
                // Only the low two bits of $changed are tested. For $changed = 6, 6 & 3 = 2, so
                // D() decides; for $changed = 7, 7 & 3 = 3, and the content call always runs.
                if (($changed & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    CadenceScreens.CadenceScreenContent(0, composer);
                }
                return Unit.INSTANCE;
            case 1:
                C0.p_2 composer1 = (C0.p_2) obj;
                int $changed1 = ((Number) obj2).intValue();
                if (($changed1 & 3) == 2 && composer1.D()) {
                    composer1.Q();
                } else {
                    // Passes 6 and 131070 like most text variants; variants 3, 7 and 9 instead
                    // pass AppColors.danger as the third argument, with 390 and 131066.
                    d4_2.b("Editar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                C0.p_2 composer2 = (C0.p_2) obj;
                int $changed2 = ((Number) obj2).intValue();
                if (($changed2 & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    // Passes 8 as the last argument and 0L as the fourth, unlike variant 4, which
                    // passes AppColors.danger with 3504 and 0.
                    T0_2.a(ClaimApi.getIcon(), null, androidx.compose.foundation.layout.c_2.m(O0.n_2.Y, 18), 0L, composer2, 432, 8);
                }
                return Unit.INSTANCE;
            case 3:
                C0.p_2 composer3 = (C0.p_2) obj;
                int $changed3 = ((Number) obj2).intValue();
                if (($changed3 & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    // Identical to the variant 9 call below, so both labels come out the same; a
                    // change to the delete text or color has to be made in both places.
                    d4_2.b("Excluir", null, AppColors.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 390, 0, 131066);
                }
                return Unit.INSTANCE;
            case 4:
                C0.p_2 composer4 = (C0.p_2) obj;
                int $changed4 = ((Number) obj2).intValue();
                if (($changed4 & 3) == 2 && composer4.D()) {
                    composer4.Q();
                } else {
                    // The icon comes from CouponDeleteIcon.getIcon(), with the same
                    // AppColors.danger value that variant 3 passes with its delete text.
                    T0_2.a(CouponDeleteIcon.getIcon(), null, androidx.compose.foundation.layout.c_2.m(O0.n_2.Y, 18), AppColors.danger, composer4, 3504, 0);
                }
                return Unit.INSTANCE;
            case 5:
                C0.p_2 composer5 = (C0.p_2) obj;
                int $changed5 = ((Number) obj2).intValue();
                if (($changed5 & 3) == 2 && composer5.D()) {
                    composer5.Q();
                } else {
                    // Variants 5 and 6 differ only in their string, so the caller chooses pause or
                    // resume by picking the singleton, not by passing state.
                    d4_2.b("Pausar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 6:
                C0.p_2 composer6 = (C0.p_2) obj;
                int $changed6 = ((Number) obj2).intValue();
                if (($changed6 & 3) == 2 && composer6.D()) {
                    composer6.Q();
                } else {
                    d4_2.b("Retomar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 7:
                C0.p_2 composer7 = (C0.p_2) obj;
                int $changed7 = ((Number) obj2).intValue();
                if (($changed7 & 3) == 2 && composer7.D()) {
                    composer7.Q();
                } else {
                    // Uses the same danger color and trailing ints as the delete labels, unlike
                    // the neutral pause and resume texts.
                    d4_2.b("Cancelar", null, AppColors.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 390, 0, 131066);
                }
                return Unit.INSTANCE;
            case 8:
                C0.p_2 composer8 = (C0.p_2) obj;
                int $changed8 = ((Number) obj2).intValue();
                if (($changed8 & 3) == 2 && composer8.D()) {
                    composer8.Q();
                } else {
                    d4_2.b("Assunto do email", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 9:
                C0.p_2 composer9 = (C0.p_2) obj;
                int $changed9 = ((Number) obj2).intValue();
                if (($changed9 & 3) == 2 && composer9.D()) {
                    composer9.Q();
                } else {
                    d4_2.b("Excluir", null, AppColors.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 390, 0, 131066);
                }
                return Unit.INSTANCE;
            case 10:
                C0.p_2 composer10 = (C0.p_2) obj;
                int $changed10 = ((Number) obj2).intValue();
                if (($changed10 & 3) == 2 && composer10.D()) {
                    composer10.Q();
                } else {
                    // The braced names are plain characters in this literal; nothing in this code
                    // substitutes them.
                    d4_2.b("Use {nome}, {empresa}, {valor} para personalizar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 11:
                C0.p_2 composer11 = (C0.p_2) obj;
                int $changed11 = ((Number) obj2).intValue();
                if (($changed11 & 3) == 2 && composer11.D()) {
                    composer11.Q();
                } else {
                    d4_2.b("Editar cad\u00eancia", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 12:
                C0.p_2 composer12 = (C0.p_2) obj;
                int $changed12 = ((Number) obj2).intValue();
                if (($changed12 & 3) == 2 && composer12.D()) {
                    composer12.Q();
                } else {
                    d4_2.b("Nome da cad\u00eancia", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 13:
                C0.p_2 composer13 = (C0.p_2) obj;
                int $changed13 = ((Number) obj2).intValue();
                if (($changed13 & 3) == 2 && composer13.D()) {
                    composer13.Q();
                } else {
                    d4_2.b("Descri\u00e7\u00e3o", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 14:
                C0.p_2 composer14 = (C0.p_2) obj;
                int $changed14 = ((Number) obj2).intValue();
                if (($changed14 & 3) == 2 && composer14.D()) {
                    composer14.Q();
                } else {
                    d4_2.b("Nova Cad\u00eancia", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 15:
                C0.p_2 composer15 = (C0.p_2) obj;
                int $changed15 = ((Number) obj2).intValue();
                if (($changed15 & 3) == 2 && composer15.D()) {
                    composer15.Q();
                } else {
                    d4_2.b("Nome", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                C0.p_2 composer16 = (C0.p_2) obj;
                int $changed16 = ((Number) obj2).intValue();
                if (($changed16 & 3) == 2 && composer16.D()) {
                    composer16.Q();
                } else {
                    // Also reached for variant 16 and for any out-of-range value passed to the
                    // constructor.
                    d4_2.b("Descreva o objetivo desta cad\u00eancia", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
