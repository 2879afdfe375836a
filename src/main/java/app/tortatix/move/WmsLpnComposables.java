/*
 * Draws the fixed icon or text of one LPN-screen element, chosen by the index given at
 * construction; eleven static instances cover indexes 0 to 10. Every call casts its first argument
 * to C0.p_2 and its second to Number and applies the same early-return test on the low two bits of
 * the flags. It then makes exactly one call: T0_2.a with a filled icon, a description and a color
 * for cases 0 and 8, or d4_2.b with a constant string for the rest. No state apart from the final
 * index is kept.
 */
package app.tortatix.move;

import d7.B_2;

import androidx.compose.material.icons.filled.MoreVertKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;

import app.albetro.theme.AppColors;

import app.ui.T0_2;
import app.ui.d4_2;

/**
 * Composable content lambdas of the LPN screens (icons and labels), selected by index.
 */
public final class WmsLpnComposables implements r7.e_2 {

    /**
     * ComposableLambdaCache wraps each of these eleven instances in a K0.e_2, so every branch here
     * is reached through a field there.
     */
    public static final WmsLpnComposables newLpnHeader = new WmsLpnComposables(0);
    public static final WmsLpnComposables newLpnTitle = new WmsLpnComposables(1);
    public static final WmsLpnComposables lpnCodeHint = new WmsLpnComposables(2);
    public static final WmsLpnComposables lpnSsccHint = new WmsLpnComposables(3);
    public static final WmsLpnComposables lpnWeightHint = new WmsLpnComposables(4);
    public static final WmsLpnComposables lpnNotesLabel = new WmsLpnComposables(5);
    public static final WmsLpnComposables lpnReasonLabel = new WmsLpnComposables(6);
    public static final WmsLpnComposables lpnFailedMessage = new WmsLpnComposables(7);
    public static final WmsLpnComposables lpnActionsHeader = new WmsLpnComposables(8);
    public static final WmsLpnComposables lpnMoveLabel = new WmsLpnComposables(9);
    public static final WmsLpnComposables lpnCloseLabel = new WmsLpnComposables(10);

    public final int index;
    /**
     * There is no range check: any int is accepted, and an index outside 0 to 9 draws the default
     * branch, the same as lpnCloseLabel.
     */
    public WmsLpnComposables(int index) { this.index = index; }

    @Override
    public final Object invoke(Object child, Object invoker) {
        // Only the index picks the branch; the second argument matters only for the early-return
        // test.
        switch (index) {
            // newLpnHeader -> Icon
            case 0: {
                C0.p_2 composer = (C0.p_2) child;
                int flags = ((Number) invoker).intValue();
                // Worked example: flags 2 or 6 give 2 after & 3, so when composer.D() is true the
                // branch calls composer.Q() and returns B_2.a without drawing; flags 0, 1 or 3
                // always draw. Each branch repeats this test first.
                if ((flags & 3) == 2 && composer.D()) {
                    composer.Q();
                    return B_2.a;
                }
                {
                    // The string "Novo LPN" here is the icon description and also the text of case
                    // 1; the trailing 3120 and 0x4 are the same in case 8.
                    T0_2.a(
                        AddKt.getAdd(Icons.Filled.INSTANCE),
                        "Novo LPN",
                        null,
                        AppColors.primaryIconColor,
                        composer,
                        3120,
                        0x4);
                    return B_2.a;
                }
            }
            // newLpnTitle -> Text
            case 1: {
                C0.p_2 composer = (C0.p_2) child;
                int flags = ((Number) invoker).intValue();
                if ((flags & 3) == 2 && composer.D()) {
                    composer.Q();
                    return B_2.a;
                }
                {
                    java.lang.String text = "Novo LPN";
                    // Text branches 1 to 9 call d4_2.b with identical arguments apart from the
                    // string: nulls, zero longs, false and zeros, then composer, 6, 0 and 0x1FFFE.
                    // Only the default branch passes a color and different trailing numbers, so a
                    // style change to one text means editing each branch.
                    d4_2.b(
                        text,
                        null,
                        0L, 0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6, 0,
                        0x1FFFE);
                    return B_2.a;
                }
            }
            // lpnCodeHint -> Text
            case 2: {
                C0.p_2 composer = (C0.p_2) child;
                int flags = ((Number) invoker).intValue();
                if ((flags & 3) == 2 && composer.D()) {
                    composer.Q();
                    return B_2.a;
                }
                {
                    // The hint text itself says an empty code means automatic; this branch only
                    // shows that text and takes no part in the rule.
                    java.lang.String text = "Código (vazio = auto)";
                    d4_2.b(
                        text,
                        null,
                        0L, 0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6, 0,
                        0x1FFFE);
                    return B_2.a;
                }
            }
            // lpnSsccHint -> Text
            case 3: {
                C0.p_2 composer = (C0.p_2) child;
                int flags = ((Number) invoker).intValue();
                if ((flags & 3) == 2 && composer.D()) {
                    composer.Q();
                    return B_2.a;
                }
                {
                    // SSCC is the GS1 Serial Shipping Container Code; the text marks the field as
                    // optional.
                    java.lang.String text = "SSCC GS1 (opcional)";
                    d4_2.b(
                        text,
                        null,
                        0L, 0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6, 0,
                        0x1FFFE);
                    return B_2.a;
                }
            }
            // lpnWeightHint -> Text
            case 4: {
                C0.p_2 composer = (C0.p_2) child;
                int flags = ((Number) invoker).intValue();
                if ((flags & 3) == 2 && composer.D()) {
                    composer.Q();
                    return B_2.a;
                }
                {
                    // This string holds an em dash, and other branches hold ó, ã, ç and õ. The
                    // Java compiler must read the file in the encoding it was saved in, or the
                    // on-screen text is garbled.
                    java.lang.String text = "Peso (kg) — opcional";
                    d4_2.b(
                        text,
                        null,
                        0L, 0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6, 0,
                        0x1FFFE);
                    return B_2.a;
                }
            }
            // lpnNotesLabel -> Text
            case 5: {
                C0.p_2 composer = (C0.p_2) child;
                int flags = ((Number) invoker).intValue();
                if ((flags & 3) == 2 && composer.D()) {
                    composer.Q();
                    return B_2.a;
                }
                {
                    // A plain label with no optional marker, unlike the code, SSCC, weight and
                    // reason hints.
                    java.lang.String text = "Notas";
                    d4_2.b(
                        text,
                        null,
                        0L, 0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6, 0,
                        0x1FFFE);
                    return B_2.a;
                }
            }
            // lpnReasonLabel -> Text
            case 6: {
                C0.p_2 composer = (C0.p_2) child;
                int flags = ((Number) invoker).intValue();
                if ((flags & 3) == 2 && composer.D()) {
                    composer.Q();
                    return B_2.a;
                }
                {
                    // Uses the same "(opcional)" suffix as the SSCC hint.
                    java.lang.String text = "Motivo (opcional)";
                    d4_2.b(
                        text,
                        null,
                        0L, 0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6, 0,
                        0x1FFFE);
                    return B_2.a;
                }
            }
            // lpnFailedMessage -> Text
            case 7: {
                C0.p_2 composer = (C0.p_2) child;
                int flags = ((Number) invoker).intValue();
                if ((flags & 3) == 2 && composer.D()) {
                    composer.Q();
                    return B_2.a;
                }
                {
                    // Fixed text only: no error detail reaches this branch, since invoke receives
                    // just the composer and the flags.
                    java.lang.String text = "Não deu certo";
                    d4_2.b(
                        text,
                        null,
                        0L, 0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6, 0,
                        0x1FFFE);
                    return B_2.a;
                }
            }
            // lpnActionsHeader -> Icon
            case 8: {
                C0.p_2 composer = (C0.p_2) child;
                int flags = ((Number) invoker).intValue();
                if ((flags & 3) == 2 && composer.D()) {
                    composer.Q();
                    return B_2.a;
                }
                {
                    // Same T0_2.a argument shape as case 0, but with the MoreVert icon, the
                    // description "Ações" and AppColors.actionsIconColor.
                    T0_2.a(
                        MoreVertKt.getMoreVert(Icons.Filled.INSTANCE),
                        "Ações",
                        null,
                        AppColors.actionsIconColor,
                        composer,
                        3120,
                        0x4);
                    return B_2.a;
                }
            }
            // lpnMoveLabel -> Text
            case 9: {
                C0.p_2 composer = (C0.p_2) child;
                int flags = ((Number) invoker).intValue();
                if ((flags & 3) == 2 && composer.D()) {
                    composer.Q();
                    return B_2.a;
                }
                {
                    // A short label drawn exactly like the other text branches; only the string
                    // differs.
                    java.lang.String text = "Mover";
                    d4_2.b(
                        text,
                        null,
                        0L, 0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6, 0,
                        0x1FFFE);
                    return B_2.a;
                }
            }
            // lpnCloseLabel -> Text
            default: {
                C0.p_2 composer = (C0.p_2) child;
                int flags = ((Number) invoker).intValue();
                if ((flags & 3) == 2 && composer.D()) {
                    composer.Q();
                    return B_2.a;
                }
                {
                    java.lang.String text = "Fechar (consumed)";
                    // Unlike branches 1 to 9, this call passes AppColors.closeTextColor as the
                    // third argument and 390 and 0x1FFFA where the others pass 6 and 0x1FFFE.
                    d4_2.b(
                        text,
                        null,
                        AppColors.closeTextColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        390, 0,
                        0x1FFFA);
                    return B_2.a;
                }
            }
        }
    }
}
