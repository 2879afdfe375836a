/*
 * Puts eleven two-argument UI callbacks into one Function2 class, chosen by the index given to the
 * constructor. Each static instance fixes one index, and invoke switches on it. Every branch casts
 * the first argument to C0.p_2 and reads the second as a Number. If the low two bits of that
 * number equal 2 and composer.D() returns true, the branch calls composer.Q() and draws nothing.
 * Otherwise it makes exactly one call: T0_2.a with an icon for indexes 0 and 7, or d4_2.b with
 * fixed text for the rest. Every branch returns Unit.
 */
package app.carrier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.albetro.theme.AppColors;

import app.albetro.ui4.ClipModifiers;

import app.pelverix.ui.CouponDeleteIcon;

import app.ui.T0_2;
import app.ui.d4_2;

public final class CarrierLabelComposables implements Function2 {
    public static final CarrierLabelComposables newCarrierTitleLambda = new CarrierLabelComposables(0);
    public static final CarrierLabelComposables nameLabelLambda = new CarrierLabelComposables(1);
    public static final CarrierLabelComposables displayNameLabelLambda = new CarrierLabelComposables(2);
    public static final CarrierLabelComposables internalCodeLabelLambda = new CarrierLabelComposables(3);
    public static final CarrierLabelComposables leadTimeLabelLambda = new CarrierLabelComposables(4);
    public static final CarrierLabelComposables urlTemplateLabelLambda = new CarrierLabelComposables(5);
    public static final CarrierLabelComposables timeFormatLabelLambda = new CarrierLabelComposables(6);
    public static final CarrierLabelComposables removeButtonLambda = new CarrierLabelComposables(7);
    public static final CarrierLabelComposables labelLabelLambda = new CarrierLabelComposables(8);
    public static final CarrierLabelComposables deactivateMessageLambda = new CarrierLabelComposables(9);
    public static final CarrierLabelComposables errorTextLambda = new CarrierLabelComposables(10);
    /**
     * Values 0 to 9 have their own cases. Any other value, including 10, a negative number or a
     * larger one, reaches the default branch and draws "Erro".
     */
    public final int index;

    /**
     * The constructor does not check i, so a caller using an index outside 0–10 gets the same
     * output as index 10.
     */
    public CarrierLabelComposables(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                // Worked example: a second argument of 6 gives 6 & 3 = 2, so composer.D() decides.
                // An argument of 3 or 1 never equals 2, so the branch always draws. A non-Number
                // second argument throws ClassCastException.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The third argument is null here, and the trailing 3120 and 4 are passed
                    // through unchanged. Case 7 differs in both places.
                    T0_2.a(ClipModifiers.addIcon(), "Nova transportadora", null, AppColors.accent, composer, 3120, 4);
                }
                return unit;
            case 1:
                C0.p_2 composer2 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    // Only the label text and the composer vary. Every other position is null,
                    // zero or false, followed by the constants 6, 0 and 131070. Cases 2–6, 8, 9
                    // and the default branch repeat this same shape with different text.
                    d4_2.b("Nome*", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return unit;
            case 2:
                C0.p_2 composer3 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    d4_2.b("Exibir como (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                }
                return unit;
            case 3:
                C0.p_2 composer4 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.D()) {
                    composer4.Q();
                } else {
                    d4_2.b("Código interno (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                }
                return unit;
            case 4:
                C0.p_2 composer5 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.D()) {
                    composer5.Q();
                } else {
                    d4_2.b("Lead time (min)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                }
                return unit;
            case 5:
                C0.p_2 composer6 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.D()) {
                    composer6.Q();
                } else {
                    // "{code}" is literal text in the label; nothing in this class substitutes it.
                    d4_2.b("URL template (use {code})", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                }
                return unit;
            case 6:
                C0.p_2 composer7 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.D()) {
                    composer7.Q();
                } else {
                    // "HH:mm" is displayed as text only; no time is parsed or formatted here.
                    d4_2.b("HH:mm", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                }
                return unit;
            case 7:
                C0.p_2 composer8 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.D()) {
                    composer8.Q();
                } else {
                    // Unlike case 0, this case passes a modifier built from O0.n_2.Y and 20 in
                    // place of null, uses AppColors.danger, and ends with 3504 and 0.
                    b1.d_2 imageVector2 = CouponDeleteIcon.get();
                    long color = AppColors.danger;
                    T0_2.a(imageVector2, "Remover", androidx.compose.foundation.layout.c_2.m(O0.n_2.Y, 20), color, composer8, 3504, 0);
                }
                return unit;
            case 8:
                C0.p_2 composer9 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.D()) {
                    composer9.Q();
                } else {
                    d4_2.b("Label (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                }
                return unit;
            case 9:
                C0.p_2 composer10 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.D()) {
                    composer10.Q();
                } else {
                    d4_2.b("Desativar transportadora?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                }
                return unit;
            default:
                C0.p_2 composer11 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.D()) {
                    composer11.Q();
                } else {
                    d4_2.b("Erro", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                }
                return unit;
        }
    }
}
